/*
 * Shows the VIP goods page, with a banner above a two-column grid of goods. initDate posts one
 * request, and only in its success callback does it set up the grid with VipGoodsListAdapter over
 * the special goods list and start the banner on the banner list. Banner items are handed to the
 * banner as plain objects and cast back to SpecialPageBannerBean when each image is drawn.
 */
package com.telvero.android.kumei.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.VipGoodsListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.VipGoodsListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

/**
 * Vip商品列表页面
 */

public class VipGoodsListActivity extends BaseActivity {

    @BindView(R.id.VipGoodsListRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.VipGoodsListBanner)
    Banner mBanner;

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_goods_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("开启酷美创业之旅", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<VipGoodsListBean>>post("https://mall.example/Mapi/?url=/svip/goods_list")
                .execute(new DialogCallback<CommonResponseBean<VipGoodsListBean>>(this, true, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<VipGoodsListBean>> response) {
                        // The layout manager and adapter are set only here, so until a successful
                        // response the RecyclerView has neither and shows nothing.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mRecyclerView.setAdapter(new VipGoodsListAdapter(VipGoodsListActivity.this, response.body().getData().getSpecial_goods_list()));

                        // The banner library's ImageLoader is the imported one; the app's own
                        // loader is named in full below to avoid the name clash.
                        mBanner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The cast holds because setImages is given the
                                // getSpecial_page_banner list, so each path is one of its banner
                                // beans.
                                com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context, ((VipGoodsListBean.SpecialPageBannerBean) path).getAd_img(), imageView);
                            }
                        }).setOnBannerListener(new OnBannerListener() {
                            // Banner taps are accepted and ignored.
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        }).setImages(response.body().getData().getSpecial_page_banner()).start();
                    }
                });
    }
}
