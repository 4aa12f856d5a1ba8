/*
 * Lists coupons in either an available or an unavailable style and shows a check mark on the
 * coupon whose log id equals the selected id. Both settings are fixed when the adapter is
 * constructed. The money view stacks a large bold amount and a smaller info line, built with
 * SpanUtils.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.ShowCouponBean;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShowCouponAdapter extends CommonAdapter<ShowCouponBean.CouponListBean> {

    /**
     * Compared with each row's getCoupon_log_id through equals called on the coupon's value. A
     * select_id that matches no coupon leaves every check mark hidden.
     */
    private String select_id = "0";//优惠券id
    /**
     * Only "0" gets the available background. Any other string, not just "1", gets the unavailable
     * one.
     */
    private String type = "0"; //0-可用优惠券  1-不可用优惠券


    public ShowCouponAdapter(Context context, List<ShowCouponBean.CouponListBean> datas, String select_id, String type) {
        super(context, R.layout.item_available_coupon, datas);
        this.select_id = select_id;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, ShowCouponBean.CouponListBean couponListBean, int position) {

        ((TextView) holder.getView(R.id.item_available_coupon_money)).setText(new SpanUtils()
                .append("￥").append(couponListBean.getMoney()).setFontSize(30, true).setBold()
                .appendLine()
                .append(couponListBean.getInfo()).setFontSize(16, true).create());


        holder.setText(R.id.item_available_coupon_type, couponListBean.getType_desc())
                .setText(R.id.item_available_coupon_title, couponListBean.getTitle())
                .setVisible(R.id.item_available_coupon_check, couponListBean.getCoupon_log_id().equals(select_id))
                .setBackgroundRes(R.id.item_available_coupon_money, type.equals("0") ? R.drawable.available_coupon : R.drawable.unavailable_coupon)
                .setText(R.id.item_available_coupon_time, couponListBean.getTime());
    }
}
