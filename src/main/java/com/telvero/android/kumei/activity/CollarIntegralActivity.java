/*
 * Shows a points sign-in screen with the user's avatar, points total, a row of seven day markers,
 * and a pageable list of goods to exchange. initDate posts the exchange index request with a
 * pagination map built from the inherited pageRefresh and pageCount. The response fills every
 * view, and the refresh layout's getRefreshDate callback runs initDate again. The button's label
 * records whether the user has signed in today. onClick posts sign_in only when the label shows
 * the not-signed text, then reloads through initDate.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.SignDayAdapter;
import com.telvero.android.kumei.adapter.SignGoodsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SignGoodsBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.utils.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollarIntegralActivity extends BaseActivity implements RefreshCallBack {
    /**
     * 刷新
     */
    @BindView(R.id.CollarIntegral_SmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 七天日期
     */
    @BindView(R.id.Collar_Integral_RecyclerView) RecyclerView mSignRecyclerView;
    /**
     * 商品列表
     */
    @BindView(R.id.CollarIntegral_GoodRecyclerView) RecyclerView mRecyclerView;
    /**
     * 个人头像
     */
    @BindView(R.id.CollarIntegral_userIcon) ImageView CollarIntegralUserIcon;
    /**
     * 个人积分
     */
    @BindView(R.id.CollarIntegral_integral) TextView CollarIntegralIntegral;
    /**
     * 领取积分按钮
     */
    @BindView(R.id.CollarIntegralBtn) Button CollarIntegralBtn;
    private SignDayAdapter mDayAdapter;
    private SignGoodsAdapter mGoodsAdapter;
    /**
     * Seven flags, where 1 means that day is signed. mDayAdapter shares this same list, so set()
     * changes appear after notifyDataSetChanged. Arrays.asList gives a fixed-size list, so set
     * works but add does not.
     */
    private List<Integer> days = Arrays.asList(0, 0, 0, 0, 0, 0, 0);
    /**
     * Goods collected across pages. The adapter and the item click listener both index into this
     * list.
     */
    private List<SignGoodsBean.ExchangeGoodsBean.ListBean> mGoodsList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_collar_integral;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("领积分", new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The seven day markers scroll horizontally; the goods list below uses the default
        // vertical layout.
        mSignRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        mDayAdapter = new SignDayAdapter(mContext, days);
        mSignRecyclerView.setAdapter(mDayAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsAdapter = new SignGoodsAdapter(mContext, mGoodsList);
        mRecyclerView.setAdapter(mGoodsAdapter);
        // Registers this activity as the RefreshCallBack, so pulling to refresh or loading more
        // reaches getRefreshDate.
        setRefresh(mSmartRefreshLayout, this);
        mGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mGoodsList directly, which is valid because the adapter was
                // built on this same list.
                ActivityUtils.openGoodDetailsActivity(CollarIntegralActivity.this, mGoodsList.get
                        (position).getGoods_id(), mGoodsList.get(position).getGoods_type());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int
                    position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initDate() {
        ImageLoader.getInstance().loadCircleUserIcon(mContext, SPUtils.getUserInfo(mContext)
                .getUser_headimg(), CollarIntegralUserIcon);
        OkGo.<CommonResponseBean<SignGoodsBean>>post("https://api.example/Mapi/?url=/exchange/index").execute(new
                DialogCallback<CommonResponseBean<SignGoodsBean>>(this, true, new String[]{
                "pagination"
        }, new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
            @Override
            public void onSuccess(Response<CommonResponseBean<SignGoodsBean>> response) {
                // Page 1 replaces the list and later pages append to it. For example, with
                // pageRefresh at 2 the new goods are added after the ones already shown.
                if (pageRefresh == 1) {
                    mGoodsList.clear();
                }
                mDayAdapter.setSign_award(response.body().getData().getSign_award() + "");
                mGoodsList.addAll(response.body().getData().getExchange_goods().getList());
                mGoodsAdapter.notifyDataSetChanged();
                setFinishRefresh(mSmartRefreshLayout, response.body().getData()
                .getExchange_goods().getPager());
                CollarIntegralIntegral.setText(new SpanUtils().append("我的积分:").setFontSize
                        (16, true).append(response.body().getData().getUser_integral() + "个")
                        .setFontSize(30, true).create());
                // Marks the first getSign_in_number() days. For example, 3 sets indices 0 to 2 to
                // 1. The list has seven slots, so only indices 0 to 6 are accepted.
                for (int i = 0; i < response.body().getData().getSign_in_number(); i++) {
                    days.set(i, 1);
                }
                mDayAdapter.notifyDataSetChanged();
                // When getIs_sign() is 0, the label is the exact text onClick compares against.
                // Otherwise it shows the streak length on a second line.
                CollarIntegralBtn.setText(response.body().getData().getIs_sign() == 0 ?
                        "签到领积分" : "已连续签到\n" + response.body().getData().getSign_in_number()
                        + "天");
            }
        });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // The page and count arguments are ignored, because initDate reads pageRefresh and
        // pageCount itself.
        initDate();
    }

    @OnClick(R.id.CollarIntegralBtn)
    public void onClick() {
        // The signed-in state is taken only from the button text, so this string must match the
        // label set in initDate exactly.
        if (CollarIntegralBtn.getText().toString().equals("签到领积分")) {
            OkGo.<CommonResponseBean<Void>>post("https://api.example/Mapi/?url=/exchange/sign_in").execute(new
                    DialogCallback<CommonResponseBean<Void>>(this, true, new String[]{},
                    new Object[]{}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                    // Reloading after a successful sign-in refreshes the label, day markers and
                    // points, which also blocks a second sign-in the same day.
                    initDate();
                    showToast("签到成功");
                }
            });
        } else {
            showToast("今天已签到,请勿重复签到");
        }
    }
}
