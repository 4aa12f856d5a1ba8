/*
 * Registers a new account by phone number. The send-code button checks the number, asks the server
 * to text a verification code, and then starts a 60-second countdown on that button. The confirm
 * button checks the number, code and password and posts the registration. After that it opens
 * LoginActivity and closes this screen. Both actions read the phone field once at the top of
 * onClick and use it in their own branch.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.MD5Utils;
import com.telvero.android.kumei.utils.MyCountDown;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_send_code)
    TextView register_send_code;
    @BindView(R.id.register_invite_phone)
    EditText registerInvitePhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        BaseUtils.getAndroidId(mContext);
    }

    @OnClick({R.id.register_send_code, R.id.register_ok})
    public void onClick(View view) {
        // Read before the switch and made final so that both branches and the anonymous callbacks
        // can use it.
        final String phone = registerPhone.getText().toString();

        switch (view.getId()) {
            case R.id.register_send_code:
                if (BaseUtils.isMobile(phone)) {
                    // Only a number that passes BaseUtils.isMobile is sent. The countdown starts
                    // in onSuccess, so it begins only after the server has accepted the request.
                    OkGo.post("https://shop.example/Mapi/?url=/sms/send").execute(new DialogCallback<CommonResponseBean<Void>>(this, false,
                            new String[]{"mobile"},
                            new String[]{phone}) {

                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            //开启计时器，设置时间，和每次减一
                            new MyCountDown(60000, 1000, register_send_code).start();
                            showToast("验证码发送成功");
                        }
                    });
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.register_ok:
                String code = registerCode.getText().toString();
                String pwd = registerPassword.getText().toString();
                // The invite phone is optional. It is never checked and is sent as typed, even if
                // empty.
                String invite = registerInvitePhone.getText().toString();

                // The checks run in order: phone, then code, then password. The first failure
                // shows its toast and stops, so each tap shows at most one message.
                if (!BaseUtils.isMobile(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }

                // The password is sent as its MD5 hash, and app_id is the value returned by
                // BaseUtils.getAndroidId.
                OkGo.post("https://shop.example/Mapi/?url=/user/register").execute(new DialogCallback<CommonResponseBean<Void>>(this, false,
                        new String[]{"account", "invite", "code", "app_id", "password"},
                        new String[]{phone, invite, code, BaseUtils.getAndroidId(mContext), MD5Utils.md5(pwd)}) {

                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        showToast("注册成功");
                        ActivityUtils.startActivity(mContext, LoginActivity.class);
                        // Finishing removes this screen, so pressing back on the login screen does
                        // not return to the filled-in form.
                        finish();
                    }
                });

                break;
        }
    }
}
