/*
 * Shows the user's balance summary and links to the detail, recharge and withdrawal screens. The
 * summary is fetched in onResume rather than initDate, so the four amounts reload each time the
 * screen comes back to the front, for example after a recharge. The response is kept in
 * mainbalanceBean and then copied into the text views by setDatainit. Each tappable row or label
 * opens one other activity through onViewClicked.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.MainbalanceBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;

/**
 * 余额
 */
public class BalanceMoneyActivity extends BaseActivity {

    @BindView(R.id.txt_mainbalance)
    TextView txtMainbalance;
    @BindView(R.id.ll_balancemoney)
    LinearLayout llBalancemoney;
    @BindView(R.id.ll_withdrawmoney)
    LinearLayout llWithdrawmoney;
    @BindView(R.id.ll_unCollectedmoney)
    LinearLayout llUnCollectedmoney;
    @BindView(R.id.ll_Collectedmoney)
    LinearLayout llCollectedmoney;
    @BindView(R.id.txt_frozen)
    TextView txtFrozen;
    @BindView(R.id.txt_uncollect)
    TextView txtUncollect;
    @BindView(R.id.txt_collected)
    TextView txtCollected;
    @BindView(R.id.txt_rechargemoney)
    TextView txtRechargemoney;
    @BindView(R.id.txt_withdrawmoney)
    TextView txtWithdrawmoney;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Holds the last summary received; null until a request succeeds.
     */
    private MainbalanceBean mainbalanceBean = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_balance_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorRed);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorRed));
        setTitleBar("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set after setTitleBar, so the white back icon is the one left on the toolbar even if
        // setTitleBar sets its own.
        mToolbar.setNavigationIcon(R.drawable.back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, so values changed on a child screen show
        // without a manual refresh.
        setRequestdata();
    }

    @Override
    protected void initDate() {

    }

    private void setRequestdata() {
        OkGo.<CommonResponseBean<MainbalanceBean>>post("https://shop.example/Mapi/?url=/account/index")
                .execute(new DialogCallback<CommonResponseBean<MainbalanceBean>>(this, true, new String[]{""}, new Object[]{""}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MainbalanceBean>> response) {
                        // The data object is stored first so setDatainit reads it from the field.
                        mainbalanceBean = response.body().getData();
                        setDatainit();
                    }

                });
    }

    private void setDatainit() {
        // Skips the update while no summary has arrived or the response carried no data, leaving
        // the layout's defaults in place.
        if (mainbalanceBean != null) {
            // Concatenation turns each amount into a CharSequence; a bare int here would be taken
            // by setText as a resource ID.
            txtMainbalance.setText(mainbalanceBean.getUser_money() + "");
            txtFrozen.setText(mainbalanceBean.getFrozen_money() + "");
            // getAward_money_0 fills the uncollected field and getAward_money_1 the collected one.
            txtUncollect.setText(mainbalanceBean.getAward_money_0() + "");
            txtCollected.setText(mainbalanceBean.getAward_money_1() + "");
        }
    }

    @OnClick({R.id.ll_balancemoney, R.id.ll_withdrawmoney, R.id.ll_unCollectedmoney, R.id.ll_Collectedmoney, R.id.txt_rechargemoney, R.id.txt_withdrawmoney})
    public void onViewClicked(View view) {
        // Each listed ID has its own case launching a different activity; this screen stays open
        // underneath, so onResume refreshes the amounts on return.
        switch (view.getId()) {
            case R.id.ll_balancemoney:
                //余额明细
                ActivityUtils.startActivity(mContext, BalanceDetailsActivity.class);
                break;
            case R.id.ll_withdrawmoney:
                //冻结金额
                ActivityUtils.startActivity(mContext, FrozenDetailsActivity.class);
                break;
            case R.id.ll_unCollectedmoney:
                //未领取的奖励金额
                ActivityUtils.startActivity(mContext, UnCollectedDetailsActivity.class);
                break;
            case R.id.ll_Collectedmoney:
                //领取的奖励余额
                ActivityUtils.startActivity(mContext, CollectedDetailsActivity.class);
                break;
            case R.id.txt_rechargemoney:
                //充值
                ActivityUtils.startActivity(mContext, BalanceRechargeDetailsActivity.class);
                break;
            case R.id.txt_withdrawmoney:
                //提现
                ActivityUtils.startActivity(mContext, BalanceWithdrawDateilsActivity.class);
                break;
        }
    }
}
