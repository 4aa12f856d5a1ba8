/*
 * Declares a single callback that takes a page number and a count.
 */
package com.telvero.android.kumei.net;

public interface RefreshCallBack {
    void getRefreshDate(int page, int count);
}
