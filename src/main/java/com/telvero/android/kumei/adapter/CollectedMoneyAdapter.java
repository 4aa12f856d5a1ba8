/*
 * Reuses the balance-details row layout to list bonus records, each showing a description, an
 * amount with a status-dependent prefix and colour, and the time.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.CollectedDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 奖金适配器
 */
public class CollectedMoneyAdapter extends CommonAdapter<CollectedDetailBean.ListBean> {
    public CollectedMoneyAdapter(Context context, List<CollectedDetailBean.ListBean> datas) {
        super(context, R.layout.item_layout_balancedetails, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CollectedDetailBean.ListBean listBean, int position) {
        // affirm_status "2" puts the bracketed affirm_desc before the amount and colours it gray:
        // desc X and money 10 give "(X)+10". Any other status, including null since
        // TextUtils.equals accepts null, shows "+10" in green.
        holder.setText(R.id.balancetype, listBean.getChange_desc())
                .setText(R.id.balancemoney, (TextUtils.equals(listBean.getAffirm_status() , "2") ? "("+ listBean.getAffirm_desc()  +")":"")+"+"+listBean.getAward_money())
                .setTextColorRes(R.id.balancemoney, !TextUtils.equals(listBean.getAffirm_status() , "2")  ? R.color.colorgreen : R.color.colorGrayB5)
                .setText(R.id.balancetime, listBean.getTime());
    }

}
