/*
 * Shows one group-buy product with three tabs: product info, description web page and comments.
 * The GroupGoodsDetailsBean from the intent feeds the first two tabs directly. The comment tab
 * instead gets a minimal GoodsDetailsBean that carries only the goods id and type "D". The bottom
 * bar offers help, collect, share, and a start-group button that fetches a group order preview
 * from the server and opens the confirmation screen with it.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.GroupGoodsDetailsBean;
import com.telvero.android.kumei.fragment.GoodsCommentFragment;
import com.telvero.android.kumei.fragment.GroupGoodsDetailsFragment;
import com.telvero.android.kumei.fragment.WebViewFragment;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class GroupGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.goods_details_top)
    public SlidingTabLayout goodsDetailsTop;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Labels matched by index to the fragments added in initView.
     */
    private final String[] mTitles = {"商品", "详情", "评价"};

    @BindView(R.id.good_details_collection)
    TextView goodDetailsCollection;

    @BindView(R.id.good_details_car)
    TextView goodDetailsCar;

    @BindView(R.id.good_details_go_buy)
    TextView goodDetailsGoBuy;

    @BindView(R.id.good_details_helper)
    TextView goodDetailsHelper;

    @BindView(R.id.goods_details_ViewPagerp)
    ViewPager goodsDetailsViewPagerp;

    private GroupGoodsDetailsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_goods_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The title bar gets an empty title, and its back action just closes the screen.
        setTitleBar("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent extras must hold a Serializable GroupGoodsDetailsBean under the key "bean".
        bean = (GroupGoodsDetailsBean) getIntent().getExtras().getSerializable("bean");
        mFragments.add(GroupGoodsDetailsFragment.newInstance(bean));
        mFragments.add(WebViewFragment.newInstance(bean.getGoods_desc_url()));
        // GoodsCommentFragment takes a GoodsDetailsBean, so a fresh one is filled with only the
        // goods id and the fixed type "D"; the collect request below sends the same type.
        GoodsDetailsBean goodsBean = new GoodsDetailsBean();
        goodsBean.setGoods_id(bean.getGoods_id());
        goodsBean.setGoods_type("D");
        mFragments.add(GoodsCommentFragment.newInstance(goodsBean));
        goodsDetailsTop.setViewPager(goodsDetailsViewPagerp, mTitles, this, mFragments);
        // A user_collect of 1 draws the collected icon at start.
        if (bean.getUser_collect() == 1) {
            goodDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(mContext, R.drawable.collection), null, null);
        }
        // Builds a two-line button label: the currency sign and price, then the start-group text
        // on the next line. For example, a pt_price of 39.9 puts "￥39.9" above it.
        goodDetailsGoBuy.setText("￥" + bean.getPt_price() + "\n一键开团");
    }

    @Override
    protected void initDate() {

    }

    @OnClick({2131624836, R.id.good_details_helper, R.id.good_details_collection, R.id.good_details_car, R.id.good_details_go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_details_helper:
                ActivityUtils.openHelper(mContext);
                break;
            case R.id.good_details_collection:
                // Collect and uncollect share one request, and the reply text picks the icon: a
                // message starting with "取消" (cancel) means the product was removed from the
                // collection.
                HttpUtils.followGoods(this, bean.getGoods_id(), "D",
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
            // On this page the good_details_car view acts as the share button. Sharing requires a
            // stored "UserInfo" entry, otherwise login opens. Every field of the share card comes
            // from the bean's share_info.
            case R.id.good_details_car:
                if (SPUtils.contains(mContext, "UserInfo")) {
                    UMWeb web = new UMWeb(bean.getShare_info().getShare_url());
                    UMImage thumb = new UMImage(this, bean.getShare_info().getShare_img());
                    web.setTitle(bean.getShare_info().getShare_title());
                    web.setThumb(thumb);
                    web.setDescription(bean.getShare_info().getShare_brief());
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .open();
                } else {
                    ActivityUtils.openLoginActivity(mContext, false);
                }
                break;
            case R.id.good_details_go_buy:
                // Requests a group order preview for this product with address_id "0" and an empty
                // founder_id, then passes the returned ConfirmationGroupOrderBean as "bean" to
                // ConfirmationGroupOrderActivity.
                OkGo.<CommonResponseBean<ConfirmationGroupOrderBean>>post("https://shop-api.example/Mapi/?url=/pintuan/show_pintuan")
                        .execute(new DialogCallback<CommonResponseBean<ConfirmationGroupOrderBean>>(this, true,
                                new String[]{"address_id", "goods_id", "founder_id"}, new Object[]{"0", bean.getGoods_id(), ""}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<ConfirmationGroupOrderBean>> response) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", response.body().getData());
                                ActivityUtils.startActivity(mContext, ConfirmationGroupOrderActivity.class,bundle);
                            }
                        });
                break;
        }
    }

}
