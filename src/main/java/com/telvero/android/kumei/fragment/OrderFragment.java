/*
 * Shows one type of the user's orders as a flat, paged list and runs the actions each order
 * offers. initViewsAndEvents wires the refresh layout and the RecyclerView, then loads the first
 * page through getRefreshDate. getRefreshDate flattens every returned order into head, goods and
 * foot rows in the shared list. Row clicks come back through ItemClickKListener with a position
 * into that same list, so the row at that position must be the type the clicked view belongs to. A
 * successful cancel, confirm or delete, a completed pay callback and opening the comment screen
 * each call autoRefresh to reload the list.
 */
package com.telvero.android.kumei.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.CreateCommentActivity;
import com.telvero.android.kumei.activity.ReturnGoodsActivity;
import com.telvero.android.kumei.adapter.OrderAdapter;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.CreateCommentBean;
import com.telvero.android.kumei.bean.OrderBean;
import com.telvero.android.kumei.bean.OrderLogisticsBean;
import com.telvero.android.kumei.bean.OrderSplitBean;
import com.telvero.android.kumei.bean.PayBean;
import com.telvero.android.kumei.bean.ReturnGoodsCreateBean;
import com.telvero.android.kumei.dialog.PayDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh callback and as the adapter's click listener, so the paging requests and
 * the row actions share the same list field.
 */
public class OrderFragment extends BaseFragment implements RefreshCallBack, BaseAdapterItemOnClickListener {


    /**
     * Bundle key for the order type string; newInstance stores it and getRefreshDate sends it as
     * the request's type parameter.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Wraps mAdapter and is the adapter actually set on the RecyclerView, so change notifications
     * must go through it for the empty layout to show or hide.
     */
    private EmptyWrapper emptyWrapper;
    private OrderAdapter mAdapter;


    @BindView(R.id.order_RecyclerView)
    RecyclerView           mRecyclerView;
    /**
     * Untyped list holding OrderHeadBean, OrderItemBean and OrderFootBean rows mixed in display
     * order; click handling casts entries by position.
     */
    private List           list = new ArrayList();
    @BindView(R.id.order_SmartRefreshLayout)
    public  SmartRefreshLayout mRefreshLayout;


    public OrderFragment() {

    }


