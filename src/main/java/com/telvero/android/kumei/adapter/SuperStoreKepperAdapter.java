/*
 * Binds each rank icon entry into one store-keeper cell. The icon address goes to the shared image
 * loader, and the title goes into a text view whose size depends on the title's length.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SuperStoreHomeBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 超市主页中 超市掌柜
 *
 *
 */
public class SuperStoreKepperAdapter extends CommonAdapter<SuperStoreHomeBean.RankIconBean> {


    public SuperStoreKepperAdapter(Context context, List<SuperStoreHomeBean.RankIconBean> datas) {
        super(context, R.layout.item_super_store_keeper, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SuperStoreHomeBean.RankIconBean listBean, int position) {
        ImageLoader.getInstance().loadImage(mContext, listBean.getIcon(), (ImageView) holder.getView(R.id.item_super_store_keeper_image));
        // The title must be non-null, because its length picks the text size. Titles longer than
        // five characters get size 10, and shorter ones get 12. For example, a six-character title
        // is drawn at 10 and a five-character one at 12.
        holder.setText(R.id.item_super_store_keeper_description, listBean.getTitle());
        ((TextView) holder.getView(R.id.item_super_store_keeper_description)).
                setTextSize(listBean.getTitle().length() > 5 ? 10 : 12);
    }


}
