/*
 * Shows a paged list of the user's return requests. initDate posts the activity's pageRefresh and
 * pageCount as a "pagination" parameter. It then flattens each returned request into a head row,
 * one row per goods item and a foot row, all in a shared list that the adapter draws. Page 1
 * replaces the list, and later pages append. Refresh callbacks reload through initDate. A clicked
 * row sends its back_id to fetch the details, which open ReturnGoodsDetailsActivity.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.ReturnGoodsListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.OrderSplitBean;
import com.telvero.android.kumei.bean.ReturnGoodsDetailsBean;
import com.telvero.android.kumei.bean.ReturnGoodsListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//退货退款列表界面
public class ReturnGoodsListActivity extends BaseActivity implements RefreshCallBack, BaseAdapterItemOnClickListener {

    @BindView(R.id.ReturnGoodsListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ReturnGoodsListSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ReturnGoodsListAdapter mAdapter;
    /**
     * A raw List holding three row types: OrderHeadBean, OrderItemBean and OrderFootBean. The
     * adapter is given this same instance, so adding to it and calling notifyDataSetChanged
     * updates the screen.
     */
    private List list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("退款/售后", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(mRefreshLayout, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReturnGoodsListAdapter(mContext, list, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<ReturnGoodsListBean>>post("https://shop.example/Mapi/?url=/order/return_list")
                .execute(new DialogCallback<CommonResponseBean<ReturnGoodsListBean>>(this, true, new String[]{"pagination"},
                        new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<ReturnGoodsListBean>> response) {
                        // Page 1 starts over, and other pages add to the end. For example, one
                        // request with 3 goods and one with 1 goods add 5 + 3 = 8 rows.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        for (ReturnGoodsListBean.ListBean bean : response.body().getData().getList()) {
                            // back_id fills the order-id field of all three row types, which is
                            // how a foot row later supplies the id for the details request.
                            list.add(new OrderSplitBean.OrderHeadBean(bean.getBack_id(), bean.getReturn_desc(), bean.getAdd_time()));
                            for (ReturnGoodsListBean.ListBean.GoodsListBean goodsListBean : bean.getGoods_list()) {
                                list.add(new OrderSplitBean.OrderItemBean(bean.getBack_id(), goodsListBean.getGoods_id(), goodsListBean.getGoods_name(),
                                        goodsListBean.getGoods_img(), goodsListBean.getGoods_number(), goodsListBean.getGoods_price(), "", "",
                                        goodsListBean.getGoods_attr(), goodsListBean.getGoods_type(), ""));
                            }
                            // The foot row carries only back_id. Its text fields are empty and its
                            // numbers are 0.
                            list.add(new OrderSplitBean.OrderFootBean(bean.getBack_id(), "", "", "", "", 0, 0));
                        }
                        mAdapter.notifyDataSetChanged();
                        // Passes the server's pager to the base class's refresh finishing step,
                        // after the list is updated.
                        setFinishRefresh(mRefreshLayout, response.body().getData().getPager());
                    }
                });
    }

    /**
     * The page and count arguments are not used. initDate reads the activity's pageRefresh and
     * pageCount instead.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }

    @Override
    public void ItemClickKListener(View view, int position) {
        //详情
        OkGo.<CommonResponseBean<ReturnGoodsDetailsBean>>post("https://shop.example/Mapi/?url=/order/return_info")
                .execute(new DialogCallback<CommonResponseBean<ReturnGoodsDetailsBean>>(this, true,
                        new String[]{"back_id"},
                        new Object[]{((OrderSplitBean.OrderFootBean) list.get(position)).getOrder_id()}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<ReturnGoodsDetailsBean>> response) {
                        Bundle bundle = new Bundle();
                        // Passes the details under "bean", the key ReturnGoodsDetailsActivity
                        // reads in initView.
                        bundle.putSerializable("bean", response.body().getData());
                        ActivityUtils.startActivity(mContext, ReturnGoodsDetailsActivity.class, bundle);
                    }
                });

    }
}
