/*
 * Base activity that binds annotated views after the superclass onCreate, runs initView, initEvent
 * and initData in that order, and unbinds on destroy.
 */
package com.zensatia.purchaser.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.library.activity.BaseActivity;

public abstract class BActivity extends BaseActivity {
    private Unbinder mUnBinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the init calls because they use the bound fields.
        mUnBinder = ButterKnife.bind(this,mView);
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder!=null){
            mUnBinder.unbind();
        }
    }
}
