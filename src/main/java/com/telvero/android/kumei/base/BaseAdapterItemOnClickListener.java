package com.telvero.android.kumei.base;

import android.view.View;

/**
 * Description : 处理适配器的点击事件接口
 *
 */

public interface BaseAdapterItemOnClickListener {
    /***
     * recycle view 的Item 的点击事件
     *
     * @param view
     * @param position
     */
    void ItemClickKListener(View view, int position);


}
