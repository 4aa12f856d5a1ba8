/*
 * Lists prepaid-balance changes in item_layout_balancedetails rows, each showing a description, a
 * signed and coloured amount, and the time.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.BalanceDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 *预存款适配器
 */
public class BalanceMoneyAdapter extends CommonAdapter<BalanceDetailBean.ListBean> {
    public BalanceMoneyAdapter(Context context, List<BalanceDetailBean.ListBean> datas) {
        super(context, R.layout.item_layout_balancedetails, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BalanceDetailBean.ListBean listBean, int position) {
        holder.setText(R.id.balancetype, listBean.getChange_desc());
        // change_type "1" marks a deduction: the amount gets a leading minus and turns red, so
        // "50.00" shows as "-50.00". Any other type shows the raw value in green. change_type must
        // be non-null, because equals is called on it here and on the next line.
        holder.setText(R.id.balancemoney, listBean.getChange_type().equals("1") ?"-"+ listBean.getUser_money() : listBean.getUser_money());
        holder.setTextColorRes(R.id.balancemoney, listBean.getChange_type().equals("1") ? R.color.colorRed : R.color.colorgreen);
        holder.setText(R.id.balancetime, listBean.getChange_time());
    }
}
