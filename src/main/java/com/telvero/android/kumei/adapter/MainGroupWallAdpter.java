/*
 * Binds each group-purchase goods bean from the supplied list into one item_maingroupwall row,
 * showing its cover image, name, group price and sold count. Tapping anywhere on the row opens the
 * goods detail screen for that item's id and type.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.MainGroupBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MainGroupWallAdpter extends CommonAdapter<MainGroupBean.PintuanListBeanX.PintuanListBean>{


    public MainGroupWallAdpter(Context context,List<MainGroupBean.PintuanListBeanX.PintuanListBean> datas) {
        super(context, R.layout.item_maingroupwall, datas);

    }

    @Override
    protected void convert(ViewHolder holder, final MainGroupBean.PintuanListBeanX.PintuanListBean pintuanListBean, int position) {
        ImageLoader.getInstance().loadImage(mContext,
                pintuanListBean.getGoods_cover(),
                (ImageView) holder.getView(R.id.item_imgmaingroup));
        holder.setText(R.id.item_maingroup_title, pintuanListBean.getGoods_name())
                .setText(R.id.txt1, pintuanListBean.getPt_price())
                .setText(R.id.item_maingroup_soldnum, "已拼"+pintuanListBean.getSold_num()+"件");

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity; any other Context
                // throws ClassCastException when the row is tapped.
                ActivityUtils.openGoodDetailsActivity((Activity)mContext, pintuanListBean.getGoods_id(), pintuanListBean.getGoods_type());
            }
        });

    }

}
