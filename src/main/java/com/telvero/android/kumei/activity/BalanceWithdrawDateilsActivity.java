/*
 * Collects payout details (account, name, phone, amount) and submits a withdrawal request, after
 * previewing the fee and points discount from the server. initDate asks for a preview with an
 * amount of "0". The preview is asked for again whenever the amount field loses focus, and each
 * response fills the fee, points and description views and reveals the points checkbox. Clicking
 * one of two option images sets withdrawflag to 1 or 2, and the confirm view validates the fields
 * and posts them all, closing the screen on success.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.WithdrawIntegralBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.utils.BaseUtils;

public class BalanceWithdrawDateilsActivity extends BaseActivity {
    private static String TAG = "devuser";

    @BindView(R.id.checkbox_integralfee)
    CheckBox checkbox_integralfee;
    @BindView(R.id.img_select1)
    ImageView imgSelect1;
    @BindView(R.id.img_select2)
    ImageView imgSelect2;
    @BindView(R.id.edit_withdrawaccount)
    EditText editWithdrawaccount;
    @BindView(R.id.edit_withdrawname)
    EditText editWithdrawname;
    @BindView(R.id.edit_withdrawphone)
    EditText editWithdrawphone;
    @BindView(R.id.edit_withdrawmoney)
    EditText editWithdrawmoney;
    @BindView(R.id.withdrawfee)
    TextView withdrawfee;
    @BindView(R.id.withdrawintegral)
    TextView withdrawintegral;
    @BindView(R.id.withdrawOK)
    TextView withdrawOK;
    @BindView(R.id.withdrawDescription)
    TextView withdrawDescription;

    /**
     * Payment option sent as "payment": 1 while img_select1 is marked and 2 after img_select2 is
     * clicked. It starts at 1 to match the icons setDatainit shows at first.
     */
    private int withdrawflag = 1;
    /**
     * Latest preview data, null until the first show_drawings success; it is only assigned here,
     * and the views are filled straight from the response.
     */
    private WithdrawIntegralBean withdrawIntegralBean = null;
    private String mDrawname;
    private String mDrawphone;
    private String mDrawmoney;
    private String mDrawaccount;
    /**
     * Sent as "use_integral": 1 if the checkbox is checked when the request is built, otherwise 0.
     */
    private int mDrawIntegral = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("提现", new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        // The preview with amount "0" fills the fee and description views before the user types
        // anything.
        setintegral("0");
        setDatainit();
    }

    private void setDatainit() {
        imgSelect1.setImageResource(R.drawable.ic_withdraw_select);
        imgSelect2.setImageResource(R.drawable.ic_withdraw_unselect);
        // The preview is requested on blur only, not on every keystroke, and it sends the
        // untrimmed text, so a blank field sends an empty string.
        editWithdrawmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    setintegral(editWithdrawmoney.getText().toString());
                }
            }
        });
    }

    /**
     * 获取积分优惠
     */
    private void setintegral(String withdrawmoney) {
        // The key array and the value array list their entries in the same order. On success the
        // checkbox becomes visible, and the lowest price is put into the withdrawexplain resource
        // string through String.format.
        OkGo.<CommonResponseBean<WithdrawIntegralBean>>post("https://api.example/Mapi/?url=/account/show_drawings")
                .execute(new JsonCallback<CommonResponseBean<WithdrawIntegralBean>>
                        (this, true, new String[]{
                                "payee_amount"
                        }, new Object[]{withdrawmoney}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<WithdrawIntegralBean>>
                                                  response) {
                        checkbox_integralfee.setVisibility(View.VISIBLE);
                        withdrawIntegralBean = response.body().getData();
                        withdrawfee.setText(withdrawIntegralBean.getPoundage() + "元");
                        withdrawintegral.setText("消费" + withdrawIntegralBean.getIntegral() +
                                "积分抵扣券");
                        withdrawDescription.setText(String.format(getResources().getString(R.string
                                .withdrawexplain), response.body().getData().getLowest_price()));
                    }
                });
    }

    private void setWithdrawRequest() {

        // Values are trimmed, so a field holding only spaces fails the emptiness checks below.
        mDrawaccount = editWithdrawaccount.getText().toString().trim();
        mDrawname = editWithdrawname.getText().toString().trim();
        mDrawphone = editWithdrawphone.getText().toString().trim();
        mDrawmoney = editWithdrawmoney.getText().toString().trim();
        if (checkbox_integralfee.isChecked()) {
            mDrawIntegral = 1;
        } else {
            mDrawIntegral = 0;
        }
        // The checks run in order, and only the first one that fails shows a toast. For example,
        // an empty account together with a bad phone number reports only the account. The phone
        // must also pass BaseUtils.isMobile, but the amount is only checked for being non-empty.
        if (TextUtils.isEmpty(mDrawaccount)) {
            showToast("请输入提现账号");
        } else if (TextUtils.isEmpty(mDrawname)) {
            showToast("请输入用户姓名");
        } else if (TextUtils.isEmpty(mDrawphone) || !BaseUtils.isMobile(mDrawphone)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(mDrawmoney)) {
            showToast("请输入金额");
        } else {
            // Values match the keys by position: withdrawflag and mDrawIntegral go as ints, the
            // rest as strings. On success a toast is shown and the activity finishes.
            OkGo.<CommonResponseBean<String>>post("https://api.example/Mapi/?url=/account/send_drawings")
                    .execute(new DialogCallback<CommonResponseBean<String>>
                            (this, true, new String[]{
                                    "payment", "pay_account", "payee_name", "payee_phone",
                                    "payee_amount", "use_integral"
                            }, new Object[]{withdrawflag, "" + mDrawaccount, "" +
                                    mDrawname, "" + mDrawphone, "" + mDrawmoney,
                                    mDrawIntegral}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<String>> response) {
                            showToast("提交成功");
                            finish();
                        }
                    });
        }
    }

    /**
     * The checkbox toggles its own state on click; its case only breaks, and the checked state is
     * read later in setWithdrawRequest.
     */
    @OnClick({R.id.img_select1, R.id.img_select2, R.id.checkbox_integralfee,R.id.withdrawOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select1:
                // The two images act as a radio pair: each click marks one, clears the other and
                // sets withdrawflag.
                imgSelect1.setImageResource(R.drawable.ic_withdraw_select);
                imgSelect2.setImageResource(R.drawable.ic_withdraw_unselect);
                withdrawflag = 1;
                break;
            case R.id.img_select2:
                imgSelect1.setImageResource(R.drawable.ic_withdraw_unselect);
                imgSelect2.setImageResource(R.drawable.ic_withdraw_select);
                withdrawflag = 2;
                break;
            case R.id.checkbox_integralfee:
                break;
            case R.id.withdrawOK:
                setWithdrawRequest();
                break;
        }
    }
}
