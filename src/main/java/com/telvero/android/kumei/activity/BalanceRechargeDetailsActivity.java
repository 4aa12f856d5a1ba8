/*
 * Lets the user pick or type a recharge amount, choose Alipay or WeChat, and start payment.
 * setDatainit presets 100 with the second radio button and Alipay highlighted, matching payflag's
 * initial 1, and attaches a listener that writes the preset amount for whichever radio is checked.
 * The pay button posts the amount and payflag as pay_id to the recharge endpoint, and the chosen
 * branch decides how the response is parsed and used. The Alipay result comes back from a worker
 * thread through mHandler on the main thread, where a success status shows a toast and closes the
 * screen.
 */
package com.telvero.android.kumei.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.OrderPayBean;
import com.telvero.android.kumei.bean.WXPayBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

/**
 * 余额充值
 */
public class BalanceRechargeDetailsActivity extends BaseActivity {

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.edit_rechargemoney)
    EditText editRechargemoney;
    @BindView(R.id.txt_truepay)
    TextView txt_truepay;
    @BindView(R.id.rel_alipay)
    AutoRelativeLayout relAlipay;
    @BindView(R.id.img_alipay_select)
    ImageView imgAlipaySelect;
    @BindView(R.id.rel_wx_pay)
    AutoRelativeLayout relWxPay;
    @BindView(R.id.img_wx_select)
    ImageView imgWxSelect;

    /**
     * Message.what tag that links the payment thread's message to the matching case in mHandler.
     */
    private final int ALI_PAY_FLAG = 1;

    /**
     * Selected payment method, 1 for Alipay and 2 for WeChat; also sent to the server as pay_id.
     */
    private int payflag = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_rechargedetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);
        setTitleBar("示例收银台", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        setDatainit();
    }

    private void setDatainit() {
        // Text and checked radio are set before the listener is attached, so this first check does
        // not pass through it and both are kept in step by hand.
        editRechargemoney.setText("100");
        radio2.setChecked(true);
        imgAlipaySelect.setImageResource(R.drawable.ic_recharge_select);
        imgWxSelect.setImageResource(R.drawable.ic_recharge_unselect);
        //RadioGroup的监听事件
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // 获取被选中的radiobutton 的id
                if (radio1.getId() == checkedId) { //如果这个id和按下的button一样
                    // radio1 to radio4 map to 50, 100, 200 and 500; e.g. checking radio3 puts 200
                    // in the field, which the pay button then reads.
                    editRechargemoney.setText("50");
                }
                if (radio2.getId() == checkedId) {
                    editRechargemoney.setText("100");
                }
                if (radio3.getId() == checkedId) {
                    editRechargemoney.setText("200");
                }
                if (radio4.getId() == checkedId) {
                    editRechargemoney.setText("500");
                }
            }
        });
    }

    // 支付宝支付
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is built while the activity is constructed on the main thread, so this runs
        // on the main looper and may show toasts and finish the activity.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // The payment thread puts payV2's result map in msg.obj; only its resultStatus
                    // entry is read.
                    String resultInfo = result.get("resultStatus");
                    // Only the exact string "9000" counts as success; any other status, or a
                    // missing one since TextUtils.equals accepts null, shows the failure toast.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        showToast("充值成功");
                        finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.edit_rechargemoney, R.id.rel_wx_pay, R.id.rel_alipay, R.id.txt_truepay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_wx_pay:
                imgWxSelect.setImageResource(R.drawable.ic_recharge_select);
                imgAlipaySelect.setImageResource(R.drawable.ic_recharge_unselect);
                // Icons and payflag are changed together so the highlighted row always names the
                // method that will be used.
                payflag = 2;
                break;
            case R.id.rel_alipay:
                imgWxSelect.setImageResource(R.drawable.ic_recharge_unselect);
                imgAlipaySelect.setImageResource(R.drawable.ic_recharge_select);
                payflag = 1;
                break;
            case R.id.txt_truepay:
                // Blank input becomes 0; otherwise the text is parsed as a whole number, e.g.
                // "250" gives 250.
                int money = 0;
                if (TextUtils.isEmpty(editRechargemoney.getText().toString())) {
                    money = 0;
                } else {
                    money = Integer.parseInt(editRechargemoney.getText().toString());
                }
                // Zero and negative amounts stop here with a prompt and no request.
                if (money <= 0) {
                    showToast("请填写充值金额");
                    return;
                }
                // Both branches post to the same endpoint with the same fields; only the expected
                // response type differs, OrderPayBean for Alipay and WXPayBean for WeChat.
                if (payflag == 1) {
                    //支付宝
                    OkGo.<CommonResponseBean<OrderPayBean>>post("https://shop.example/Mapi/?url=/order/order_recharge")
                            .execute(new DialogCallback<CommonResponseBean<OrderPayBean>>(this, true,
                                    new String[]{"pay_id", "recharge_money"}, new Object[]{payflag, money}) {
                                @Override
                                public void onSuccess(final Response<CommonResponseBean<OrderPayBean>> response) {
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BalanceRechargeDetailsActivity.this);
                                            // pay_code from the server is handed to payV2, whose
                                            // result map is forwarded to mHandler instead of being
                                            // used here, since this thread is not the UI thread.
                                            Map<String, String> result = alipay.payV2(response.body().getData().getPay_code(), true);

                                            Message msg = new Message();
                                            msg.what = ALI_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }
                            });
                } else if (payflag == 2) {
                    //微信
                    OkGo.<CommonResponseBean<WXPayBean>>post("https://shop.example/Mapi/?url=/order/order_recharge")
                            .execute(new DialogCallback<CommonResponseBean<WXPayBean>>(this, true,
                                    new String[]{"pay_id", "recharge_money"}, new Object[]{payflag, money}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<WXPayBean>> response) {
                                    // The WeChat API object is created and registered on every
                                    // payment before use.
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
                                    msgApi.registerApp("YOUR_WX_APP_ID");
                                    // When WeChat is not installed, no request is sent and nothing
                                    // is shown.
                                    if (msgApi.isWXAppInstalled()) {
                                        PayReq request = new PayReq();
                                        request.appId = response.body().getData().getAppid();
                                        request.partnerId = response.body().getData().getPartnerid();
                                        request.prepayId = response.body().getData().getPrepayid();
                                        request.packageValue = response.body().getData().getPackageX();
                                        request.nonceStr = response.body().getData().getNoncestr();
                                        // PayReq.timeStamp is a String, so the bean's value is
                                        // converted by concatenation.
                                        request.timeStamp = response.body().getData().getTimestamp() + "";
                                        request.sign = response.body().getData().getSign();
                                        // sendReq hands these fields to WeChat; this screen does
                                        // not wait for or read the outcome here.
                                        msgApi.sendReq(request);
                                    }
                                }
                            });
                }
                break;
        }
    }
}
