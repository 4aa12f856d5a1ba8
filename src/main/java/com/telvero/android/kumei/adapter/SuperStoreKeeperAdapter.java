/*
 * Lists JPushBean messages using the system-message row layout. Each row shows the time, title and
 * content as they are, with no formatting.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.JPushBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SuperStoreKeeperAdapter extends CommonAdapter<JPushBean> {

    public SuperStoreKeeperAdapter(Context context, List<JPushBean> datas) {
        super(context, R.layout.item_system_message, datas);
    }

    @Override
    protected void convert(ViewHolder holder, JPushBean jPushBean, int position) {
        // All three texts are set on every bind, so recycled rows never keep an earlier message's
        // text.
        holder.setText(R.id.item_system_message_time, jPushBean.getTime())
                .setText(R.id.item_system_message_title, jPushBean.getTitle())
                .setText(R.id.item_system_message_content, jPushBean.getContent());
    }
}
