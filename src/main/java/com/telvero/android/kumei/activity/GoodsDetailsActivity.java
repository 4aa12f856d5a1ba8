/*
 * Shows one product. A serialized GoodsDetailsBean is read from the launching intent and handed to
 * three pager fragments (product, description web page, comments) under a sliding tab strip, and
 * it also drives the bottom bar. The bean is read once in initView and then shared by the click
 * handler, the attribute dialog and the fragments, so initView must run before any click is
 * handled. A product that is not on sale gets greyed, unclickable purchase buttons. The collect
 * button goes through a server call whose reply decides the icon.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.dialog.GoodsDetailsAttrDialog;
import com.telvero.android.kumei.fragment.GoodsCommentFragment;
import com.telvero.android.kumei.fragment.GoodsDetailsFragment;
import com.telvero.android.kumei.fragment.WebViewFragment;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.goods_details_top)
    public SlidingTabLayout goodsDetailsTop;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, in the same order as the fragments added in initView; the tab strip pairs labels
     * and fragments by index, so both must keep the same length and order.
     */
    private final String[] mTitles = { "商品", "详情", "评价" };


    @BindView(R.id.good_details_collection)
    TextView goodDetailsCollection;

    @BindView(R.id.good_details_car)
    TextView goodDetailsCar;

    @BindView(R.id.good_details_add_car)
    TextView goodDetailsAddCar;

    @BindView(R.id.good_details_go_buy)
    TextView goodDetailsGoBuy;

    @BindView(R.id.good_details_helper)
    TextView goodDetailsHelper;

    @BindView(R.id.goods_details_ViewPagerp)
    ViewPager goodsDetailsViewPagerp;

    private GoodsDetailsBean bean;
    /**
     * Built once from the bean and reused; both the add-to-cart and the buy button open this same
     * dialog instance.
     */
    private GoodsDetailsAttrDialog attrDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The launching intent must carry a Serializable GoodsDetailsBean under the key "bean";
        // every later step dereferences it.
        bean = (GoodsDetailsBean) getIntent().getExtras().getSerializable("bean");
        attrDialog = GoodsDetailsAttrDialog.newInstance(bean);

        mFragments.add(GoodsDetailsFragment.newInstance(bean));
        mFragments.add(WebViewFragment.newInstance(bean.getGoods_desc_url()));
        mFragments.add(GoodsCommentFragment.newInstance(bean));
        goodsDetailsTop.setViewPager(goodsDetailsViewPagerp, mTitles, this, mFragments);

        // An is_up value of "2" disables and greys both purchase buttons; any other value leaves
        // them active. Because equals is called on the bean's value, is_up must not be null here.
        if (bean.getIs_up().equals("2")) {
            goodDetailsAddCar.setClickable(false);
            goodDetailsGoBuy.setClickable(false);
            goodDetailsAddCar.setBackgroundResource(R.color.colorGrayC);
            goodDetailsGoBuy.setBackgroundResource(R.color.colorGrayC);
        }

        // A user_collect of 1 means the product is already collected, so the collected icon is
        // drawn above the label at start; otherwise the layout's default icon stays.
        if (bean.getUser_collect()==1){
            goodDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(mContext, R.drawable.collection), null, null);
        }
    }

    @Override
    protected void initDate() {

    }


    @OnClick({R.id.goods_details_back, R.id.goods_details_right, R.id.good_details_helper, R.id.good_details_collection, R.id.good_details_car, R.id.good_details_add_car, R.id.good_details_go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_details_back:
                finish();
                break;
            case R.id.goods_details_right:
                // Sharing requires a stored "UserInfo" entry; without one the login screen opens
                // instead. The share card takes the share URL, the first gallery image as
                // thumbnail, and the product name and brief, and the panel lists only the WEIXIN
                // and WEIXIN_CIRCLE targets.
                if (SPUtils.contains(mContext, "UserInfo")) {
                    UMWeb web = new UMWeb(bean.getShare_url());
                    UMImage thumb = new UMImage(this, bean.getGoods_gallery().get(0));
                    web.setTitle(bean.getGoods_name());
                    web.setThumb(thumb);
                    web.setDescription(bean.getGoods_brief());
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .open();
                } else {
                    ActivityUtils.openLoginActivity(mContext, false);
                }
                break;
            case R.id.good_details_helper:
                ActivityUtils.openHelper(mContext);
                break;
            case R.id.good_details_collection:
                // One request serves both collect and uncollect, and the icon follows the reply
                // text rather than local state: a message starting with "取消" (cancel) shows the
                // uncollected icon, and any other message shows the collected one.
                HttpUtils.followGoods(this, bean.getGoods_id(), bean.getGoods_type(),
                        new HttpSuccessCallback<CommonResponseBean.Message>() {
                    @Override
                    public void successCallback(CommonResponseBean.Message msgBean) {
                        goodDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null,
                                ContextCompat.getDrawable(mContext,
                                        msgBean.getMsg_desc().startsWith("取消") ? R.drawable.uncollection : R.drawable.collection),
                                null,
                                null);
                    }
                });
                break;
            case R.id.good_details_car:
                Bundle bundle = new Bundle();
                // Index 2 is the cart tab in HomeActivity's tab order, so this opens the home
                // screen on the cart page.
                bundle.putInt("IndexTab", 2);
                ActivityUtils.startActivity(mContext, HomeActivity.class, bundle);
                break;
            case R.id.good_details_add_car:
            // Both purchase buttons fall through to the same attribute dialog.
            case R.id.good_details_go_buy:
                attrDialog.show(getSupportFragmentManager());
                break;
        }
    }

}
