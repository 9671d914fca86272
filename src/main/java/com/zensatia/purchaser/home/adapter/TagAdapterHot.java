/*
 * Abstract flow-layout tag adapter that leaves building each tag view to subclasses.
 */
package com.zensatia.purchaser.home.adapter;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 热门搜索的标签
 */
public abstract class TagAdapterHot<T> extends TagAdapter<T> {

    public TagAdapterHot(List<T> datas) {
        super(datas);
    }
}
