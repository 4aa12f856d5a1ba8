/*
 * Shows a flash-sale product in three swipeable tabs built from the SeckillGoodsBean passed in the
 * launching intent: the product, its description web page and its comments. The bottom bar's
 * actions use that same bean. initView reads the bean, builds the fragments, and enables the buy
 * button only while the current time lies between the bean's start and end times. onClick then
 * routes each bound view: back, help, WeChat sharing for a logged-in user, HomeActivity with
 * IndexTab 2, and checkout with this item's goods and activity ids.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.bean.SeckillGoodsBean;
import com.telvero.android.kumei.fragment.GoodsCommentFragment;
import com.telvero.android.kumei.fragment.SeckillGoodsFragment;
import com.telvero.android.kumei.fragment.WebViewFragment;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class SeckillGoodsActivity extends BaseActivity {

    @BindView(R.id.goods_details_top)
    public SlidingTabLayout goodsDetailsTop;
    @BindView(R.id.goods_details_ViewPagerp)
    ViewPager goodsDetailsViewPagerp;


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels in the same order as the fragments added in initView; the two lists must keep the
     * same length and order.
     */
    private final String[] mTitles = {"商品", "详情", "评价"};
    @BindView(R.id.good_details_helper)
    TextView goodDetailsHelper;
    @BindView(R.id.good_details_collection)
    TextView goodDetailsCollection;
    @BindView(R.id.good_details_car)
    TextView goodDetailsCar;
    @BindView(R.id.good_details_go_buy)
    TextView goodDetailsGoBuy;


    /**
     * Set once in initView and read later by the share and buy branches of onClick, so those
     * branches depend on initView having run.
     */
    private SeckillGoodsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_seckill_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // Requires extras holding a Serializable under "bean"; with no extras getExtras returns
        // null and this line throws.
        bean = (SeckillGoodsBean) getIntent().getExtras().getSerializable("bean");
        mFragments.add(SeckillGoodsFragment.newInstance(bean));//商品详情
        mFragments.add(WebViewFragment.newInstance(bean.getGoods_desc_url()));//图文详情
        GoodsDetailsBean detailsBean = new GoodsDetailsBean();
        detailsBean.setGoods_id(bean.getGoods_id());
        // The same type code "C" is passed to the buy bean in onClick.
        detailsBean.setGoods_type("C");
        mFragments.add(GoodsCommentFragment.newInstance(detailsBean));//评价
        // Pairs each title with the fragment at the same index.
        goodsDetailsTop.setViewPager(goodsDetailsViewPagerp, mTitles, this, mFragments);

        // Start and end times are parsed as seconds and scaled to milliseconds, so "1500000000"
        // becomes 1500000000000. Outside the window the buy button is greyed and not clickable.
        if (Long.parseLong(bean.getStart_time()) * 1000 < System.currentTimeMillis() && Long.parseLong(bean.getEnd_time()) * 1000 > System.currentTimeMillis()) {//秒杀进行中
            goodDetailsGoBuy.setBackgroundResource(R.color.colorRed);
            goodDetailsGoBuy.setClickable(true);
        } else {//秒杀未开始或已结束
            goodDetailsGoBuy.setBackgroundResource(R.color.colorGrayC);
            goodDetailsGoBuy.setClickable(false);

        }
    }

    @Override
    protected void initDate() {


    }


    @OnClick({R.id.goods_details_back, R.id.good_details_helper, R.id.good_details_collection, R.id.good_details_car, R.id.good_details_go_buy, R.id.good_details_look_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_details_back://返回
                finish();
                break;
            case R.id.good_details_helper://帮助

                ActivityUtils.openHelper(mContext);
                break;
            case R.id.good_details_collection://分享
                // Without a stored "UserInfo" entry the share sheet is not shown and the login
                // screen is opened instead.
                if (SPUtils.contains(mContext, "UserInfo")) {
                    UMWeb web = new UMWeb(bean.getShare_url());
                    // Takes the first gallery entry as the thumbnail, so the gallery must hold at
                    // least one image.
                    UMImage umImage = new UMImage(this, bean.getGoods_gallery().get(0));//网络图片
                    web.setTitle(bean.getGoods_name());//标题
                    web.setThumb(umImage);  //缩略图
                    web.setDescription(bean.getGoods_breif());//描述
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .open();

                } else {
                    ActivityUtils.openLoginActivity(mContext, false);
                }
                break;
            case R.id.good_details_car://购物车
                Bundle bundle = new Bundle();
                bundle.putInt("IndexTab", 2);//跳转参数
                ActivityUtils.startActivity(mContext, HomeActivity.class, bundle);

                break;
            case R.id.good_details_go_buy://去购买
                // Passes this item's goods id and activity id; the remaining string arguments and
                // the 2 are the same for every flash-sale purchase.
                ActivityUtils.openConfirmationOrderActivity(this, "0", "0", new GoodsDetailsBuyBean(
                        bean.getGoods_id(), "C", "1", "0",
                        bean.getAct_id()), 2);
                break;
        }
    }
}
