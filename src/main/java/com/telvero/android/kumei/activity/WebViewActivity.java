/*
 * Hosts a web page in AgentWeb, taking the title and URL from the launching intent's extras. The
 * custom WebViewClient checks each navigation for three markers: goodsinfo opens the native goods
 * detail screen, addcart is swallowed, and share_weixin opens a WeChat share panel; any other URL
 * loads as usual. When the page reports its title, the title bar is set, preferring the intent's
 * title, and its back control steps back through web history before finishing. The lifecycle
 * methods forward to mAgentWeb, which initDate assigns.
 */
package com.telvero.android.kumei.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 加载Web页面
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.WebView_layout)
    AutoFrameLayout WebViewLayout;

    @BindView(R.id.toolBar_ivRight)
    ImageButton toolBarIvRight;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;

    private AgentWeb mAgentWeb;
    private String mTitle = "";
    private String mUrl = "";

    //声明webView Client
    private WebViewClient mWebViewClient = new WebViewClient() {

        // Markers are matched with contains, so they may appear anywhere in the URL, not just at
        // its start.
        final String goodsDetails = "goodsinfo:";//商品详情
        final String addCar = "addcart:";//加入购物车
        final String share_weixin = "share_weixin:";//微信分享

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL, so the three marker links
            // never load as pages.
            boolean interception = false;
            if (url.contains(goodsDetails)) {
                gotoGoodsDetails(url);
                interception = true;
            } else if (url.contains(addCar)) {
                interception = true;
            } else if (url.contains(share_weixin)) {
                shared(url);
                interception = true;
            }
            return interception;
        }

        // This overload receives a request object instead of a string and applies the same three
        // markers.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String url = request.getUrl().toString();
                if (url.contains(goodsDetails)) {
                    gotoGoodsDetails(url);
                    return true;
                } else if (url.contains(addCar)) {
                    return true;
                } else if (url.contains(share_weixin)) {
                    shared(url);
                    return true;
                }
            }
            return false;
        }


        /**
         * 跳转商品详情页面
         */
        public void gotoGoodsDetails(String shouldOverrideUrl) {
            // Takes everything from the marker on, drops the marker, then splits on commas. For
            // example, a URL ending goodsinfo:12,34 gives 12 and 34 as the two values passed to
            // the detail screen.
            String data = shouldOverrideUrl.substring(shouldOverrideUrl.indexOf(goodsDetails), shouldOverrideUrl.length());
            data = data.replaceAll(goodsDetails, "");
            // At least two comma-separated values are expected after the marker.
            String[] parameter = data.split(",");
            ActivityUtils.openGoodDetailsActivity(WebViewActivity.this, parameter[0], parameter[1]);

        }

        /**
         * 微信分享
         */
        public void shared(String shouldOverrideUrl) {
            try {
                // The part after the marker is read as image, link, title, description, in that
                // order; only the title and description are URL-decoded, so a+b becomes a b.
                String data = shouldOverrideUrl.substring(shouldOverrideUrl.indexOf(share_weixin), shouldOverrideUrl.length());
                data = data.replaceAll(share_weixin, "");
                String[] parameter = data.split(",");
                //链接
                UMWeb web = new UMWeb(parameter[1]);
                UMImage image = new UMImage(WebViewActivity.this, parameter[0]);
                web.setTitle(URLDecoder.decode(parameter[2], "UTF-8"));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(URLDecoder.decode(parameter[3], "UTF-8"));//描述

                //微信
                new ShareAction(WebViewActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .open();

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    };


    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The launching intent must carry extras. A missing or empty title is allowed and falls
        // back to the page's own title.
        mTitle = getIntent().getExtras().getString("title");
        mUrl = getIntent().getExtras().getString("url");
    }

    @Override
    protected void initDate() {
        setStatusBarColor(R.color.colorWhite);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(WebViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果爸爸是LinearLayout ， 那么第二个参数就传入LinearLayout.LayoutParam ，如果父控件是RelativeLayout 那么第二个参数就传入RelativeLayout.LayoutParams , 第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColorWithHeight(ContextCompat.getColor(mContext, R.color.colorRed), 2)//可以自定义进度条颜色和宽度
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String WebTitle) {
                        // This runs on every title the page reports, so the title bar is rebuilt
                        // each time. A non-empty intent title always wins.
                        setTitleBar(!TextUtils.isEmpty(mTitle) ? mTitle : WebTitle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // back() returns false when there is no web history to go back to,
                                // and only then does the screen close.
                                if (!mAgentWeb.back()) {
                                    finish();
                                }
                            }
                        });
                    }
                })
                .setWebViewClient(mWebViewClient)//自定义WebViewClient
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mUrl);

    }

    /**
     * Both toolbar controls are bound to this handler, but neither case does anything yet.
     */
    @OnClick({R.id.toolBar_ivRight,R.id.toolBar_tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolBar_ivRight:

                break;
            case R.id.toolBar_tvRight:

                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own onResume runs.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // AgentWeb releases its web view before the activity is destroyed.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
