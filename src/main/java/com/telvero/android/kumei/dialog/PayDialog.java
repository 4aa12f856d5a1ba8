/*
 * Shows a bottom sheet that lets the user pay an order, with the amount due and one row for each
 * payment method in the PayBean passed to newInstance. intLayoutId reads that bean back from the
 * arguments, and convertView and the click handlers depend on it, so the dialog must be created
 * through newInstance. Tapping a row chooses a path by its pay_code: balance asks for confirmation
 * and then calls pay, weixin asks the server for signed WeChat parameters and opens WeChat, and
 * any other code goes straight to pay. Results reach the HttpSuccessCallback as 1 for success or
 * -1 for back or failure, so setCallback must be called before the sheet is shown.
 */
package com.telvero.android.kumei.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.OrderPayBean;
import com.telvero.android.kumei.bean.PayBean;
import com.telvero.android.kumei.bean.WXPayBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.utils.SpanUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.Map;

/**
 * Serves as its own row click listener, so onItemClick receives the adapter position of the tapped
 * payment method.
 */
public class PayDialog extends BaseNiceDialog implements MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.dialog_pay_RecyclerView)
    RecyclerView mRecyclerView;

    private CommonAdapter<PayBean.PayListBean> mAdapter;

    @BindView(R.id.dialog_pay_moneyTv)
    TextView dialogPayMoneyTv;
    private HttpSuccessCallback callback;

    /**
     * Filled in intLayoutId from the "bean" argument and read by every later step: the amount, the
     * method list, the order id and the toast text.
     */
    private PayBean bean = null;

    @Override
    public int intLayoutId() {
        // getArguments() is null unless the dialog came from newInstance, so a dialog built with
        // the bare constructor fails here.
        bean = (PayBean) getArguments().getSerializable("bean");
        return R.layout.dialog_pay;
    }

    public static PayDialog newInstance(PayBean bean) {
        PayDialog attrDialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        attrDialog.setArguments(bundle);
        return attrDialog;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        baseNiceDialog.setShowBottom(true);
        ButterKnife.bind(this, viewHolder.getConvertView());
        // Builds two lines: the label, then a red, bold, larger "￥" and the order's remaining
        // amount, so a surplus of "59.00" shows as ￥59.00.
        dialogPayMoneyTv.setText(new SpanUtils()
                .append("支付金额")
                .appendLine()
                .append("￥")
                .setForegroundColor(getActivity(), R.color.colorRed)
                .append(bean.getOrder_surplus())
                .setForegroundColor(getActivity(), R.color.colorRed)
                .setBold()
                .setFontSize(28, true)
                .create());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapter rows follow the order of bean.getPay_list(), so the position handed to
        // onItemClick indexes the same list.
        mAdapter = new CommonAdapter<PayBean.PayListBean>(getActivity(), R.layout.item_pay, bean.getPay_list()) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, PayBean.PayListBean payListBean, int position) {
                ImageLoader.getInstance().loadImage(mContext, payListBean.getIcon_img(), (ImageView) holder.getView(R.id.item_pay_icon));
                // The balance hint is chosen by the display name, not by pay_code, and only that
                // row shows it: a money value of 12.5 gives "余额12.5元", and every other row gets an
                // empty hint.
                holder.setText(R.id.item_pay_name, payListBean.getPay_name())
                        .setText(R.id.item_pay_hint, payListBean.getPay_name().equals("余额支付") ? "余额" + bean.getMoney() + "元" : "");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    public void setCallback(HttpSuccessCallback callback) {
        this.callback = callback;
    }

    /**
     * The back button dismisses the sheet and reports -1, the same value a failed Alipay payment
     * reports.
     */
    @OnClick(R.id.dialog_pay_back)
    public void onClick() {
        dismiss();
        callback.successCallback(-1);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Balance payments need a second confirmation. The negative button does nothing but close
        // the alert, and the sheet stays open.
        if (bean.getPay_list().get(position).getPay_code().equals("balance")) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("确定支付")
                    .setMessage("您确定要选择余额支付吗")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pay(bean.getOrder_id() + "", bean.getPay_list().get(position).getPay_id(), bean.getPay_list().get(position).getPay_name(), bean.getPay_list().get(position).getPay_code());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    })
                    .create();
            alertDialog.show();
        } else if (bean.getPay_list().get(position).getPay_code().equals("weixin")) {
            // The WeChat branch posts the same three fields to the same endpoint as pay, but
            // expects a WXPayBean. That bean carries the fields of a WeChat PayReq instead of an
            // Alipay order string.
            OkGo.<CommonResponseBean<WXPayBean>>post("https://shop.example/Mapi/?url=/order/order_pay")
                    .execute(new DialogCallback<CommonResponseBean<WXPayBean>>(getActivity(), true,
                            new String[]{"order_id", "pay_id", "pay_name"},
                            new Object[]{bean.getOrder_id() + "", bean.getPay_list().get(position).getPay_id(), bean.getPay_list().get(position).getPay_name()}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<WXPayBean>> response) {
                            // The sheet is dismissed before WeChat is checked, so if WeChat is not
                            // installed no request is sent and this branch never calls the
                            // callback.
                            dismiss();
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
                            // 将应用的appId注册到微信
                            msgApi.registerApp("YOUR_WX_APP_ID");
                            // Stores the bean's toast text in preferences before WeChat opens, so
                            // code outside this dialog can show it when the payment finishes.
                            SPUtils.setPayGoodsToast(bean.getToast(), getActivity());
                            if (msgApi.isWXAppInstalled()) {
                                PayReq request = new PayReq();
                                request.appId = response.body().getData().getAppid();
                                request.partnerId = response.body().getData().getPartnerid();
                                request.prepayId = response.body().getData().getPrepayid();
                                request.packageValue = response.body().getData().getPackageX();
                                request.nonceStr = response.body().getData().getNoncestr();
                                // The timestamp is turned into a String by concatenation, because
                                // PayReq.timeStamp is a String field.
                                request.timeStamp = response.body().getData().getTimestamp() + "";
                                request.sign = response.body().getData().getSign();
                                msgApi.sendReq(request);
                            }
                        }
                    });
        } else {
            // Any code other than balance or weixin, including alipay, goes straight to the server
            // without confirmation.
            pay(bean.getOrder_id() + "", bean.getPay_list().get(position).getPay_id(), bean.getPay_list().get(position).getPay_name(), bean.getPay_list().get(position).getPay_code());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returns false so long presses are not consumed and have no payment effect.
        return false;
    }

    /**
     * Posts the order to the payment endpoint, then acts on the client-side pay_code. For alipay,
     * the order string the server returns in getPay_code() goes to the Alipay SDK. For balance,
     * the server call alone settles the payment and the callback gets 1. Any other code only
     * dismisses the sheet.
     */
    public void pay(String order_id, String pay_id, String pay_name, String pay_code) {
        OkGo.<CommonResponseBean<OrderPayBean>>post("https://shop.example/Mapi/?url=/order/order_pay")
                .execute(new DialogCallback<CommonResponseBean<OrderPayBean>>(getActivity(), true,
                        new String[]{"order_id", "pay_id", "pay_name"},
                        new Object[]{order_id, pay_id, pay_name}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<OrderPayBean>> response) {
                        // Taken before dismiss: the detached sheet has no activity for the worker thread.
                        final Activity activity = getActivity();
                        dismiss();
                        // pay_code here is the method's code from the list, which is different
                        // from response.body().getData().getPay_code(), the signed order string
                        // the server sends back.
                        if (pay_code.equals("alipay")) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(activity);
                                    Map<String, String> result = alipay.payV2(response.body().getData().getPay_code(), true);

                                    // The worker thread cannot touch the UI or the callback
                                    // directly, so it hands the SDK result map to mHandler, which
                                    // runs it on the thread that created the dialog.
                                    Message msg = new Message();
                                    msg.what = ALI_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (pay_code.equals("balance")) {
                            callback.successCallback(1);
                        }
                    }
                });
    }

    /**
     * The message tag that lets mHandler tell an Alipay result apart from any other message.
     */
    private final int ALI_PAY_FLAG = 1;
    /**
     * A Handler built without arguments is bound to the looper of the thread that built the
     * dialog, usually the main thread, so handleMessage and the callback run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    // Only a resultStatus of exactly "9000" reports 1. Any other status reports
                    // -1, and so does a missing key, because TextUtils.equals treats null as not
                    // equal.
                    if (TextUtils.equals(resultMap.get("resultStatus"), "9000")) {
                        callback.successCallback(1);
                    } else {
                        callback.successCallback(-1);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
