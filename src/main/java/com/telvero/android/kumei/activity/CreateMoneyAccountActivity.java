/*
 * Form for setting the payout account: an Alipay account and the account holder's name. If the
 * intent carries an existing CreateMoneyAccountBean, its values prefill the fields. Saving
 * validates both fields, posts them, and closes the screen on success.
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
import com.telvero.android.kumei.bean.CreateMoneyAccountBean;
import com.telvero.android.kumei.bean.MyFragmentBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;

public class CreateMoneyAccountActivity extends BaseActivity {

    @BindView(R.id.CreateMoneyAccountAliPay)
    EditText CreateMoneyAccountAliPay;
    @BindView(R.id.CreateMoneyAccountName)
    EditText CreateMoneyAccountName;
    //传过来的参数
    private CreateMoneyAccountBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_money_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("收款账号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() is dereferenced directly, so callers must always pass extras; only the bean
        // itself may be absent, which leaves the fields blank.
        bean = (CreateMoneyAccountBean) getIntent().getExtras().getSerializable("bean");
        if (bean != null) {
            CreateMoneyAccountAliPay.setText(bean.getAli_account());
            CreateMoneyAccountName.setText(bean.getAli_nickname());
        }
    }

    @Override
    protected void initDate() {

    }

    @OnClick(R.id.CreateMoneyAccountSave)
    public void onClick() {
        String alipay_account = CreateMoneyAccountAliPay.getText().toString();
        String name = CreateMoneyAccountName.getText().toString();
        // The account is checked before the name, so when both are empty only the account toast
        // shows.
        if (TextUtils.isEmpty(alipay_account)) {
            showToast("请填写支付宝账号");
        } else if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
        } else {
            // Values are listed in the same order as the keys: name goes with ali_nickname and the
            // account with ali_account.
            OkGo.post("https://api.example/Mapi/?url=/home/set_alipay").execute(new DialogCallback<CommonResponseBean<MyFragmentBean>>(this, true, new String[]{"ali_nickname", "ali_account"}, new String[]{name, alipay_account}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<MyFragmentBean>> response) {
                    showToast("收款账号添加成功");
                    finish();
                }
            });
        }
    }
}
