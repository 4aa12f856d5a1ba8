/*
 * Shows goods on the regular payment confirmation screen. It uses the same row layout as the group
 * order adapter but fills in the attributes, the shop price and the real quantity.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.ConfirmationOrderBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 确认支付适配器
 */
public class ConfirmationOrderAdapter extends CommonAdapter<ConfirmationOrderBean.GoodsInfoBean> {

    public ConfirmationOrderAdapter(Context context, List<ConfirmationOrderBean.GoodsInfoBean> datas) {
        super(context, R.layout.item_confirm_order_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ConfirmationOrderBean.GoodsInfoBean goodsInfoBean, int position) {
        ImageLoader.getInstance().loadRoundImage(mContext, goodsInfoBean.getGoods_cover(), 3, ((ImageView) holder.getView(R.id.item_car_image)));

        // The quantity is prefixed with ×, so goods_number "2" shows as "×2".
        holder.setText(R.id.item_car_title, goodsInfoBean.getGoods_name())
                .setText(R.id.item_car_attr, goodsInfoBean.getGoods_attr())
                .setText(R.id.item_car_price, goodsInfoBean.getShop_price())
                .setText(R.id.item_car_number, "×" + goodsInfoBean.getGoods_number());
    }

}
