/*
 * Account settings hub that shows the saved user's avatar, nickname and sex icon, plus whether a
 * payout account is set. onResume rereads the stored UserInfoBean and posts to the
 * account-settings endpoint each time the screen comes forward. This means edits made on the
 * screens it opens show on return. Clicks route to profile, store keeper, address list, money
 * account creation, password, settings or logout. Logout removes the push alias and the stored
 * "UserInfo" entry before closing.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AccountSettingBean;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;

public class AccountSecurityActivity extends BaseActivity {


    @BindView(R.id.exit_login)
    Button exitLogin;
    @BindView(R.id.AccountSecurityUserIcon)
    ImageView AccountSecurityUserIcon;
    @BindView(R.id.AccountSecurityUserName)
    TextView AccountSecurityUserName;
    @BindView(R.id.AccountSecuritySuperShop)
    TextView AccountSecuritySuperShop;
    @BindView(R.id.MoneyAccountStat)
    TextView MoneyAccountStat;
    @BindView(R.id.AccountSecurityAddressManager)
    TextView AccountSecurityAddressManager;

    /**
     * Snapshot of the stored user, replaced on every onResume.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("账号设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        // Reads stored user info on each resume. The calls below dereference it and its sex text,
        // so a stored user record is assumed.
        userInfoBean = SPUtils.getUserInfo(this);

        ImageLoader.getInstance().loadCircleUserIcon(mContext, userInfoBean.getUser_headimg(), AccountSecurityUserIcon);
        AccountSecurityUserName.setText(userInfoBean.getUser_nickname());
        // Only the exact text "男" picks the man icon. Any other value, including empty, shows the
        // woman icon.
        AccountSecurityUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, userInfoBean.getUser_sex_des().equals("男") ? R.drawable.man : R.drawable.woman), null);

        // Passes empty parameter name and value arrays to the callback, so no extra keys are named
        // for this request.
        OkGo.post("https://shop.example/Mapi/?url=/home/set_account").execute(new DialogCallback<CommonResponseBean<AccountSettingBean>>(this, true, new String[0], new Object[0]) {
            @Override
            public void onSuccess(Response<CommonResponseBean<AccountSettingBean>> response) {
                // A set_alipay of 1 reads as done in gray. Any other value prompts setup in red.
                MoneyAccountStat.setText(response.body().getData().getSet_alipay() == 1 ? "已完成" : "立即设置");
                MoneyAccountStat.setTextColor(ContextCompat.getColor(mContext, response.body().getData().getSet_alipay() == 1 ? R.color.colorGrayC : R.color.colorRed));
            }
        });

        super.onResume();
    }

    @Override
    protected void initDate() {

        // Blanks the status text so nothing shows until the request in onResume fills it.
        MoneyAccountStat.setText("");

    }

    @OnClick({R.id.AccountSecurityLayout, R.id.exit_login, R.id.AccountSecuritySuperShop, R.id.AccountSecurityAddressManager, R.id.MoneyAccount, R.id.AccountSecurity, R.id.setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AccountSecurityLayout://基本信息
                ActivityUtils.startActivity(this, UserInfoActivity.class);
                break;
            case R.id.AccountSecuritySuperShop://超级店长
                ActivityUtils.startActivity(this, SuperStoreKeeperActivity.class);
                break;
            case R.id.AccountSecurityAddressManager://收货地址
                // -1 is the type AddressListActivity treats as manage mode.
                ActivityUtils.openAddressListActivity(this, -1, 0);
                break;
            case R.id.MoneyAccount://资金账户
                HttpUtils.getCreateMoneyAccount(this);
                break;
            case R.id.AccountSecurity://账户安全
                ActivityUtils.startActivity(this, AccountPasswordActivity.class);
                break;
            case R.id.setting://设置
                ActivityUtils.startActivity(this, SettingActivity.class);
                break;
            case R.id.exit_login://退出登录
                setExitLogin();
                break;
        }
    }

    private void setExitLogin() {
        // The user id string is parsed to an int for the alias call. A non-numeric id throws
        // NumberFormatException before the local entry is removed.
        JPushInterface.deleteAlias(mContext, Integer.parseInt(SPUtils.getUserInfo(mContext).getUser_id()));
        // Removing the stored entry logs the user out locally. finish then returns to the previous
        // screen.
        SPUtils.remove(mContext, "UserInfo");
        finish();
    }

}
