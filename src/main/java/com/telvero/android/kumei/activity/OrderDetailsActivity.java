/*
 * Shows one order passed in as a Serializable "bean" extra: a RecyclerView lists its goods through
 * OrderDetailsAdapter, wrapped so that a header (status and consignee) and a footer (amounts,
 * order number, times) surround the goods rows. Both extra views are inflated, added to the
 * wrapper and filled by small holder classes that read the activity's bean field, so the bean must
 * be set before they are created. initDate loads nothing, since all data comes from the intent.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.OrderDetailsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.OrderDetailsBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements the adapter's item listener so that goods rows report clicks to this activity.
 */
public class OrderDetailsActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.OrderDetails_RecyclerView)
    RecyclerView mRecyclerView;

    private OrderDetailsAdapter mAdapter;
    private HeaderAndFooterWrapper mWrapper;
    private View headView;
    private View footView;
    /**
     * Set once from the intent in initView and read by both holders, which are inner classes.
     */
    private OrderDetailsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("订单详情", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller must supply a non-null bean under "bean"; the next lines dereference it at
        // once.
        bean = (OrderDetailsBean) getIntent().getExtras().getSerializable("bean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderDetailsAdapter(mContext, bean.getGoods_info());
        // The wrapper puts the header before the goods rows and the footer after them, so goods
        // positions in the RecyclerView are shifted by one.
        mWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        // Inflated with the RecyclerView as parent for layout params but not attached; the wrapper
        // adds them itself.
        headView = getLayoutInflater().inflate(R.layout.item_order_details_head, mRecyclerView, false);
        footView = getLayoutInflater().inflate(R.layout.item_order_details_foot, mRecyclerView, false);
        mWrapper.addHeaderView(headView);
        mWrapper.addFootView(footView);
        // the holders fill the header and footer views with the order data
        new HeadViewHolder(headView);
        // The holder instances are not kept; each binds its views and sets their text once, from
        // the bean loaded above.
        new FootViewHolder(footView);
        mRecyclerView.setAdapter(mWrapper);
        // The listener goes on the inner adapter, so only goods rows, not the header or footer,
        // call onItemClick.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false reports the long click as not consumed.
        return false;
    }


    /**
     * Inner class so it can read the activity's bean; its text is fixed at construction and not
     * refreshed later.
     */
    class HeadViewHolder {
        @BindView(R.id.item_order_details_stat)
        TextView itemOrderDetailsStat;
        @BindView(R.id.item_addUserName)
        TextView itemAddUserName;
        @BindView(R.id.item_addMobileNumber)
        TextView itemAddMobileNumber;
        @BindView(R.id.item_addressTv)
        TextView itemAddressTv;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemOrderDetailsStat.setText(bean.getStatus_desc());


            // The label is joined straight to the value, for example "收货人" followed by the
            // consignee name.
            itemAddUserName.setText("收货人" + bean.getConsignee());
            itemAddMobileNumber.setText(bean.getMobile());
            itemAddressTv.setText("收货地址" + bean.getAddress());
        }
    }

    /**
     * Fills the footer once from the activity's bean; the coupon row is the only part whose
     * visibility depends on the data.
     */
    class FootViewHolder {
        @BindView(R.id.item_order_details_foot_freight)
        TextView itemOrderDetailsFootFreight;
        @BindView(R.id.item_order_details_foot_freight_layout)
        AutoLinearLayout itemOrderDetailsFootFreightLayout;
        @BindView(R.id.item_order_details_foot_coupon)
        TextView itemOrderDetailsFootCoupon;
        @BindView(R.id.item_order_details_foot_coupon_layout)
        AutoLinearLayout itemOrderDetailsFootCouponLayout;
        @BindView(R.id.item_order_details_foot_money)
        TextView itemOrderDetailsFootMoney;
        @BindView(R.id.item_order_details_foot_money_layout)
        AutoLinearLayout itemOrderDetailsFootMoneyLayout;
        @BindView(R.id.item_order_details_foot_sn)
        TextView itemOrderDetailsFootSn;
        @BindView(R.id.item_order_details_foot_create_time)
        TextView itemOrderDetailsFootCreateTime;
        @BindView(R.id.item_order_details_foot_pay_time)
        TextView itemOrderDetailsFootPayTime;
        @BindView(R.id.item_order_details_foot_delivery_time)
        TextView itemOrderDetailsFootDeliveryTime;
        @BindView(R.id.item_order_details_foot_deal_time)
        TextView itemOrderDetailsFootDealTime;

        public FootViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemOrderDetailsFootFreight.setText("￥" + bean.getShipping_fee());
            // discount_amount must be a numeric string: "5.00" shows the row as "￥5.00", while "0"
            // or "0.00" hides it, and a non-numeric value throws NumberFormatException.
            if (Double.parseDouble(bean.getDiscount_amount()) > 0) {
                itemOrderDetailsFootCouponLayout.setVisibility(View.VISIBLE);
                itemOrderDetailsFootCoupon.setText("￥" + bean.getDiscount_amount());
            } else {
                itemOrderDetailsFootCouponLayout.setVisibility(View.GONE);
            }
            // The payable row shows order_surplus as it arrives, with no parsing or formatting.
            itemOrderDetailsFootMoney.setText("￥" + bean.getOrder_surplus());
            itemOrderDetailsFootSn.setText("订单编号:" + bean.getOrder_sn());
            itemOrderDetailsFootCreateTime.setText("创建时间:" + bean.getAdd_time());
            itemOrderDetailsFootPayTime.setText("付款时间:" + bean.getPay_time());
            itemOrderDetailsFootDeliveryTime.setText("发货时间:" + bean.getShipping_time());
            itemOrderDetailsFootDealTime.setText("成交时间:" + bean.getConfirm_time());

        }
    }
}
