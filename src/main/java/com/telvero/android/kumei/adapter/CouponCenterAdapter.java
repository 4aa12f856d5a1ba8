/*
 * Renders the coupon center, where each row's look and clickability depend on the surplus count
 * parsed from its bean. With surplus above 0, the amount, hint and claim button use the red
 * styles, the progress arc is shown, and claim taps reach the listener set through setItemClick.
 * At 0 or below, everything turns gray, a finish image replaces the progress arc, and claim taps
 * are ignored.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.CouponCenterBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.weight.ArcProgress;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 优惠券中心适配器
 */
public class CouponCenterAdapter extends CommonAdapter<CouponCenterBean> {
    /**
     * Set only through setItemClick and read when a claim is tapped.
     */
    private BaseAdapterItemOnClickListener itemClick;

    public CouponCenterAdapter(Context context, List<CouponCenterBean> datas) {
        super(context, R.layout.item_coupon_center, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CouponCenterBean couponCenterBean, final int position) {
        ImageLoader.getInstance().loadRoundImage(mContext, couponCenterBean.getTitle_img(), 3,
                ((ImageView) holder.getView(R.id.item_coupon_center_image)));

        // surplus must parse as an int, such as "5". It is parsed again for each condition below
        // and in the click handler, so all of them see the same value during a bind.
        holder.setText(R.id.item_coupon_center_title, couponCenterBean.getTitle()) //优惠券名称
                .setText(R.id.item_coupon_center_money, couponCenterBean.getMoney()) //优惠券金额
                .setTextColorRes(R.id.item_coupon_center_money, //优惠券金额 颜色
                        Integer.parseInt(couponCenterBean.getSurplus()) > 0 ? R.color.colorRed : R.color.colorGrayB5)
                .setText(R.id.item_coupon_center_hint, couponCenterBean.getInfo()) //优惠券详情
                .setTextColorRes(R.id.item_coupon_center_hint, //优惠券详情 颜色
                        Integer.parseInt(couponCenterBean.getSurplus()) <= 0 ? R.color.colorGrayB5 : R.color.colorRed)
                .setBackgroundRes(R.id.item_coupon_center_hint, //优惠券详情 边框
                        Integer.parseInt(couponCenterBean.getSurplus()) > 0 ? R.drawable.red50_solid_radius3 : R.drawable.grayf1_solid_radius3)
                .setBackgroundRes(R.id.item_coupon_center_ok, //领取按钮可点击和不可点击
                        Integer.parseInt(couponCenterBean.getSurplus()) > 0 ? R.drawable.red_selector_radius50 : R.drawable.grayf3_solid_radius50)
                .setOnClickListener(R.id.item_coupon_center_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured bean is checked at tap time, so a coupon whose surplus is
                        // "0" never reaches the listener even though its button still takes
                        // clicks.
                        if (Integer.parseInt(couponCenterBean.getSurplus()) > 0) {
                            itemClick.ItemClickKListener(v, position);
                        }
                    }
                })
                //优惠券有剩余才显示进度条布局，否则显示finish图片布局
                .setVisible(R.id.item_coupon_center_Progress_layout, Integer.parseInt(couponCenterBean.getSurplus()) > 0)
                .setVisible(R.id.item_coupon_center_finish, Integer.parseInt(couponCenterBean.getSurplus()) <= 0)
                .setText(R.id.item_coupon_center_Tv, "剩余\n" + couponCenterBean.getSurplus() + "张"); //优惠券剩余多少张
        //自定义的进度条显示  MAX=1 PROGRESS=从后台返回的值
        ((ArcProgress) holder.getView(R.id.item_coupon_center_Progress)).setMax(1);
        ((ArcProgress) holder.getView(R.id.item_coupon_center_Progress)).setProgress(couponCenterBean.getPercent());
    }

    /**
     * Replaces the shared listener for claim taps; rows read it when clicked.
     */
    public void setItemClick(BaseAdapterItemOnClickListener itemClick) {
        this.itemClick = itemClick;

    }
}
