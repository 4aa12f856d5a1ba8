/*
 * Renders an order list from one flat mixed list in which each order is a head bean, then its
 * goods item beans, then a foot bean; each row's layout is chosen by the bean's class. The head
 * shows time and status, and each item shows goods details. The foot shows totals, an optional
 * payment countdown and action buttons whose labels depend on action_type. Item rows, foot buttons
 * and the countdown's end all report to the single listener passed in, with the view concerned and
 * the adapter position.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.OrderSplitBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderAdapter extends MultiItemTypeAdapter {

    /**
     * All three delegates share this listener, so a null value makes any item click, button click
     * or countdown end throw.
     */
    private BaseAdapterItemOnClickListener itemOnClickListener = null;

    /**
     * The list is raw so it can hold the three bean types together. Each delegate matches a
     * different bean class, so the registration order does not affect which delegate is picked.
     */
    public OrderAdapter(Context context, List datas, BaseAdapterItemOnClickListener itemOnClickListener) {
        super(context, datas);

        addItemViewDelegate(new HeadItem());
        addItemViewDelegate(new Item());
        addItemViewDelegate(new FootItem());
        this.itemOnClickListener = itemOnClickListener;
    }

    public class HeadItem implements ItemViewDelegate {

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
        public void convert(ViewHolder holder, Object o, final int position) {
            // position is final so the listener can capture it; it is the position at the time the
            // row was bound.
            OrderSplitBean.OrderItemBean bean = (OrderSplitBean.OrderItemBean) o;

            ImageLoader.getInstance().loadRoundImage(mContext,
                    bean.getGoods_img(), 2,
                    (ImageView) holder.getView(R.id.item_order_item_image));

            holder.setText(R.id.item_order_item_name, bean.getGoods_name())
                    .setText(R.id.item_order_item_attr, bean.getGoods_attr())
                    .setText(R.id.item_order_item_money, "￥"+bean.getGoods_price())
                    .setText(R.id.item_order_item_number, "×"+bean.getGoods_number());

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.ItemClickKListener(v, position);
                }
            });
        }
    }

    public class FootItem implements ItemViewDelegate{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_order_foot;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof OrderSplitBean.OrderFootBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            OrderSplitBean.OrderFootBean bean = (OrderSplitBean.OrderFootBean) o;

            // is_c of 1 marks an order still within its valid time, and only then is the countdown
            // started. time_difference is taken as seconds and multiplied by 1000L into a long
            // millisecond count; for example, 900 becomes 900000 ms.
            if (bean.getIs_c() == 1/*订单在有效时间内*/){
                CountdownView countdownView = holder.getView(R.id.item_order_foot_time);
                countdownView.start(bean.getTime_difference()*1000L);

                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        // When the countdown reaches zero, the countdown view itself is reported
                        // with the foot's position through the same callback the buttons use.
                        itemOnClickListener.ItemClickKListener(cv, position);
                    }
                });
            }

            // Labels follow action_type: 1 is delete order, 2 is pay plus cancel, 3 is
            // refund/return, 4 is confirm receipt plus view logistics, and 5 is review plus view
            // logistics. Any other value gives view logistics with button two hidden. Types 2, 4
            // and 5 get the red outline and text, and the countdown row shows only for is_c 1 with
            // action 2. Since && binds tighter than ||, the button layout shows when action_type
            // is not 3, or when is_c is not 1 and has_special is not "1". For example, action 3
            // with is_c 1 hides it.
            holder.setText(R.id.item_order_foot_hint, "共"+bean.getSum_number()+"件商品 合计:￥"+bean.getOrder_surplus()+"(含运费 ￥"+bean.getShipping_fee()+")")
                    .setVisible(R.id.item_order_foot_two, bean.getAction_type()==2||bean.getAction_type()==4||bean.getAction_type()==5)
                    .setVisible(R.id.item_order_foot_three, false)
                    .setVisible(R.id.item_order_foot_vip_hint, false)
                    .setText(R.id.item_order_foot_vip_hint, bean.getSpecial_desc())
                    .setVisible(R.id.item_order_foot_timeLayout, bean.getIs_c()==1&&bean.getAction_type()==2)
                    .setVisible(R.id.item_order_foot_layout, bean.getAction_type()!=3||bean.getIs_c()!=1&&!bean.getHas_special().equals("1"))
                    .setBackgroundRes(R.id.item_order_foot_one, bean.getAction_type()==2||bean.getAction_type()==4||bean.getAction_type()==5?R.drawable.red_stork_radius50:R.drawable.grayb5_stork_radius50)
                    .setTextColorRes(R.id.item_order_foot_one, bean.getAction_type()==2||bean.getAction_type()==4||bean.getAction_type()==5?R.color.colorRed:R.color.colorTextBlack)
                    .setText(R.id.item_order_foot_one, bean.getAction_type()==1?"删除订单":bean.getAction_type()==2?"付款":bean.getAction_type()==3?"退款退货"
                            :bean.getAction_type()==4?"确认收货":bean.getAction_type()==5?"评价":"查看物流")
                    .setText(R.id.item_order_foot_two, bean.getAction_type()==2?"取消订单":bean.getAction_type()==4?"查看物流":bean.getAction_type()==5?"查看物流":"");

            // This must run after the chain above, because button one's visibility reads back the
            // label just set: it hides exactly when the label is 退款退货, that is, action_type 3. The
            // VIP hint gets text but stays hidden, and button three is hidden and emptied yet
            // still gets a listener.
            holder.setText(R.id.item_order_foot_three, "")
                    .setVisible(R.id.item_order_foot_one, !((TextView)holder.getView(R.id.item_order_foot_one)).getText().toString().equals("退款退货"))
                    .setOnClickListener(R.id.item_order_foot_one, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All foot buttons report the same position, so the receiver can tell
                            // them apart only by the clicked view.
                            itemOnClickListener.ItemClickKListener(v, position);
                        }
                    }).setOnClickListener(R.id.item_order_foot_two, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemOnClickListener.ItemClickKListener(v, position);
                        }
                    }).setOnClickListener(R.id.item_order_foot_three, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemOnClickListener.ItemClickKListener(v, position);
                        }
                    });
        }
    }
}
