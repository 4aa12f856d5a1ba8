/*
 * Binds each group-buy order entry (MyGroupBean.ListBean) to one item_mygrouplist row: cover
 * image, status, name, time, price, quantity and a totals line, plus one or two action buttons
 * whose text depends on the entry's action type. Clicks on either button go to the single
 * BaseAdapterItemOnClickListener given at construction, which receives the clicked view and the
 * bound position.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.MyGroupBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GroupListAdapter extends CommonAdapter<MyGroupBean.ListBean> {
    /**
     * Shared by every bound row and called on click without a null check, so a null argument to
     * the constructor is only harmless if the buttons are never pressed.
     */
    private BaseAdapterItemOnClickListener itemOnClickListener;

    public GroupListAdapter(Context context, List<MyGroupBean.ListBean> datas, BaseAdapterItemOnClickListener baseAdapterItemOnClickListener) {
        super(context, R.layout.item_mygrouplist, datas);
        this.itemOnClickListener = baseAdapterItemOnClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, MyGroupBean.ListBean listBean, int position) {
        // The cover is loaded with a rounding value of 2 into the row's image view before the text
        // fields are filled.
        ImageLoader.getInstance().loadRoundImage(mContext, listBean.getGoods_cover(), 2, (ImageView) holder.getView(R.id.item_group_item_image));
            // The totals line is built by concatenation, e.g. number 3, surplus 59.00 and shipping
            // 5.00 give 共3件商品 合计:￥59.00(含运费￥5.00). The second button gets text and is shown only
            // for action types 4 and 5; for every other type its text is empty and it is hidden.
            holder.setText(R.id.itme_groupstatus, listBean.getStatus_desc())
                    .setText(R.id.item_group_item_name, listBean.getGoods_name() + "")
                    .setText(R.id.item_group_name, listBean.getAdd_time_format())
                    .setText(R.id.item_group_item_money, "￥" + listBean.getGoods_price())
                    .setText(R.id.item_group_item_number, "x" + listBean.getGoods_number())
                    .setText(R.id.item_group_foot_hint, "共" + listBean.getGoods_number() + "件商品 合计:￥" + listBean.getOrder_surplus() + "(含运费￥" + listBean.getShipping_fee() + ")")
                    // 1 邀请好友、2 查看详情、3 查看详情、4 查看物流、5 查看物流、6 查看物流、7 付款、其他 删除订单
                    .setText(R.id.item_group_foot_one, listBean.getAction_type() == 1 ? "邀请好友" : listBean.getAction_type() == 2 ? "查看详情" : listBean.getAction_type() == 3 ? "查看详情" : listBean.getAction_type() == 4 ? "查看物流" : listBean.getAction_type() == 5 ? "查看物流" : listBean.getAction_type() == 6 ? "查看物流" : listBean.getAction_type() == 7 ? "付款" : "删除订单")
                    .setBackgroundRes(R.id.item_group_foot_one, R.drawable.grayb5_stork_radius50)
                    .setText(R.id.item_group_foot_two, listBean.getAction_type() == 4 ? "确认收货" : listBean.getAction_type() == 5 ? "评价" : "")
                    .setVisible(R.id.item_group_foot_two, listBean.getAction_type() == 4 || listBean.getAction_type() == 5)
                    .setBackgroundRes(R.id.item_group_foot_two, R.drawable.red_solid_radius50)

            .setOnClickListener(R.id.item_group_foot_one, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Both buttons report through the same callback, so the listener tells
                            // them apart by the view's id; the position is the one captured when
                            // this row was bound.
                            itemOnClickListener.ItemClickKListener(view, position);
                        }
                    })
                    .setOnClickListener(R.id.item_group_foot_two, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemOnClickListener.ItemClickKListener(view, position);
                        }
                    });

    }

}
