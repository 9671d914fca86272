/*
 * Fragment base that binds annotated views once the view exists, runs initView, initEvent and
 * initData in that order, and unbinds them in onDestroy.
 */
package com.zensatia.purchaser.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.library.fragment.BaseFragment;

public abstract class BFagment extends BaseFragment {
    Unbinder unbinder;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder= ButterKnife.bind(this,getView());
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This depends on onViewCreated having run, since that is the only place unbinder is
        // assigned.
        unbinder.unbind();
    }

}
