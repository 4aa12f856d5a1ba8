/*
 * Shows one group-buy offer and lets the user share it or join it. initView reads a serialized
 * JoinGroupBean from the intent extras under "bean", fills the bound views from it and starts the
 * countdown. The share button and the join button both read that same bean later, so it must be
 * loaded before either is tapped. Joining posts the offer's goods and founder ids and opens
 * ConfirmationGroupOrderActivity with the returned ConfirmationGroupOrderBean. The view fields and
 * click wiring are filled in by JoinGroupActivity_ViewBinding.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.bean.JoinGroupBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 拼团详情界面
 */
public class JoinGroupActivity extends BaseActivity {
    @BindView(R.id.toolBar_ivRight)
    ImageButton toolBarIvRight;
    @BindView(R.id.JoinGroupIv)
    ImageView JoinGroupIv;
    @BindView(R.id.JoinGroupTv)
    TextView JoinGroupTv;
    @BindView(R.id.JoinGroupDescription)
    TextView JoinGroupDescription;
    @BindView(R.id.JoinGroupPrice)
    TextView JoinGroupPrice;
    @BindView(R.id.JoinGroupCount)
    TextView JoinGroupCount;
    @BindView(R.id.JoinGroupCountdownView)
    CountdownView JoinGroupCountdownView;
    @BindView(R.id.JoinGroup)
    Button JoinGroup;

    @Override
    protected int getLayout() {
        return R.layout.activity_join_group;
    }

    /**
     * Set once in initView and then read by onClickShared and onClick, so both handlers depend on
     * initView having run with a valid extra.
     */
    private JoinGroupBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry extras with a "bean" entry. If getExtras() returns null, this line
        // throws; if the entry is missing, bean stays null and the next bean access throws.
        bean = (JoinGroupBean) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("拼团详情", v -> {
            finish();
        });
        toolBarIvRight.setVisibility(View.VISIBLE);
        toolBarIvRight.setBackgroundResource(R.drawable.share);

        ImageLoader.getInstance().loadRoundImage(mContext, bean.getGoods_cover(), 3, JoinGroupIv);
        JoinGroupTv.setText(bean.getGoods_name());
        // Joins sold_num and amount_people into a single line of text; the empty-string literal
        // adds nothing between them.
        JoinGroupDescription.setText("已团" + bean.getSold_num() + "" + "件." + bean.getAmount_people() + "人团");
        JoinGroupPrice.setText("￥" + bean.getPt_price());
        JoinGroupCount.setText("仅剩" + bean.getNeed_people() + "个名额,");
        // end_time is a string in seconds, so it is multiplied by 1000 to get milliseconds before
        // the current epoch millis are subtracted. For example, an end 90 seconds from now gives
        // 90,000 ms. A non-numeric end_time throws NumberFormatException here.
        JoinGroupCountdownView.start(Long.parseLong(bean.getEnd_time()) * 1000 - System.currentTimeMillis());
        // Recomputes the same remaining time for the log, so it can differ from the started value
        // by the few milliseconds between the two calls.
        Log.i("initView: ", String.valueOf(Long.parseLong(bean.getEnd_time()) * 1000 - System.currentTimeMillis()));
    }

    /**
     * Left empty because all setup happens in initView from the intent data; nothing is loaded
     * from the network on open.
     */
    @Override
    protected void initDate() {

    }

    @OnClick(R.id.toolBar_ivRight)
    public void onClickShared() {
        // Treats a stored "UserInfo" preference as being logged in. Without it, no share panel
        // opens and the login screen is shown instead.
        if (SPUtils.contains(mContext, "UserInfo")) {
            // All the share fields come from the bean's share_info, which must be non-null here.
            UMWeb web = new UMWeb(bean.getShare_info().getShare_url());
            UMImage image = new UMImage(this, bean.getShare_info().getShare_img());
            web.setTitle(bean.getShare_info().getShare_title());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(bean.getShare_info().getShare_brief());//描述
            // The share panel only lists the WEIXIN and WEIXIN_CIRCLE targets.
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .open();
        } else {
            ActivityUtils.openLoginActivity(mContext, false);
        }
    }

    @OnClick(R.id.JoinGroup)
    public void onClick() {
        // DialogCallback pairs the key array with the value array by index. address_id is always
        // sent as "0", and goods_id and founder_id come from the bean loaded in initView.
        OkGo.<CommonResponseBean<ConfirmationGroupOrderBean>>post("https://shop.example/Mapi/?url=/pintuan/show_pintuan")
                .execute(new DialogCallback<CommonResponseBean<ConfirmationGroupOrderBean>>(this, true, new String[]{"address_id", "goods_id", "founder_id"},
                        new Object[]{"0", bean.getGoods_id(), bean.getFounder_id()}) {
                    // The response data is passed on under the key "bean" to the confirmation
                    // screen; this screen stays open underneath it.
                    @Override
                    public void onSuccess(Response<CommonResponseBean<ConfirmationGroupOrderBean>> response) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", response.body().getData());
                        ActivityUtils.startActivity(mContext, ConfirmationGroupOrderActivity.class, bundle);
                    }
                });
    }
}
