/*
 * Resets an account password through mobile verification. One onClick serves both buttons. The
 * send-code branch checks the phone number, posts it, and on success starts a 60-second countdown
 * on the send button. The confirm branch validates the phone, code and both password fields in
 * order, then posts the code, the phone and an MD5 hash of the new password, and closes the screen
 * on success. Nothing loads at startup, so initDate is empty.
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
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.MD5Utils;
import com.telvero.android.kumei.utils.MyCountDown;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.fp_phone)
    EditText fpPhone;
    @BindView(R.id.fp_send_code)
    TextView fpSendCode;
    @BindView(R.id.fp_code)
    EditText fpCode;
    @BindView(R.id.fp_password)
    EditText fpPassword;
    @BindView(R.id.fp_re_password)
    EditText fpRePassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The title is empty; the toolbar only supplies the back action.
        setTitleBar("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.fp_send_code, R.id.fp_ok})
    public void onClick(View view) {
        // The phone is read before the switch because both branches validate it.
        String phone = fpPhone.getText().toString();
        switch (view.getId()) {
            case R.id.fp_send_code:
                // An invalid number shows a toast and no request is sent.
                if (BaseUtils.isMobile(phone))
                    OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/sms/send")
                            .execute(new DialogCallback<CommonResponseBean<Void>>(this, false, new String[]{"mobile"}, new String[]{phone}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                    // The countdown gets 60000 ms in total, 1000 ms per tick and
                                    // the send-code view to update, which makes 60 one-second
                                    // ticks.
                                    MyCountDown myCountDown = new MyCountDown(60000L, 1000L, fpSendCode);
                                    myCountDown.start();
                                    showToast("验证码发送成功");
                                }
                            });
                else
                    showToast("请输入正确的手机号码");
                break;
            case R.id.fp_ok:
                String code = fpCode.getText().toString();
                String password = fpPassword.getText().toString();
                String rePassword = fpRePassword.getText().toString();
                // The checks run in this order and only the first failure is reported: an empty
                // code together with mismatched passwords reports only the missing code.
                if (!BaseUtils.isMobile(phone))
                    showToast("请输入正确的手机号码");
                else if (TextUtils.isEmpty(code))
                    showToast("请输入验证码");
                else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword))
                    showToast("请输入密码");
                else if (!password.equals(rePassword))
                    showToast("两次输入的密码不一致");
                else {
                    OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/user/update_pwd")
                            .execute(new DialogCallback<CommonResponseBean<Void>>(this, false, new String[]{"code", "mobile", "new_pwd"}, new String[]{code, phone, MD5Utils.md5(password)}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                    showToast("修改成功");
                                    // The screen closes only after the server reports success.
                                    finish();
                                }
                            });
                }
                break;
        }
    }
}
