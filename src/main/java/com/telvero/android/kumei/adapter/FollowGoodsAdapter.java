/*
 * Binds followed goods to rows with a title, a price, a rounded cover image and a checkbox.
 * Whether the checkbox shows is one adapter-wide flag: setShowCheckBox changes it and rebinds
 * every row through notifyDataSetChanged. Each checkbox change goes to the listener set through
 * setListener, together with the row position. The adapter does not write the new check state back
 * into the bean.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.FollowGoodsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FollowGoodsAdapter extends CommonAdapter<FollowGoodsBean.ListBean> {

    /**
     * Starts false, so checkboxes stay hidden until setShowCheckBox(true) is called.
     */
    private boolean isShowCheckBox = false;
    private BaseAdapterItemOnClickListener listener;

    public FollowGoodsAdapter(Context context, List<FollowGoodsBean.ListBean> datas) {
        super(context, R.layout.item_follow_goods, datas);
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public void setListener(BaseAdapterItemOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, FollowGoodsBean.ListBean listBean, final int position) {

        // The checked state comes from the bean's isCheck on every bind, so it survives view reuse
        // only as far as the bean is kept up to date.
        holder.setVisible(R.id.item_car_cb, isShowCheckBox)
                .setText(R.id.item_car_title, listBean.getGoods_name())
                .setText(R.id.item_car_price, listBean.getShop_price())
                .setChecked(R.id.item_car_cb, listBean.isCheck());

        ((CheckBox) holder.getView(R.id.item_car_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is not passed on; the receiver has to read it from buttonView or track
                // it itself.
                listener.ItemClickKListener(buttonView, position);
            }
        });

        // The cover is loaded through the shared ImageLoader singleton into the row's image view.
        ImageLoader.getInstance().loadRoundImage(mContext, listBean.getGoods_cover(), 3, (ImageView) holder.getView(R.id.item_car_image));

    }
}
