/*
 * Lists special-offer goods. Each row shows the name, the current price after a "现价:" prefix, the
 * original price after a "原价:" prefix with a strikethrough, and the cover image.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SpecialBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SpecialAdapter extends CommonAdapter<SpecialBean.ListBean> {
    public SpecialAdapter(Context context, List<SpecialBean.ListBean> datas) {
        super(context, R.layout.item_sepcial_goods, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialBean.ListBean specialBean, int position) {

        // Prices are shown exactly as the bean returns them, with only the prefix added and no
        // currency sign or number formatting.
        holder.setText(R.id.item_special_name, specialBean.getGoods_name())
                .setText(R.id.item_special_price, "现价:  " + specialBean.getShop_price());

        ((TextView) holder.getView(R.id.item_special_market_price))
                .setText(new SpanUtils().append("原价:  " + specialBean.getOriginal_price()).setStrikethrough().create());

        ImageLoader.getInstance().loadImage(mContext, specialBean.getGoods_cover(), (ImageView) holder.getView(R.id.item_special_image));
    }
}
