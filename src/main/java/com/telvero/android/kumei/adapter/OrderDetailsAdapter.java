/*
 * Binds each goods bean of an order's details into the shared item_order_item row: image, name,
 * attributes, ￥-prefixed price and ×-prefixed quantity, with no click handling.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.OrderDetailsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderDetailsAdapter extends CommonAdapter<OrderDetailsBean.GoodsInfoBean> {

    public OrderDetailsAdapter(Context context, List<OrderDetailsBean.GoodsInfoBean> datas) {
        super(context, R.layout.item_order_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderDetailsBean.GoodsInfoBean bean, int position) {
        ImageLoader.getInstance().loadRoundImage(mContext,
                bean.getGoods_img(), 2,
                (ImageView) holder.getView(R.id.item_order_item_image));

        // The price comes from shop_price, whereas the order list rows use goods_price. A
        // shop_price of 59.9 shows as ￥59.9, and a goods_number of 2 shows as ×2.
        holder.setText(R.id.item_order_item_name, bean.getGoods_name())
                .setText(R.id.item_order_item_attr, bean.getGoods_attr())
                .setText(R.id.item_order_item_money, "￥"+bean.getShop_price())
                .setText(R.id.item_order_item_number, "×"+bean.getGoods_number());
    }
}
