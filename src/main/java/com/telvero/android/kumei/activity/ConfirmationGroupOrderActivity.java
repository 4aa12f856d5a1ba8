/*
 * Confirms a group-buy order. An intent extra "bean" supplies the goods and founder, and getData
 * posts the address, goods and founder ids, then stores the reply back into bean, which every
 * later step reads. The RecyclerView shows the goods through an adapter wrapped with an address
 * header and a totals footer; each is driven by an inner holder that reads the shared bean.
 * Picking an address comes back through onActivityResult, updates address_id and runs getData
 * again. Submit opens a pay dialog whose callback picks a tab of MainGroupShopActivity and closes
 * this screen.
 */
package com.telvero.android.kumei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.ConfirmationGroupOrderAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AddressListBean;
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.dialog.GroupGoodsPayDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 确认拼团订单
 */
public class ConfirmationGroupOrderActivity extends BaseActivity {
    @BindView(R.id.confirmation_order_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.confirmation_order_total)
    TextView confirmationOrderTotal;
    private ConfirmationGroupOrderAdapter mAdapter;
    private HeadViewHolder mHeadViewHolder;
    private FootViewHolder mFootViewHolder;
    private HeaderAndFooterWrapper<String> mWrapper;
    private View mHeadView;
    private View mFootView;
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private final int addressRequestCode = 1;
    /**
     * Request code used when the footer opens SelectCouponsActivity.
     */
    private final int couponRequestCode = 2;
    /**
     * Value sent on the first request, before any address id is known.
     */
    private String address_id = "0";
    /**
     * Starts as the intent extra and is replaced by each server reply; the header, the footer, the
     * pay dialog and the next request all read this field.
     */
    private ConfirmationGroupOrderBean bean;
    /**
     * Goods rows shown by mAdapter; cleared and refilled on each reply.
     */
    private List<ConfirmationGroupOrderBean.GoodsInfoBean> list = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_group_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Throws if the activity was started without extras; the extra must hold at least one
        // goods entry, because getData reads index 0.
        bean = (ConfirmationGroupOrderBean) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("确认订单", (v) -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new ConfirmationGroupOrderAdapter(mContext, list);
        // The wrapper, not mAdapter, is set on the RecyclerView, so list positions there include
        // the header and footer rows.
        mWrapper = new HeaderAndFooterWrapper<String>(mAdapter);

        // Inflated against the RecyclerView with attach set to false, so layout params are
        // resolved from that parent without adding the view yet.
        mHeadView = getLayoutInflater().inflate(R.layout
                .item_confirm_order_position, mRecyclerView, false);
        mFootView = getLayoutInflater().inflate(R.layout.item_confirm_order_bottom, mRecyclerView, false);
        // The holders bind their fields to these views before the views are handed to the wrapper.
        mHeadViewHolder = new HeadViewHolder(mHeadView);
        mFootViewHolder = new FootViewHolder(mFootView);
        mWrapper.addHeaderView(mHeadView);
        mWrapper.addFootView(mFootView);
        mRecyclerView.setAdapter(mWrapper);
    }

    @Override
    protected void initDate() {
        getData();
    }

    public void getData() {
        // Only the first goods entry's id is sent; founder_id is read from bean, which on a repeat
        // call is the previous reply rather than the intent extra.
        OkGo.<CommonResponseBean<ConfirmationGroupOrderBean>>post("https://shop.example/Mapi/?url=/pintuan/show_pintuan").execute(new DialogCallback<CommonResponseBean<ConfirmationGroupOrderBean>>(this, true, new String[]{"address_id", "goods_id", "founder_id"}, new Object[]{address_id, bean.getGoods_info().get(0).getGoods_id(), bean.getFounder_id()}) {
            @Override
            public void onSuccess(Response<CommonResponseBean<ConfirmationGroupOrderBean>> response) {
                list.clear();
                // bean is replaced first so that address_id, the list, the total and both holders
                // all read the new reply.
                bean = response.body().getData();
                // If the reply has no address, address_id keeps its previous value, e.g. the
                // initial "0" on the first load.
                if (bean.getAddress_info()!=null){
                    address_id = bean.getAddress_info().getAddress_id();
                }
                list.addAll(bean.getGoods_info());
                // The wrapper is the adapter attached to the RecyclerView, so it is the one
                // notified.
                mWrapper.notifyDataSetChanged();
                // Builds the total label as plain text followed by the getOrder_surplus amount,
                // styled red at font size 18.
                confirmationOrderTotal.setText(new SpanUtils()
                        .append("实付款:￥")
                        .append(""+bean.getOrder_surplus())
                        .setForegroundColor(mContext, R.color.colorRed)
                        .setFontSize(18, true)
                        .create());
                mHeadViewHolder.setAddressView();
                mFootViewHolder.setFootViewData();
            }
        });

    }

