/*
 * Shows the shopper's account page: avatar, nickname, rank, balance, coupon, points and
 * followed-goods counts, plus badges on five order-state labels. On every resume it checks whether
 * a "UserInfo" entry exists in shared preferences and treats that as being logged in. If it does,
 * two independent POST requests run: one refreshes the profile fields and writes them back into
 * the stored record, the other fills the order badges and may pop up one dialog. If it does not,
 * every field is reset to logged-out defaults. Clicks on the page's entries open the matching
 * screen only when logged in and otherwise open the login screen.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.AccountSecurityActivity;
import com.telvero.android.kumei.activity.AgentCenterActivity;
import com.telvero.android.kumei.activity.BalanceMoneyActivity;
import com.telvero.android.kumei.activity.FollowGoodsActivity;
import com.telvero.android.kumei.activity.MainGroupShopActivity;
import com.telvero.android.kumei.activity.QueryRegionAgentListActivity;
import com.telvero.android.kumei.activity.ReturnGoodsListActivity;
import com.telvero.android.kumei.activity.SettingActivity;
import com.telvero.android.kumei.activity.ShowCouponActivity;
import com.telvero.android.kumei.activity.SuperStoreKeeperActivity;
import com.telvero.android.kumei.activity.SystemMessageActivity;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.MyFragmentBean;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.dialog.MoneyAccountDialog;
import com.telvero.android.kumei.dialog.VipCreateSuccessDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores its string argument.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Views are bound by ButterKnife from ids in the fragment_my layout.
     */
    @BindView(R.id.my_userIcon)
    ImageView myUserIcon;
    @BindView(R.id.my_userName)
    TextView myUserName;
    @BindView(R.id.my_userGrade)
    TextView myUserGrade;
    @BindView(R.id.my_balance)
    TextView myBalance;
    @BindView(R.id.my_coupon)
    TextView myCoupon;
    @BindView(R.id.my_integral)
    TextView myIntegral;
    /**
     * These five order-state labels are the anchors for badge_one through badge_five, in this
     * order.
     */
    @BindView(R.id.my_no_pay_bag)
    TextView my_no_pay_bag;
    @BindView(R.id.my_no_deliver_bag)
    TextView myNoDeliver_bag;
    @BindView(R.id.my_no_receipt_bag)
    TextView myNoReceipt_bag;
    @BindView(R.id.my_finish_bag)
    TextView myFinish_bag;
    @BindView(R.id.my_refund_bag)
    TextView myRefund_bag;
    @BindView(R.id.my_follow_goods)
    TextView myFollowGoods;
    @BindView(R.id.my_message)
    ImageView myMessage;

    /**
     * One badge per order-state label. They are created in initViewsAndEvents and stay null until
     * then, and onResume sets their numbers.
     */
    private Badge badge_one;
    private Badge badge_two;
    private Badge badge_three;
    private Badge badge_four;
    private Badge badge_five;

    /**
     * Puts param1 into the arguments bundle rather than a field, so the value is kept when Android
     * recreates the fragment from its arguments.
     */
    public static MyFragment newInstance(String param1) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout resource for this fragment, handed to BaseFragment.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my;
    }

    /**
     * The visibility hooks are empty; all data refresh happens in onResume so it reruns whenever
     * the page comes back.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Builds five badges with identical styling: accent-coloured text on a white background with a
     * 1 dp accent outline. setGravityOffset places each badge 10 dp across and 0 dp down, with the
     * last argument marking the values as dp.
     */
    @Override
    protected void initViewsAndEvents(View layoutView) {
        //订单状态角标
        badge_one = new QBadgeView(mContext).bindTarget(my_no_pay_bag)
                .setGravityOffset(10, 0, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .stroke(ContextCompat.getColor(mContext, R.color.colorAccent), 1, true);
        badge_two = new QBadgeView(mContext).bindTarget(myNoDeliver_bag)
                .setGravityOffset(10, 0, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .stroke(ContextCompat.getColor(mContext, R.color.colorAccent), 1, true);
        badge_three = new QBadgeView(mContext).bindTarget(myNoReceipt_bag)
                .setGravityOffset(10, 0, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .stroke(ContextCompat.getColor(mContext, R.color.colorAccent), 1, true);
        badge_four = new QBadgeView(mContext).bindTarget(myFinish_bag)
                .setGravityOffset(10, 0, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .stroke(ContextCompat.getColor(mContext, R.color.colorAccent), 1, true);
        badge_five = new QBadgeView(mContext).bindTarget(myRefund_bag)
                .setGravityOffset(10, 0, true)
                .setBadgeTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .stroke(ContextCompat.getColor(mContext, R.color.colorAccent), 1, true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Presence of the "UserInfo" key is the login test; onClick uses the same check.
        if (SPUtils.contains(mContext,"UserInfo")){

            OkGo.<CommonResponseBean<UserInfoBean>>post("https://shop.example/Mapi/?url=/user/get_userinfo")
                    .execute(new JsonCallback<CommonResponseBean<UserInfoBean>>(getActivity(), true, new String[0], new String[0]) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<UserInfoBean>> response) {
                            // Copies the returned fields onto the stored record instead of
                            // replacing it. Any stored fields not listed here keep their saved
                            // values.
                            UserInfoBean userInfoBean = response.body().getData();
                            UserInfoBean bean=SPUtils.getUserInfo(mContext);
                            bean.setUser_name(userInfoBean.getUser_name());
                            bean.setUser_nickname(userInfoBean.getUser_nickname());
                            bean.setUser_integral(userInfoBean.getUser_integral());
                            bean.setUser_money(userInfoBean.getUser_money());
                            bean.setUser_rank(userInfoBean.getUser_rank());
                            bean.setCount_coupon(userInfoBean.getCount_coupon());
                            bean.setRank_name(userInfoBean.getRank_name());
                            bean.setUser_sex(userInfoBean.getUser_sex());
                            bean.setUser_sex_des(userInfoBean.getUser_sex_des());
                            bean.setUser_headimg(userInfoBean.getUser_headimg());
                            // Reads the same data object as userInfoBean, just through the
                            // response again.
                            bean.setCount_focus(response.body().getData().getCount_focus());

                            // The record is saved before the views are updated. onClick's rank
                            // check and the web-page query strings read it back from storage and
                            // so see the refreshed values.
                            SPUtils.setUserInfo(mContext,bean);

                            ImageLoader.getInstance().loadCircleUserIcon(mContext, userInfoBean.getUser_headimg(), myUserIcon);
                            myUserName.setText(userInfoBean.getUser_nickname());
                            // user_rank arrives as a string and must hold a decimal integer,
                            // otherwise Integer.parseInt throws NumberFormatException inside the
                            // callback.
                            BaseUtils.setUserRank(myUserGrade, userInfoBean.getRank_name(), Integer.parseInt(userInfoBean.getUser_rank()), mContext);
                            myBalance.setText(userInfoBean.getUser_money());
                            myCoupon.setText(userInfoBean.getCount_coupon());
                            myIntegral.setText(userInfoBean.getUser_integral());
                            myFollowGoods.setText(userInfoBean.getCount_focus());
                            // The grade label is hidden in the logged-out branch, so it is made
                            // visible again here.
                            myUserGrade.setVisibility(View.VISIBLE);

                        }
                    });


            // This request does not wait for the profile request; the two callbacks can finish in
            // either order.
            OkGo.<CommonResponseBean<MyFragmentBean>>post("https://shop.example/Mapi/?url=/home/my_homepage")
                    .execute(new JsonCallback<CommonResponseBean<MyFragmentBean>>(getActivity(), true, new String[0], new String[0]) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<MyFragmentBean>> response) {

                            // order_1 to order_5 are numeric strings and map, in order, to the
                            // no-pay, no-deliver, no-receipt, finished and refund badges. A count
                            // of 0 hides a badge.
                            badge_one.setBadgeNumber(Integer.parseInt(response.body().getData().getOrder_1()));
                            badge_two.setBadgeNumber(Integer.parseInt(response.body().getData().getOrder_2()));
                            badge_three.setBadgeNumber(Integer.parseInt(response.body().getData().getOrder_3()));
                            badge_four.setBadgeNumber(Integer.parseInt(response.body().getData().getOrder_4()));
                            badge_five.setBadgeNumber(Integer.parseInt(response.body().getData().getOrder_5()));

                            // Only one dialog is shown per response. If set_alipay is 2, the
                            // money-account dialog appears and alert_info is ignored even when
                            // present; for any other value, a non-null alert_info opens the VIP
                            // dialog.
                            if (response.body().getData().getSet_alipay() == 2) {
                                MoneyAccountDialog.newInstance().show(getFragmentManager());
                            } else if (response.body().getData().getAlert_info() != null) {
                                VipCreateSuccessDialog.newInstance(response.body().getData().getAlert_info()).show(getFragmentManager());
                            }

                        }
                    });
        }else {
            // Logged-out branch. Every text field and badge is overwritten so nothing from a
            // previous account stays on screen after logout.
            ImageLoader.getInstance().loadCircleUserIcon(mContext, "", myUserIcon);
            myUserName.setText("点击登录");
            myBalance.setText("0.00");
            myCoupon.setText("0");
            myIntegral.setText("0");
            myFollowGoods.setText("0");
            myUserGrade.setVisibility(View.GONE);

            // Zero clears any counts left over from the last logged-in resume.
            badge_one.setBadgeNumber(0);
            badge_two.setBadgeNumber(0);
            badge_three.setBadgeNumber(0);
            badge_four.setBadgeNumber(0);
            badge_five.setBadgeNumber(0);
        }
    }

    /**
     * No extra cleanup is done when the view is destroyed.
     */
    @Override
    protected void DestroyViewAndThing() {

    }

    /**
     * A single handler serves every tappable entry on the page. Each id listed here reaches the
     * login check below, even when the switch has no case for it.
     */
    @OnClick({R.id.my_message, R.id.my_setting, R.id.my_userIcon, R.id.my_userName, R.id.my_knowShoper,
            R.id.my_balance_layout, R.id.my_coupon_layout, R.id.my_integral_layout, R.id.my_follow_goods_layout,
            R.id.my_all_order, R.id.my_no_pay, R.id.my_no_deliver, R.id.my_no_receipt, R.id.my_finish, R.id.my_refund,
            R.id.my_creat_shoper, R.id.my_my_group, R.id.my_friend_invite, R.id.my_helper, R.id.my_team, R.id.my_reward,
            R.id.true_name, R.id.my_shared_code,
            R.id.my_agent_layout, 2131624493})
    public void onClick(View view) {
        // Every entry requires a login. When the "UserInfo" key is missing, the tap opens the
        // login screen instead of the requested page.
        if (SPUtils.contains(mContext,"UserInfo")){
            switch (view.getId()) {
                case R.id.my_agent_layout:  //经销商
                    // Reads the rank from the stored record that onResume refreshes. A rank above
                    // 4 opens the agent centre; 4 or below opens the regional agent list. For
                    // example, rank 5 goes to AgentCenterActivity and rank 4 to
                    // QueryRegionAgentListActivity.
                    if (Integer.parseInt(SPUtils.getUserInfo(mContext).getUser_rank())>4){
                        ActivityUtils.startActivity(mContext,AgentCenterActivity.class);
                    }else {
                        ActivityUtils.startActivity(mContext,QueryRegionAgentListActivity.class);
                    }
                    break;

                case R.id.my_shared_code://查看我的分销码
                    HttpUtils.getSharedCode(mContext);
                    break;


                case R.id.my_setting: //设置
                    ActivityUtils.startActivity(mContext, SettingActivity.class);
                    break;
                case R.id.my_message://系统消息
                    ActivityUtils.startActivity(mContext, SystemMessageActivity.class);
                    break;
                // The avatar and the nickname both lead to the same account-security screen.
                case R.id.my_userIcon: //账户安全
                    ActivityUtils.startActivity(mContext, AccountSecurityActivity.class);
                    break;
                case R.id.my_userName: //账户安全
                    ActivityUtils.startActivity(mContext, AccountSecurityActivity.class);
                    break;
                // Opens the same screen as the my_creat_shoper entry below.
                case R.id.my_knowShoper://询问超级店主
                    ActivityUtils.startActivity(mContext, SuperStoreKeeperActivity.class);
                    break;
                case R.id.my_balance_layout:  //跳转我的余额
                    ActivityUtils.startActivity(mContext, BalanceMoneyActivity.class);
                    break;
                case R.id.my_coupon_layout: //跳转我的优惠卷
                    ActivityUtils.startActivity(mContext, ShowCouponActivity.class);
                    break;
                case R.id.my_integral_layout:
                    // Web pages get the stored user's parameters from SPUtils.getUserInfoForHtml,
                    // appended after "?". my_team, my_reward and true_name follow the same
                    // pattern.
                    ActivityUtils.openWebViewActivity(mContext, "", "https://shop.example/Mapi/public/html/integral_index.php?" + SPUtils.getUserInfoForHtml(mContext));
                    break;
                case R.id.my_follow_goods_layout:  //跳转我的关注
                    ActivityUtils.startActivity(mContext, FollowGoodsActivity.class);
                    break;

                // Tab index 0 shows all orders; indexes 1 to 4 follow the same order as the badge
                // labels (no-pay, no-deliver, no-receipt, finished).
                case R.id.my_all_order: //全部订单
                    ActivityUtils.openOderActivity(mContext, 0);
                    break;
                case R.id.my_no_pay: //待付款
                    ActivityUtils.openOderActivity(mContext, 1);
                    break;
                case R.id.my_no_deliver:  //待发货
                    ActivityUtils.openOderActivity(mContext, 2);
                    break;
                case R.id.my_no_receipt: //待收货
                    ActivityUtils.openOderActivity(mContext, 3);
                    break;
                case R.id.my_finish:   //已完成
                    ActivityUtils.openOderActivity(mContext, 4);
                    break;
                // Refunds open their own list screen rather than a tab of the order screen.
                case R.id.my_refund:  //退货/售后
                    ActivityUtils.startActivity(mContext, ReturnGoodsListActivity.class);
                    break;
                case R.id.my_creat_shoper:  //超级店主
                    ActivityUtils.startActivity(mContext, SuperStoreKeeperActivity.class);
                    break;
                case R.id.my_my_group:  //跳转我的拼团
                    // MainGroupShopActivity receives the int 1 under the "index" key.
                    Bundle bundle=new Bundle();
                    bundle.putInt("index",1);
                    ActivityUtils.startActivity(mContext, MainGroupShopActivity.class,bundle);
                    break;
                case R.id.my_friend_invite:  //分享给好友
                    HttpUtils.getShared(mContext);
                    break;
                case R.id.my_helper:   //帮助中心
                    ActivityUtils.openHelper(mContext);
                    break;
                case R.id.my_team:   //我的团队
                    ActivityUtils.openWebViewActivity(mContext, "", "https://shop.example/Mapi/public/html/my_team.php?" + SPUtils.getUserInfoForHtml(mContext));
                    break;
                case R.id.my_reward:  //我的收益
                    ActivityUtils.openWebViewActivity(mContext, "", "https://shop.example/Mapi/public/html/my_reward.php?" + SPUtils.getUserInfoForHtml(mContext));
                    break;
                case R.id.true_name:  //实名认证
                    ActivityUtils.openWebViewActivity(mContext, "", "https://shop.example/Mapi/public/html/authServer.php?" + SPUtils.getUserInfoForHtml(mContext));
                    break;
            }
        } else {
            // Second argument passed as false; the same call is used for every tap made while
            // logged out.
            ActivityUtils.openLoginActivity(mContext, false);
        }
    }
}
