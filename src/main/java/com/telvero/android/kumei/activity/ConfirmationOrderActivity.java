/*
 * Shows an order before purchase and then submits it. initView reads the order source from the
 * intent extras and builds a goods list wrapped with an address header and a totals footer.
 * initDate calls getData, and its response replaces the goods, takes over the server's address and
 * coupon ids, and refreshes the header, footer and payable total. Tapping the header or the coupon
 * row starts a picker for a result, and onActivityResult stores the picked id and quotes again.
 * Submitting posts the current ids and goods and hands the reply to a payment dialog.
 */
package com.telvero.android.kumei.activity;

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
import com.telvero.android.kumei.adapter.ConfirmationOrderAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AddressListBean;
import com.telvero.android.kumei.bean.ConfirmationOrderBean;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.bean.PayBean;
import com.telvero.android.kumei.dialog.PayDialog;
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
 * 确认订单
 */
public class ConfirmationOrderActivity extends BaseActivity {


    @BindView(R.id.confirmation_order_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.confirmation_order_total)
    TextView confirmationOrderTotal;



    private View mHeadView, mFootView;
    private HeadViewHolder mHeadViewHolder;
    private FootViewHolder mFootViewHolder;
    private HeaderAndFooterWrapper mWrapper;
    private ConfirmationOrderAdapter mAdapter;
    /**
     * These request codes are passed to the pickers and matched in onActivityResult, so the two
     * values must stay distinct.
     */
    private final int addressRequestCode = 0x01;//请求地址列表的标识
    private final int couponRequestCode = 0x02;//请求优惠券列表的标识
    /**
     * Both ids are sent with every quote and with order creation. Each successful quote overwrites
     * them with the server's values.
     */
    private String address_id = "0";
    private String coupon_log_id = "0";
    private ConfirmationOrderBean bean;
    /**
     * Holds a String when order_type is 0 and a Serializable when it is 1 or 2. For any other type
     * it stays the empty string.
     */
    private Object order_content = "";
    /**
     * Stays -1 until read from the intent. A value of 0 selects the address-based quote endpoint
     * and sends order_content as rec_id. Any other value selects the goods-based endpoint and
     * sends it as goods_info.
     */
    private int order_type = -1;
    /**
     * This list is shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ConfirmationOrderBean.GoodsInfoBean> list = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The launching intent must carry extras, otherwise getExtras() is null here.
        address_id = getIntent().getExtras().getString("address_id");
        coupon_log_id = getIntent().getExtras().getString("coupon_log_id");
        order_type = getIntent().getExtras().getInt("order_type");
        if (order_type == 0) {
            order_content = getIntent().getExtras().getString("order_content");
        } else if (order_type == 1 || order_type == 2) {
            order_content = getIntent().getExtras().getSerializable("order_content");

        }
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("确认订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConfirmationOrderAdapter(mContext, list);
        // The wrapper adds header and footer positions around the adapter's items. Change
        // notifications go to the wrapper so those positions are counted.
        mWrapper = new HeaderAndFooterWrapper(mAdapter);
        // The RecyclerView is given as parent only for layout params and the view is not attached,
        // because the wrapper adds header and footer itself.
        mHeadView = getLayoutInflater().inflate(R.layout.item_confirm_order_position, mRecyclerView, false);
        mFootView = getLayoutInflater().inflate(R.layout.item_confirm_order_bottom, mRecyclerView, false);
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

    /**
     * 获取数据
     */
    public void getData() {
        // Example: with order_type 0 the request sends address_id, coupon_log_id and rec_id
        // holding the string content. With order_type 1 it sends goods_info holding the content
        // cast to GoodsDetailsBuyBean.
        OkGo.<CommonResponseBean<ConfirmationOrderBean>>post(order_type == 0 ? "https://api.example/Mapi/?url=/order/show_order_address" : "https://api.example/Mapi/?url=/order/show_order")//
                .execute(new DialogCallback<CommonResponseBean<ConfirmationOrderBean>>(this, true, new String[]{"address_id", "coupon_log_id", order_type == 0 ? "rec_id" : "goods_info"}, new Object[]{address_id, coupon_log_id, order_type == 0 ? order_content : (GoodsDetailsBuyBean) order_content}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<ConfirmationOrderBean>> response) {

                        // The list is cleared first so that re-quoting after picking an address or
                        // coupon replaces the goods instead of appending them.
                        list.clear();
                        bean = response.body().getData();

                        // Taking the ids from the response means a later submit uses the address
                        // and coupon the server applied.
                        address_id = bean.getAddress_id();
                        coupon_log_id = bean.getCoupon_log_id() + "";
                        list.addAll(bean.getGoods_info());
                        mWrapper.notifyDataSetChanged();
                        confirmationOrderTotal.setText(new SpanUtils().append("实付款:￥").append(bean.getOrder_surplus() + "").setForegroundColor(mContext, R.color.colorRed).setFontSize(18, true).create());
                        // The header and footer both read bean, so they are refreshed only after
                        // it is assigned.
                        mHeadViewHolder.setAddressView();
                        mFootViewHolder.setFootViewData();

                    }
                });
    }

    @OnClick(R.id.confirmation_order_submit)
    public void onClick() {

        // Order creation sends the goods from the last quote together with the current ids.
        // postscript is empty and froms is fixed.
        OkGo.<CommonResponseBean<PayBean>>post("https://api.example/Mapi/?url=/order/create_order")//
                .execute(new DialogCallback<CommonResponseBean<PayBean>>(this, true, new String[]{"postscript", "froms", "address_id", "coupon_log_id", "goods_info"}, new Object[]{"", "app", address_id, coupon_log_id, list}) {
                    @Override
                    public void onSuccess(final Response<CommonResponseBean<PayBean>> response) {

                        PayDialog payDialog = PayDialog.newInstance(response.body().getData());

                        payDialog.show(getSupportFragmentManager());

                        payDialog.setCallback(new HttpSuccessCallback<Integer>() {
                            @Override
                            public void successCallback(Integer integer) {
                                // When the dialog reports -1, openOderActivity gets 1 and no toast
                                // is shown. Any other value shows the server's toast text and
                                // passes 2. In both cases this screen then finishes.
                                if (integer == -1) {
                                    ActivityUtils.openOderActivity(mContext, 1);
                                    finish();
                                } else {
                                    showToast(response.body().getData().getToast());
                                    ActivityUtils.openOderActivity(mContext, 2);
                                    finish();
                                }

                            }
                        });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing and triggers no reload.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case addressRequestCode:
                    // The address picker returns the chosen entry under "bean". Only its id is
                    // kept, and the displayed address is re-read from the new quote.
                    AddressListBean.ListBean addressBean = (AddressListBean.ListBean) data.getExtras().getSerializable("bean");
                    address_id = addressBean.getAddress_id();
                    getData();
                    break;
                case couponRequestCode:
                    // The coupon picker returns its id under "coupon_id", and that value becomes
                    // coupon_log_id for the next quote.
                    coupon_log_id = data.getExtras().getString("coupon_id");
                    getData();
                    break;
            }
    }


    public class HeadViewHolder {
        @BindView(R.id.item_addUserName)
        TextView itemAddUserName;
        @BindView(R.id.item_addMobileNumber)
        TextView itemAddMobileNumber;
        @BindView(R.id.item_addressTv)
        TextView itemAddressTv;
        @BindView(R.id.item_confirm_order_address_layout)
        AutoRelativeLayout itemConfirmOrderAddressLayout;
        @BindView(R.id.item_confirm_order_address_empty_view)
        TextView itemConfirmOrderAddressEmptyView;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.openAddressListActivity(ConfirmationOrderActivity.this, 1, addressRequestCode);
                }
            });
        }

        public void setAddressView() {

            // Exactly one of the filled address block and the empty-address prompt is visible,
            // depending on whether the quote carried address info.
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
        @BindView(R.id.item_order_confirm_integral)
        TextView item_order_confirm_integral;
        @BindView(R.id.item_order_confirm_integralTv)
        TextView item_order_confirm_integralTv;
        @BindView(R.id.item_order_confirm_couponTv)
        TextView item_order_confirm_couponTv;

        public FootViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setFootViewData() {
            // Example: a discount of 5 shows "-￥5" on the coupon row, while 0 or less shows the
            // prompt to pick a coupon. The summary line below shows the discount even when it is
            // 0.
            itemOrderConfirmCoupons.setText(bean.getDiscount_amount() > 0 ? "-￥" + bean.getDiscount_amount() : "选择优惠券");
            // When there is no integral amount, both the integral label and its value are hidden.
            if (bean.getIntegral_amount() != null) {
                item_order_confirm_integralTv.setVisibility(View.VISIBLE);
                item_order_confirm_integral.setVisibility(View.VISIBLE);
                item_order_confirm_integralTv.setText( "-"+bean.getIntegral_amount());
            } else {

                item_order_confirm_integralTv.setVisibility(View.GONE);
                item_order_confirm_integral.setVisibility(View.GONE);

            }
            itemOrderConfirmMoneyTv.setText("￥" + bean.getOrder_amount());
            itemOrderConfirmFreightTv.setText("+￥" + bean.getShipping_fee());
            item_order_confirm_couponTv.setText("-￥"+bean.getDiscount_amount());
        }

        /**
         * Relies on bean having been loaded by getData, because the order amount is read from it.
         */
        @OnClick(R.id.item_order_confirm_coupons)
        public void onClick() {

            Bundle bundle = new Bundle();
            // For order_type 2 the picker receives "-1" instead of the order amount. select_id
            // passes the coupon currently applied.
            bundle.putString("money", order_type == 2 ? "-1" : bean.getOrder_amount() + "");
            bundle.putString("select_id", coupon_log_id);
            ActivityUtils.startActivityForResult(ConfirmationOrderActivity.this, SelectCouponsActivity.class, bundle, couponRequestCode);

        }
    }

}
