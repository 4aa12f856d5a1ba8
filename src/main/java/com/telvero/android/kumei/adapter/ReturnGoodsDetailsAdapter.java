/*
 * Binds the goods of a return request into the shared item_order_item row, setting the image,
 * name, ￥-prefixed goods_price and ×-prefixed quantity.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.ReturnGoodsDetailsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReturnGoodsDetailsAdapter extends CommonAdapter<ReturnGoodsDetailsBean.GoodsListBean> {

    public ReturnGoodsDetailsAdapter(Context context, List<ReturnGoodsDetailsBean.GoodsListBean> datas) {
        super(context, R.layout.item_order_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ReturnGoodsDetailsBean.GoodsListBean bean, int position) {
        ImageLoader.getInstance().loadRoundImage(mContext,
                bean.getGoods_img(), 2,
                (ImageView) holder.getView(R.id.item_order_item_image));

        // The attribute view of the shared layout is never set here, so it keeps whatever the
        // layout defines. A price of 88 and number of 1 render as ￥88 and ×1.
        holder.setText(R.id.item_order_item_name, bean.getGoods_name())
                .setText(R.id.item_order_item_money, "￥"+bean.getGoods_price())
                .setText(R.id.item_order_item_number, "×"+bean.getGoods_number());
    }
}
