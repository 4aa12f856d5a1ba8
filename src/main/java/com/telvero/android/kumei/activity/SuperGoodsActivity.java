/*
 * Displays one product passed in as a serialized GoodsDetailsBean: a gallery banner, the name,
 * price and stock, a web page with the description, and a buy button. All content comes from the
 * intent, so initDate does nothing and no request is made here. The AgentWeb instance created in
 * initView is kept so onDestroy can end its web life cycle. CustomSettings adjusts the web view
 * settings that AgentWeb uses. The buy click hands the bean's id and type to the order
 * confirmation screen.
 */
package com.telvero.android.kumei.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.just.library.AgentWebSettings;
import com.just.library.WebDefaultSettingsManager;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

public class SuperGoodsActivity extends BaseActivity {

    @BindView(R.id.SuperGoodsBanner)
    Banner SuperGoodsBanner;
    @BindView(R.id.SuperGoodsName)
    TextView SuperGoodsName;
    @BindView(R.id.SuperGoodsPrice)
    TextView SuperGoodsPrice;
    @BindView(R.id.SuperGoodsNumber)
    TextView SuperGoodsNumber;
    @BindView(R.id.SuperGoodsDetails)
    FrameLayout SuperGoodsDetails;
    /**
     * Read from the intent in initView; every display field and the buy action read from it.
     */
    private GoodsDetailsBean bean;
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_super_goods;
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

        // The intent must carry a Serializable extra under "bean"; the cast fails if it holds any
        // type other than GoodsDetailsBean.
        bean = (GoodsDetailsBean) getIntent().getExtras().getSerializable("bean");
        // Adapts Banner's own loader interface to the app's ImageLoader singleton, which receives
        // each gallery entry as the path.
        SuperGoodsBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context, path, imageView);
            }
        });
        SuperGoodsBanner.setIndicatorGravity(6);
        SuperGoodsBanner.setBannerStyle(1);
        SuperGoodsBanner.setImages(bean.getGoods_gallery());
        // Called last, after the loader, style and images are set.
        SuperGoodsBanner.start();
        SuperGoodsName.setText(bean.getGoods_name());
        // For a shop_price of "99.00" the label reads "￥99.00"; the value is shown as stored, with
        // no formatting.
        SuperGoodsPrice.setText("￥" + bean.getShop_price());
        SuperGoodsNumber.setText("库存" + bean.getGoods_number());

        // The web view fills the SuperGoodsDetails frame (MATCH_PARENT for both sides); the
        // progress indicator is red and 2 high.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(SuperGoodsDetails, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(ContextCompat.getColor(mContext, R.color.colorRed), 2)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .setAgentWebSettings(new CustomSettings())
                .createAgentWeb()
                .ready()
                .go(bean.getGoods_desc_url());
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void onDestroy() {
        // The web view's life cycle is torn down before the activity's own onDestroy runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.SuperGoodsBuy)
    public void onClick() {
        // Only the goods id and type come from the bean; every other argument is a fixed value.
        ActivityUtils.openConfirmationOrderActivity(SuperGoodsActivity.this, "0", "0", new GoodsDetailsBuyBean(bean.getGoods_id(), bean.getGoods_type(), "1", "0"), 1);
    }

    /**
     * Starts from the library's default web settings and adds one change.
     */
    class CustomSettings extends WebDefaultSettingsManager {

        protected CustomSettings() {
            super();
        }

        @Override
        public AgentWebSettings toSetting(WebView webView) {
            // Defaults are applied first so the layer type set next is not overwritten by them.
            super.toSetting(webView);
            // LAYER_TYPE_NONE gives the web view no hardware or software layer.
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            // Returns this manager to satisfy the AgentWebSettings return type.
            return this;
        }
    }
}
