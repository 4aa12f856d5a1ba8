/*
 * Lists goods that can be exchanged for points, each with its title, cover image and one styled
 * price line. The price line is built in parts: a small red ￥, the shop price larger in red, then
 * "+" and the exchange points with "积分" in red. After three spaces comes the market price,
 * smaller, grey and struck through.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SignGoodsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SignGoodsAdapter extends CommonAdapter<SignGoodsBean.ExchangeGoodsBean.ListBean> {

    public SignGoodsAdapter(Context context, List<SignGoodsBean.ExchangeGoodsBean.ListBean> datas) {
        super(context, R.layout.item_sign_goods, datas);
    }

    /**
     * For example, shop price 9.9, exchange integral 100 and market price 19.9 give "￥9.9+100积分"
     * followed by three spaces and a struck "￥19.9".
     */
    @Override
    protected void convert(ViewHolder holder, SignGoodsBean.ExchangeGoodsBean.ListBean listBean, int position) {
        holder.setText(R.id.item_sign_goods_title, listBean.getGoods_name());

        ImageLoader.getInstance().loadImage(mContext, listBean.getGoods_cover(), (ImageView) holder.getView(R.id.item_sign_goods_image));

        ((TextView) holder.getView(R.id.item_sign_goods_price))
                .setText(new SpanUtils()
                        .append("￥").setFontSize(14, true).setForegroundColor(mContext, R.color.colorRed)
                        .append(listBean.getShop_price()).setFontSize(18, true).setForegroundColor(mContext, R.color.colorRed)
                        .append("+" + listBean.getExchange_integral() + "积分").setFontSize(14, true).setForegroundColor(mContext, R.color.colorRed).appendSpace(3)
                        .append("￥" + listBean.getMarket_price()).setFontSize(12, true).setForegroundColor(mContext, R.color.colorGrayB5).setStrikethrough()
                        .create());
    }
}
