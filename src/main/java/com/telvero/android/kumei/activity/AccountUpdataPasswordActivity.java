/*
 * Change-password form. It reads the old, new and confirm fields, checks that none is empty and
 * that new matches confirm, then posts to the set_pwd endpoint. On success it shows a toast,
 * closes, and opens the login screen so the user signs in again.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.MD5Utils;
import com.telvero.android.kumei.utils.SPUtils;

public class AccountUpdataPasswordActivity extends BaseActivity {
    @BindView(R.id.edit_newpassword)
    EditText mEdit_newpassword;
    @BindView(R.id.edit_oldpassword)
    EditText mEdit_oldpassword;
    @BindView(R.id.edit_newtruepassword)
    EditText mEdit_newtruepasswordp;

    /**
     * Trimmed copies of the three fields, refilled on every click.
     */
    private String mNewpwd;
    private String mOlderpwd;
    private String mTruepwd;

    private UserInfoBean userInfoBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_updatapassword;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("修改账号密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {

        userInfoBean = SPUtils.getUserInfo(mContext);
    }

    @OnClick({R.id.btn_updatapsd})
    public void onClick() {

        // Trimming drops leading and trailing spaces, so a field of only spaces counts as empty.
        mNewpwd = mEdit_newpassword.getText().toString().trim();
        mOlderpwd = mEdit_oldpassword.getText().toString().trim();
        mTruepwd=mEdit_newtruepasswordp.getText().toString().trim();


        if (TextUtils.isEmpty(mOlderpwd) || TextUtils.isEmpty(mNewpwd)||TextUtils.isEmpty(mTruepwd)) {
            showToast("请输入密码");
        }else {
            // Compares the trimmed strings, so "abc" and "abc " match.
            if (!mNewpwd.equals(mTruepwd)){
                showToast("两次输入的密码不正确!");
            }else {
                // new_pwd is sent through MD5Utils.md5, while old_pwd is sent as typed and
                // trimmed.
                OkGo.post("https://shop.example/Mapi/?url=/user/set_pwd").execute(new DialogCallback<CommonResponseBean<String>>(this, true, new String[]{"new_pwd", "old_pwd"}, new Object[]{MD5Utils.md5(mNewpwd), mOlderpwd}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<String>> response) {
                        showToast("修改成功");
                        // finish runs before login opens, so this form is not left on the back
                        // stack behind it.
                        finish();
                        ActivityUtils.openLoginActivity(mContext, false);

                    }
                });
            }




        }

    }
}
