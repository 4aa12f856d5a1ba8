/*
 * Lists group-buy goods on the order confirmation screen in item_confirm_order_item rows, each
 * showing a rounded cover, the name and the group price.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 拼团订单适配器
 */
public class ConfirmationGroupOrderAdapter extends CommonAdapter<ConfirmationGroupOrderBean.GoodsInfoBean> {

    public ConfirmationGroupOrderAdapter(Context context, List<ConfirmationGroupOrderBean.GoodsInfoBean> datas) {
        super(context, R.layout.item_confirm_order_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ConfirmationGroupOrderBean.GoodsInfoBean goodsInfoBean, int position) {
        // 3 is the corner radius for the rounded cover, the same value the regular order adapter
        // uses.
        ImageLoader.getInstance().loadRoundImage(mContext, goodsInfoBean.getGoods_cover(), 3, ((ImageView) holder.getView(R.id.item_car_image)));
        // The quantity is always shown as "×1" and is not read from the bean. item_car_attr is
        // never set by this adapter, so it keeps the layout's own text.
        holder.setText(R.id.item_car_title, goodsInfoBean.getGoods_name())
                .setText(R.id.item_car_price, goodsInfoBean.getPt_price())
                .setText(R.id.item_car_number, "×1");
    }

}
