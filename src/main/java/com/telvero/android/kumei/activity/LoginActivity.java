/*
 * Phone and password login screen. onClick checks the phone with BaseUtils.isMobile and requires a
 * non-empty password. It then posts the phone and the password's MD5 hash through DialogCallback.
 * On success it registers a JPush alias, stores the returned UserInfoBean with SPUtils and closes
 * itself. It first opens HomeActivity when the intent's "finishOthers" flag is true. The other two
 * buttons open the registration and password-recovery screens.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.MD5Utils;
import com.telvero.android.kumei.utils.SPUtils;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);


    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.login_ok, R.id.login_forget_register, R.id.login_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_ok: {
                String phone = loginPhone.getText().toString();
                String password = loginPassword.getText().toString();
                // The phone is checked first, so an invalid phone shows the phone prompt even when
                // the password is also empty.
                if (BaseUtils.isMobile(phone)) {
                    if (TextUtils.isEmpty(password)) {
                        showToast("请填写密码");
                        return;
                    } else {
                        OkGo.<CommonResponseBean<UserInfoBean>>post("https://shop.example/Mapi/?url=/user/login")
                                .execute(new DialogCallback<CommonResponseBean<UserInfoBean>>(this, false,
                                        new String[]{"user_phone", "user_pwd"},
                                        new String[]{phone, MD5Utils.md5(password)}) {

                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<UserInfoBean>> response) {
                                        // A has_userinfo of "0" only adds a reminder toast; the
                                        // login still completes below.
                                        if(response.body().getData().getHas_userinfo().equals("0")){
                                            showToast("请您完善您的个人信息");
                                        }
                                        // user_id is parsed as an int for the alias sequence and
                                        // reused as the alias text. For example, "123" gives
                                        // sequence 123 and alias "123". A non-numeric id, or one
                                        // above Integer.MAX_VALUE, throws NumberFormatException
                                        // before the user info is saved.
                                        JPushInterface.setAlias(getApplicationContext(),Integer.parseInt(response.body().getData().getUser_id()),response.body().getData().getUser_id());

                                        // Saved before any navigation, so screens opened next can
                                        // already read the login.
                                        SPUtils.setUserInfo(mContext, response.body().getData());
                                        // Extras are null when this screen is started without a
                                        // bundle; the null check avoids a crash in that case.
                                        if (getIntent().getExtras() != null) {
                                            if (getIntent().getExtras().getBoolean("finishOthers")) {
                                                ActivityUtils.startActivity(mContext, HomeActivity.class);
                                            }
                                        }
                                        // Always finishes, returning to the previous screen unless
                                        // HomeActivity was just started.
                                        finish();
                                    }
                                });
                    }


                } else {
                    showToast("请填写手机号码");
                    return;
                }

            }
            break;

            case R.id.login_forget_register:
                ActivityUtils.startActivity(mContext, RegisterActivity.class);
                break;
            case R.id.login_forget_password: {

                ActivityUtils.startActivity(mContext, ForgetPasswordActivity.class);
            }
            break;
            default:
                break;
        }
    }
}
