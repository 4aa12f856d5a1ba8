/*
 * Serializable paging info from a response, read through getMore.
 */
package com.telvero.android.kumei.net;

import java.io.Serializable;

/**
 * 分页信息：more 为 0 时没有下一页
 */
public class PagerBean implements Serializable {

    private int more;

    public int getMore() {
        return more;
    }
}
