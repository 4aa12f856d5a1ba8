/*
 * Binds VIP goods rows showing cover image, name and price, with two separate click targets. The
 * buy button opens the order confirmation screen with a GoodsDetailsBuyBean built from the item's
 * id and type. A tap anywhere else on the row opens the goods detail screen for the same id and
 * type. Both handlers cast the adapter's context to Activity.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.bean.VipGoodsListBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * VIP商品列表
 *
 *
 */
public class VipGoodsListAdapter extends CommonAdapter<VipGoodsListBean.SpecialGoodsListBean> {



    public VipGoodsListAdapter(Context context, List<VipGoodsListBean.SpecialGoodsListBean> datas) {
        super(context, R.layout.item_vip_goods_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final VipGoodsListBean.SpecialGoodsListBean listBean, int position) {
        ImageLoader.getInstance().loadImage(mContext, listBean.getGoods_cover(), (ImageView) holder.getView(R.id.item_vip_goods_list_image));
        // The price is shown with a fullwidth yen sign in front, so a price of "99" displays as
        // "￥99".
        holder.setText(R.id.item_vip_goods_list_name, listBean.getGoods_name())
                .setText(R.id.item_vip_goods_list_price, "￥"+listBean.getGoods_price())
                .setOnClickListener(R.id.item_vip_goods_list_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mContext is cast to Activity when the button is clicked, so the adapter
                        // must be created with an Activity context or the click throws
                        // ClassCastException.
                        ActivityUtils.openConfirmationOrderActivity((Activity) mContext,"0","0",
                                new GoodsDetailsBuyBean(listBean.getGoods_id(),listBean.getGoods_type(),"1","0"),1);
                    }
                });
        // Set on the whole row; a click on the buy button is handled by the button's own listener
        // rather than this one.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openGoodDetailsActivity((Activity) mContext, listBean.getGoods_id(),listBean.getGoods_type());
            }
        });
    }

}
