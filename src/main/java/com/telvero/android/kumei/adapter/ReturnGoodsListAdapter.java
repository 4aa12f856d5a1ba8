/*
 * Renders the return-goods list from the same flat head/item/foot bean sequence used for orders,
 * choosing each row's layout by the bean's class. Head rows show time and status, and item rows
 * show the goods. Foot rows use their own layout with a single red 查看详情 button. Only that button
 * reports to the listener passed in, with its view and the foot's adapter position; item rows have
 * no click handling.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.OrderSplitBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReturnGoodsListAdapter extends MultiItemTypeAdapter {

    /**
     * Used only by the foot button, so a null listener makes that click throw.
     */
    private BaseAdapterItemOnClickListener itemOnClickListener = null;

    /**
     * The raw list holds OrderSplitBean head, item and foot beans together, and each delegate
     * claims exactly one of those classes.
     */
    public ReturnGoodsListAdapter(Context context, List datas, BaseAdapterItemOnClickListener itemOnClickListener) {
        super(context, datas);

        addItemViewDelegate(new HeadItem());
        addItemViewDelegate(new Item());
        addItemViewDelegate(new FootItem());
        this.itemOnClickListener = itemOnClickListener;
    }

    public class HeadItem implements ItemViewDelegate{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_order_title;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof OrderSplitBean.OrderHeadBean;
        }
        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            OrderSplitBean.OrderHeadBean bean = (OrderSplitBean.OrderHeadBean) o;

            holder.setText(R.id.item_order_head_time, bean.getAdd_time())
                    .setText(R.id.item_order_head_stat, bean.getStatus_desc());
        }
    }

    public class Item implements ItemViewDelegate{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_order_item;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof OrderSplitBean.OrderItemBean;
        }


        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // Same binding as the order list's item row, but with no click listener, so tapping a
            // goods row does nothing.
            OrderSplitBean.OrderItemBean bean = (OrderSplitBean.OrderItemBean) o;

            ImageLoader.getInstance().loadRoundImage(mContext,
                    bean.getGoods_img(), 2,
                    (ImageView) holder.getView(R.id.item_order_item_image));

            holder.setText(R.id.item_order_item_name, bean.getGoods_name())
                    .setText(R.id.item_order_item_attr, bean.getGoods_attr())
                    .setText(R.id.item_order_item_money, "￥"+bean.getGoods_price())
                    .setText(R.id.item_order_item_number, "×"+bean.getGoods_number());
        }
    }

    public class FootItem implements ItemViewDelegate{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_return_goods_list_foot;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof OrderSplitBean.OrderFootBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            // The foot bean's fields are not read, so every foot looks the same and differs only
            // in the position its button reports.
            OrderSplitBean.OrderFootBean bean = (OrderSplitBean.OrderFootBean) o;

            holder.setTextColorRes(R.id.item_order_foot_one, R.color.colorRed)
                    .setBackgroundRes(R.id.item_order_foot_one, R.drawable.red_stork_radius50)
                    .setText(R.id.item_order_foot_one, "查看详情")
                    .setOnClickListener(R.id.item_order_foot_one, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The receiver gets the foot row's own index, not the index of the
                            // order's head or items.
                            itemOnClickListener.ItemClickKListener(v, position);
                        }
                    });

        }
    }
}
