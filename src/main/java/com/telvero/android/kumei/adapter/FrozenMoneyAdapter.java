/*
 * Shows frozen-balance change records in the balance-details row layout: the description, the
 * payee amount, the time, and an amount colour chosen from the record's string status.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.FrozenDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FrozenMoneyAdapter extends CommonAdapter<FrozenDetailBean.ListBean> {
    public FrozenMoneyAdapter(Context context, List<FrozenDetailBean.ListBean> datas) {
        super(context, R.layout.item_layout_balancedetails, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FrozenDetailBean.ListBean listBean, int position) {

        holder.setText(R.id.balancetype, listBean.getChange_desc());
        holder.setText(R.id.balancemoney, listBean.getPayee_amount());
        // Status is compared as a string: "0" gives grey B5, "1" gives green, and any other value
        // such as "2" gives red.
        holder.setTextColorRes(R.id.balancemoney, listBean.getStatus().equals("0") ? R.color.colorGrayB5 : listBean.getStatus().equals("1") ? R.color.colorgreen : R.color.colorRed);
        holder.setText(R.id.balancetime, listBean.getAdd_time());

    }
}
