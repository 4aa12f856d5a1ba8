/*
 * Generic pager-plus-list base; subclasses fix T so the element type survives erasure in their
 * generic superclass.
 */
package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：分页列表 */
public class PageListBean<T> {

    private PagerBean pager;
    private List<T> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<T> getList() {
        return list;
    }
}
