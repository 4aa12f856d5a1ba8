/*
 * Screen for the super store keeper level. It shows the user's rank name, total money saved, rank
 * description and a grid of rank icons, filled in from one server request. initView sets up the
 * title bar, the four-column grid and a tap on the savings text. initDate posts the request and,
 * on success, writes the response into the views. The button sends the user to the VIP goods list.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.SuperStoreKepperAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SuperStoreHomeBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;

/**
 * 超级店主：当前等级、累计省钱、店主权益；购买VIP商品即可开通
 */
public class SuperStoreKeeperActivity extends BaseActivity {

    /**
     * Grid of rank icons. Its adapter is set only after the request succeeds.
     */
    @BindView(R.id.SuperStoreKeeperRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Button that opens the VIP goods list. Its tap is handled by onClick below.
     */
    @BindView(R.id.SuperStoreKeeper)
    Button SuperStoreKeeper;

    /**
     * Layout resource id supplied to BaseActivity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_super_store_keeper;
    }

    /**
     * Sets up the views only. The data arrives later in initDate's callback.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The title bar's back action finishes this screen.
        setTitleBar("超级店主", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Four columns, so icons fill rows of four: for example, six icons make one full row and
        // one row of two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The same text view that initDate fills with the savings total also opens the savings
        // record screen when tapped.
        findViewById(R.id.super_store_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(mContext, SaveMoneyRecordActivity.class);
            }
        });
    }

    /**
     * Sends one request with no parameters of its own, through a callback built with this activity
     * and a true flag.
     */
    @Override
    protected void initDate() {
        // The endpoint is a fixed address in this call, and the response is parsed into
        // CommonResponseBean wrapping SuperStoreHomeBean.
        OkGo.<CommonResponseBean<SuperStoreHomeBean>>post("https://shop.example/Mapi/?url=/svip/discounts_index")
                .execute(new DialogCallback<CommonResponseBean<SuperStoreHomeBean>>(this, true, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SuperStoreHomeBean>> response) {
                        // Each text is looked up by id at this point rather than held in a field.
                        // The savings line puts the amount between a prefix and " >", so a
                        // save_money of 12.50 shows as 累计省￥12.50 >.
                        SuperStoreHomeBean bean = response.body().getData();
                        ((TextView) findViewById(R.id.super_store_rank)).setText(bean.getRank_name());
                        ((TextView) findViewById(R.id.super_store_save)).setText("累计省￥" + bean.getSave_money() + " >");
                        ((TextView) findViewById(R.id.super_store_info)).setText(bean.getRank_info());
                        // With a null rank_icon list no adapter is set, and the grid stays empty.
                        if (bean.getRank_icon() != null)
                            mRecyclerView.setAdapter(new SuperStoreKepperAdapter(mContext, bean.getRank_icon()));
                    }
                });
    }

    // 购买VIP商品即成为超级店主
    @OnClick(R.id.SuperStoreKeeper)
    public void onClick() {
        // Opens the VIP goods list without passing any extras.
        ActivityUtils.startActivity(mContext, VipGoodsListActivity.class);
    }
}
