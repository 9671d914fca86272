/*
 * A TagFlowLayout that adds no behaviour of its own: both constructors pass their arguments
 * straight to the library's constructors.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 标签流式布局（热门搜索、筛选分类）
 */
public class TabFlowLayoutCustom extends TagFlowLayout {

    public TabFlowLayoutCustom(Context context) {
        super(context);
    }

    public TabFlowLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
