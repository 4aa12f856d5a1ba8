/*
 * Shows a start-up ad carousel built from the ADBean passed in the intent, then moves on to
 * HomeActivity. When ads exist, the banner draws each StartAdsBean through the app's ImageLoader.
 * A three-second countdown updates the skip label once a second and opens home when it ends. With
 * no ads, home opens at once. The timer field is shared by the countdown, the skip click and ad
 * taps. The skip and tap paths cancel it first, so a later onFinish cannot open the next screen a
 * second time.
 */
package com.telvero.android.kumei.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ADBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

/*广告页*/

public class ADActivity extends BaseActivity {
    @BindView(R.id.Banner)
    Banner Banner;
    @BindView(R.id.w_tv)
    TextView wTv;
    /**
     * Stays null when there are no ads, which is why every cancel call checks it first.
     */
    private CountDownTimer timer = null;//倒计时器

    private ADBean bean;//广告页信息

    @Override
    protected int getLayout() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColorInFragment();

        // Expects the extras bundle to carry a serialized ADBean under "bean". The banner setup
        // below is skipped when the bean is null or has no start ads.
        bean = (ADBean) getIntent().getExtras().getSerializable("bean");

        if (bean != null && !bean.getStart_ads().isEmpty()) {

            //加载广告页
            Banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The banner hands back each element of the list given to setImages, so path
                    // is a StartAdsBean here, not a URL string.
                    ADBean.StartAdsBean startAd = (ADBean.StartAdsBean) path;
                    com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context, startAd.getAd_img(), imageView);
                }
            });

            //点击广告条目
            Banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the same start_ads list passed to setImages, so it selects
                    // the tapped ad.
                    gotoDetails(bean.getStart_ads().get(position).getAd_url(), bean.getStart_ads().get(position).getGoods_id(), bean.getStart_ads().get(position).getGoods_type());
                }
            });

            Banner.setImages(bean.getStart_ads());
            Banner.start();

            //设置3秒的定时器
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    wTv.setText("跳过(" + (millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    openActivity();
                }
            }.start();

        } else openActivity();


    }

    @Override
    protected void initDate() {

    }

    /**
     * This is the shared exit to home. finish() removes the ad screen so back does not return to
     * it.
     */
    private void openActivity() {
        ActivityUtils.startActivity(mContext, HomeActivity.class);
        finish();
    }

    @OnClick(R.id.w_tv)
    public void onClick() {
        if (timer != null) timer.cancel();
        openActivity();
    }

    /**
     * A URL takes priority and opens in the web view. Otherwise goods details open only when both
     * id and type are non-empty and the id is not "0". With neither, the tap does nothing and the
     * countdown keeps running.
     */
    public void gotoDetails(String url, String goodsId, String goodsType) {
        if (!TextUtils.isEmpty(url)) {
            if (timer != null) timer.cancel();
            ActivityUtils.openWebViewActivity(mContext, "", url);
            finish();
        } else {
            if (!TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsType) && !goodsId.equals("0")) {//跳转商品详情
                if (timer != null) timer.cancel();
                ActivityUtils.openGoodDetailsActivity((Activity)mContext, goodsId, goodsType);
                finish();
            }
        }
    }
}