    /**
     * Use this factory, because getRefreshDate reads the order type back out of the arguments on
     * every request.
     */
    public static OrderFragment newInstance(String param1) {
        OrderFragment fragment = new OrderFragment();
        Bundle        args     = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {

        setRefresh(mRefreshLayout, this);
        mAdapter = new OrderAdapter(mContext, list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        emptyWrapper = new EmptyWrapper(mAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_view);
        mRecyclerView.setAdapter(emptyWrapper);
        // Loads the first page right away instead of waiting for a pull; pageRefresh and pageCount
        // are inherited from the base class.
        getRefreshDate(pageRefresh, pageCount);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    public void getRefreshDate(final int page, int count) {
        OkGo.<CommonResponseBean<OrderBean>> post("https://shop.example/Mapi/?url=/order/order_list")
                .execute(new DialogCallback<CommonResponseBean<OrderBean>>(getActivity(), true, new String[]{"type", "pagination"},
                        new Object[]{getArguments().getString(ARG_PARAM1), GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {


                    @Override
                    public void onSuccess(Response<CommonResponseBean<OrderBean>> response) {
                        // Clearing happens inside the success callback, so a failed first-page
                        // reload keeps the old rows on screen.
                        if (page == 1) {
                            list.clear();
                        }
                        // 每个订单拆成 头部、商品项、底部 三类条目
                        for (OrderBean.ListBean item : response.body().getData().getList()) {
                            // For example, two orders with 2 and 1 goods add 4 and 3 rows, so the
                            // list grows by 7 and the first order's foot row sits at index 3 of
                            // this batch.
                            list.add(new OrderSplitBean.OrderHeadBean(item.getOrder_id(), item.getStatus_desc(), item.getAdd_time()));
                            for (OrderBean.ListBean.GoodsListBean goods : item.getGoods_list()) {
                                list.add(new OrderSplitBean.OrderItemBean(item.getOrder_id(), goods.getGoods_id(), goods.getGoods_name(), goods.getGoods_img(),
                                        goods.getGoods_number(), goods.getGoods_price(), goods.getShop_price(), goods.getExchange_integral(), goods.getGoods_attr(),
                                        goods.getGoods_type(), goods.getGoods_attr_id()));
                            }
                            // The foot row carries the order-level fields, including shipping_id,
                            // which the logistics action sends instead of the order ID.
                            list.add(new OrderSplitBean.OrderFootBean(item.getOrder_id(), item.getOrder_surplus(), item.getShipping_id(),
                                    item.getShipping_fee(), item.getStatus_desc(), item.getAction_type(), item.getSum_number(), item.getIs_c(),
                                    item.getExpire_time(), item.getExpire_time_format(), item.getHas_special(), item.getSpecial_desc(), item.getTime_difference()));
                        }
                        // Notifies the wrapper, not mAdapter, because the wrapper is what the
                        // RecyclerView observes and it switches between the empty view and the
                        // rows.
                        emptyWrapper.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, response.body().getData().getPager());
                    }
                });
    }


    //RecyclerView item 子控件点击事件
    @Override
    public void ItemClickKListener(View itemView, final int position) {
        // position indexes the shared list, and each branch casts that entry to the row type
        // owning the clicked view, so a mismatch throws ClassCastException.
        switch (itemView.getId()) {
            case R.id.item_order_item_layout://整个订单项目点击事件进入订单详情
                // Goods rows carry their order's ID, so every goods row of one order opens the
                // same details.
                OrderSplitBean.OrderItemBean orderItem = (OrderSplitBean.OrderItemBean) list.get(position);
                HttpUtils.getOrderDetails(getActivity(), orderItem.getOrder_id());


                break;
            case R.id.item_order_foot_time:
                // Clicking the foot time view sends no request for this order; it only reloads the
                // whole list.
                mRefreshLayout.autoRefresh();
                break;

            case R.id.item_order_foot_one:
            case R.id.item_order_foot_two:
            case R.id.item_order_foot_three:
                // 按钮文字决定执行的操作
                String               s    = ((TextView) itemView).getText().toString();
                // All three foot buttons sit on the foot row, so the entry here is an
                // OrderFootBean; it is final so the dialog and network callbacks below can read it
                // later.
                final OrderSplitBean.OrderFootBean  item = (OrderSplitBean.OrderFootBean) list.get(position);
                AlertDialog.Builder  ab;
                // A label matching none of these cases does nothing.
                switch (s) {
                    case "取消订单":
                        // Cancelling asks for confirmation first; the request is sent only from
                        // the positive button, and success toasts and reloads the list.
                        ab = new AlertDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setMessage("您确定要取消订单")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        OkGo.<CommonResponseBean<Void>> post("https://shop.example/Mapi/?url=/order/order_cancel")
                                                .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"order_id"},
                                                        new String[]{item.getOrder_id()}) {
                                                    @Override
                                                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                                        showToast("取消订单成功");
                                                        mRefreshLayout.autoRefresh();
                                                    }
                                                });
                                    }
                                });
                        // The negative handler is empty; the AlertDialog closes itself when the
                        // button is clicked.
                        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        ab.create().show();
                        break;
                    case "付款":
                        // Payment first fetches this order's pay data and only then opens
                        // PayDialog with it.
                        OkGo.<CommonResponseBean<PayBean>>post("https://shop.example/Mapi/?url=/order/pay_list")
                                .execute(new DialogCallback<CommonResponseBean<PayBean>>(getActivity(), true, new String[]{"order_id"},
                                        new Object[]{item.getOrder_id()}) {
                                    @Override
                                    public void onSuccess(final Response<CommonResponseBean<PayBean>> response) {
                                        PayDialog payDialog = PayDialog.newInstance(response.body().getData());
                                        payDialog.show(getActivity().getSupportFragmentManager());
                                        // The callback is set after show(); a reported -1 is
                                        // ignored, and any other value toasts and reloads.
                                        payDialog.setCallback(new HttpSuccessCallback<Integer>() {
                                            @Override
                                            public void successCallback(Integer o) {
                                                if (o != -1) {
                                                    // Reads the toast text from the pay_list response
                                                    // captured earlier, not from a new request.
                                                    showToast(response.body().getData().getToast());
                                                    mRefreshLayout.autoRefresh();
                                                }
                                            }
                                        });
                                    }
                                });
                        break;
                    case "确认收货":
                        // Receipt confirmation is sent straight away, with no confirmation dialog,
                        // unlike cancel and delete.
                        OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/order/order_confirm")
                                .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"order_id"},
                                        new String[]{item.getOrder_id()}) {
                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                        showToast("确认订单成功");
                                        mRefreshLayout.autoRefresh();
                                    }
                                });
                        break;
                    case "删除订单":
                        // Built in one chain and kept as an AlertDialog before showing; the flow
                        // matches cancel but hits the delete endpoint.
                        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setMessage("您确定要删除订单")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        OkGo.<CommonResponseBean<Void>> post("https://shop.example/Mapi/?url=/order/order_delete")
                                                .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"order_id"}, new String[]{item.getOrder_id()}) {
                                                    @Override
                                                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                                        showToast("删除订单成功");
                                                        mRefreshLayout.autoRefresh();
                                                    }
                                                });
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create();
                        alertDialog.show();
                        break;
                    case "查看物流":
                        // The returned page URL opens in a web view with an empty title.
                        OkGo.<CommonResponseBean<OrderLogisticsBean>> post("https://shop.example/Mapi/?url=/order/get_ship_info")
                                .execute(new DialogCallback<CommonResponseBean<OrderLogisticsBean>>(getActivity(), true, new String[]{"shipping_id"},
                                        new String[]{item.getShipping_id()}) {
                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<OrderLogisticsBean>> response) {
                                        ActivityUtils.openWebViewActivity(mContext, "", response.body().getData().getHtml_url());
                                    }
                                });
                        break;
                    case "退款退货":
                        // The return info is fetched first and handed whole to ReturnGoodsActivity
                        // under the key bean, so that bean type must be Serializable.
                        OkGo.<CommonResponseBean<ReturnGoodsCreateBean>>post("https://shop.example/Mapi/?url=/order/order_return_info")
                                .execute(new DialogCallback<CommonResponseBean<ReturnGoodsCreateBean>>(getActivity(), true, new String[]{"order_id"}, new String[]{item.getOrder_id()}) {
                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<ReturnGoodsCreateBean>> response) {
                                        Bundle b = new Bundle();
                                        b.putSerializable("bean", response.body().getData());
                                        ActivityUtils.startActivity(mContext, ReturnGoodsActivity.class, b);
                                    }
                                });
                        break;
                    case "评价":
                        // The cast below requires the parsed data list to be an ArrayList whose
                        // items are Parcelable, or it throws before the screen opens.
                        OkGo.<CommonResponseBean<List<CreateCommentBean>>> post("https://shop.example/Mapi/?url=/order/comment_info")
                                .execute(new DialogCallback<CommonResponseBean<List<CreateCommentBean>>>(getActivity(), true, new String[]{"order_id"}, new String[]{item.getOrder_id()}) {
                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<List<CreateCommentBean>>> response) {
                                        Bundle b = new Bundle();
                                        b.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) response.body().getData());
                                        b.putString("order_id", item.getOrder_id());
                                        ActivityUtils.startActivity(mContext, CreateCommentActivity.class, b);
                                        // The list reloads as soon as the comment screen opens,
                                        // not after a comment is submitted.
                                        mRefreshLayout.autoRefresh();
                                    }
                                });
                        break;
                }
                // Ends the outer switch; clicks on any other view ID are ignored.
                break;
        }

    }


}