    /**
     * Opens the pay dialog for the current bean; the callback gets an Integer and leaves this
     * screen whatever the value.
     */
    @OnClick(R.id.confirmation_order_submit)
    public void onClick() {
        GroupGoodsPayDialog payDialog =  GroupGoodsPayDialog.newInstance(bean);
        payDialog.show(getSupportFragmentManager());
        payDialog.setCallback(new HttpSuccessCallback<Integer>() {
            @Override
            public void successCallback(Integer o) {
                // A value of 1 shows a success toast and opens MainGroupShopActivity with
                // ChildrenIndex 1; any other value opens it with ChildrenIndex 0, and index is 1
                // in both cases.
                if (o==1){
                    ConfirmationGroupOrderActivity.this.showToast("支付成功");
                Bundle bundle = new Bundle();
                bundle.putInt("index",1);
                bundle.putInt("ChildrenIndex",1);
                ActivityUtils.startActivity(mContext,MainGroupShopActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index",1);
                    bundle.putInt("ChildrenIndex",0);
                    ActivityUtils.startActivity(mContext,MainGroupShopActivity.class,bundle);
                }
                // Runs on both branches, after the next activity has been started.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving address_id unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case addressRequestCode:
                    // The picker must return its choice as a serializable AddressListBean.ListBean
                    // under "bean"; the order is then quoted again for that address.
                    AddressListBean.ListBean addressBean = (AddressListBean.ListBean) data.getExtras().getSerializable("bean");
                    address_id = addressBean.getAddress_id();
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An inner class, so it can read bean and start the picker from the outer activity.
     */
    public class HeadViewHolder {
        @BindView(R.id.item_confirm_order_address_layout)
        AutoRelativeLayout itemConfirmOrderAddressLayout;
        @BindView(R.id.item_addUserName)
        TextView itemAddUserName;
        @BindView(R.id.item_addMobileNumber)
        TextView itemAddMobileNumber;
        @BindView(R.id.item_addressTv)
        TextView itemAddressTv;
        @BindView(R.id.item_confirm_order_address_empty_view)
        TextView itemConfirmOrderAddressEmptyView;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The whole header view is clickable; it opens the address list with
            // addressRequestCode, whose result comes back through onActivityResult.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.openAddressListActivity(ConfirmationGroupOrderActivity.this, 1, addressRequestCode);
                }
            });
        }

        public void setAddressView() {
            // Exactly one of the address layout and the empty view is visible, chosen by whether
            // the reply has address info.
            itemConfirmOrderAddressLayout.setVisibility(bean.getAddress_info() != null ? View.VISIBLE : View.GONE);
            itemConfirmOrderAddressEmptyView.setVisibility(bean.getAddress_info() != null ? View.GONE : View.VISIBLE);
            if (bean.getAddress_info() != null) {
                itemAddUserName.setText("收货人:" + bean.getAddress_info().getConsignee());
                itemAddMobileNumber.setText(bean.getAddress_info().getMobile());
                itemAddressTv.setText("收货地址:" + bean.getAddress_info().getAddress());
            }
        }
    }

    public class FootViewHolder {
        @BindView(R.id.item_order_confirm_coupons)
        TextView itemOrderConfirmCoupons;
        @BindView(R.id.item_order_confirm_moneyTv)
        TextView itemOrderConfirmMoneyTv;
        @BindView(R.id.item_order_confirm_freightTv)
        TextView itemOrderConfirmFreightTv;
        @BindView(R.id.item_order_confirm_couponTv)
        TextView item_order_confirm_couponTv;
        @BindView(R.id.item_order_confirm_integral)
        TextView item_order_confirm_integral;
        @BindView(R.id.item_order_confirm_integralTv)
        TextView item_order_confirm_integralTv;

        public FootViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The footer binding calls this through its debouncing listener on the coupon row.
         */
        @OnClick(R.id.item_order_confirm_coupons)
        public void onClick() {
            Bundle bundle = new Bundle();
            bundle.putString("money","-1");
            bundle.putString("select_id","");
            ActivityUtils.startActivityForResult(ConfirmationGroupOrderActivity.this, SelectCouponsActivity.class, bundle, couponRequestCode);
        }

        /**
         * Refills the footer from bean after each reply; the coupon line is set to a fixed zero
         * discount, and both points views are hidden.
         */
        public void setFootViewData() {
            itemOrderConfirmMoneyTv.setText("￥" + bean.getOrder_amount());
            itemOrderConfirmFreightTv.setText("+￥" + bean.getShipping_fee());
            item_order_confirm_couponTv.setText("-￥0.00");
            //积分
            item_order_confirm_integral.setVisibility(View.GONE);
            item_order_confirm_integralTv.setVisibility(View.GONE);
        }
    }
}
