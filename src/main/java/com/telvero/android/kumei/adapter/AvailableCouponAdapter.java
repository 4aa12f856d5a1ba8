/*
 * Shows coupons in item_available_coupon rows, and two constructor values drive every row.
 * select_id chooses which coupon shows the check mark by matching it against each coupon_log_id.
 * type picks the background of the amount area, with "0" meaning usable. The amount block is one
 * span: a large bold face value above the usage-info line.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.AvailableCouponBean;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 我的优惠券列表
 */
public class AvailableCouponAdapter extends CommonAdapter<AvailableCouponBean.CouponListBean.ListBean> {
    /**
     * Both starting values are overwritten in the constructor.
     */
    private String select_id = "0";
    private String type = "0";

    /**
     * @param context   上下文
     * @param datas     数据源
     * @param select_id 被选中的id 作用：通过之前传过来的id确定属于自己
     * @param type      优惠券的状态
     */
    public AvailableCouponAdapter(Context context, List<AvailableCouponBean.CouponListBean.ListBean> datas, String select_id, String type) {
        super(context, R.layout.item_available_coupon, datas);
        this.select_id = select_id;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, AvailableCouponBean.CouponListBean.ListBean listBean, int position) {
        ((TextView) holder.getView(R.id.item_available_coupon_money))
                .setText(new SpanUtils()
                        .append("￥")
                        .append(listBean.getMoney()) //优惠券的面值
                        .setFontSize(30, true)
                        .setBold()
                        .appendLine()
                        .append(listBean.getInfo()) //优惠券的状态 消费X时可用、可用、过期、已使用
                        .setFontSize(16, true)
                        .create());

        // The check uses an exact string match: with select_id "12", only the row whose
        // coupon_log_id is "12" shows it, and coupon_log_id must be non-null. type is the same for
        // every row, so the whole list shows either the usable or the unusable background.
        holder.setText(R.id.item_available_coupon_type, listBean.getType_desc()) //优惠券的类型
                .setText(R.id.item_available_coupon_title, listBean.getTitle()) //优惠券的名称
                //判断被选中的id是不是自己的id
                .setVisible(R.id.item_available_coupon_check, listBean.getCoupon_log_id().equals(select_id))
                //类型区分 可用优惠券和不可用优惠券
                .setBackgroundRes(R.id.item_available_coupon_money, type.equals("0") ? R.drawable.available_coupon : R.drawable.unavailable_coupon)
                .setText(R.id.item_available_coupon_time, listBean.getTime()); //优惠券的使用日期
    }

}
