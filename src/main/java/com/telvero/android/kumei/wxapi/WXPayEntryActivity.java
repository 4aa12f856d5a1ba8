/*
 * Receives WeChat SDK callbacks: both onCreate and onNewIntent pass the launching intent to the
 * IWXAPI, which calls back onReq or onResp on this activity. For a pay response, onResp looks at
 * the activity just below the top of ActivityUtils' list. Based on its type, it refreshes an order
 * list, reroutes to an order or group-shop screen, or closes a recharge screen, and then finishes
 * itself. Other response types, or an unmatched previous activity, leave this screen open.
 */
package com.telvero.android.kumei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.BalanceRechargeDetailsActivity;
import com.telvero.android.kumei.activity.ConfirmationGroupOrderActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.MainGroupShopActivity;
import com.telvero.android.kumei.activity.OrderActivity;
import com.telvero.android.kumei.base.BaseApplication;
import com.telvero.android.kumei.fragment.OrderFragment;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created once in onCreate and reused by onNewIntent.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that first
		// started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        // Only pay results are handled, and they are routed by the entry at size()-2, so that list
        // needs at least two entries.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Handle the result depending on which activity started the payment
            if (ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof OrderActivity) {
                // The order screen's second fragment is cast to OrderFragment and auto-refreshed,
                // whether or not the payment succeeded.
                OrderFragment orderFragment = (OrderFragment) ((OrderActivity) ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2)).mFragments.get(1);
                orderFragment.mRefreshLayout.autoRefresh();
                // An errCode of 0 means the payment succeeded, and only then is the toast shown.
                if(resp.errCode == 0){
                    ToastUtils.showToast(this, SPUtils.getPayGoodsToast(this));
                }
                finish();
            } else if (ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof ConfirmationOrderActivity) {
                ActivityUtils.finishActivity(ConfirmationOrderActivity.class);
                // Passes 2 to openOderActivity on success and 1 otherwise, e.g. a cancelled
                // payment with a nonzero errCode gives 1.
                ActivityUtils.openOderActivity(this, resp.errCode == 0 ? 2 : 1);
                if(resp.errCode == 0){
                    ToastUtils.showToast(this, SPUtils.getPayGoodsToast(this));
                }
                finish();
            } else if (ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof ConfirmationGroupOrderActivity) {
                ActivityUtils.finishActivity(ConfirmationGroupOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("index",1);
                // "index" is always 1, while "ChildrenIndex" is 1 on success and 0 otherwise.
                bundle.putInt("ChildrenIndex",  resp.errCode == 0 ? 1 : 0);
                ActivityUtils.startActivity(this,MainGroupShopActivity.class,bundle);
                finish();
            } else if (ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof MainGroupShopActivity) {
                // Closes without a toast or any navigation.
                finish();
            } else if (ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof BalanceRechargeDetailsActivity) {
                // On success the recharge details screen is also finished; on failure it stays
                // open under the failure toast.
                if(resp.errCode == 0){
                    ToastUtils.showToast(BaseApplication.mApplication, "充值成功");
                    ActivityUtils.finishActivity(BalanceRechargeDetailsActivity.class);
                }else{
                    ToastUtils.showToast(BaseApplication.mApplication, "支付失败");
                }
                finish();
            }
        }

	}
}
