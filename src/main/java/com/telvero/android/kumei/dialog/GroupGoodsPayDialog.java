/*
 * Shows a bottom sheet with the amount due and the payment methods listed in the order summary
 * passed in through newInstance, and sends the order to the server for the method the user taps.
 * The summary is read in intLayoutId, which runs before convertView binds the views and fills the
 * list. A balance tap first asks for confirmation and then calls pay. A weixin tap posts the order
 * itself and opens the WeChat app with the returned data. Every other method goes through pay,
 * which for alipay runs PayTask on a worker thread and passes the result to mHandler. Results go
 * out through callback as 1 for paid and -1 for a failed Alipay payment, so setCallback has to be
 * called before a balance or Alipay payment can finish.
 */
package com.telvero.android.kumei.dialog;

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
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.bean.OrderPayBean;
import com.telvero.android.kumei.bean.PayBean;
import com.telvero.android.kumei.bean.WXPayBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.telvero.android.kumei.utils.ToastUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.Map;

/**
 * @描述 拼团商品支付按钮
 */
public class GroupGoodsPayDialog extends BaseNiceDialog implements MultiItemTypeAdapter.OnItemClickListener {


    /**
     * ButterKnife.bind in convertView fills this field and dialogPayMoneyTv, so both stay null
     * until that call.
     */
    @BindView(R.id.dialog_pay_RecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.dialog_pay_moneyTv)
    TextView dialogPayMoneyTv;
    /**
     * Rows follow bean.getPay_list() in order, so an adapter position is also the pay_list index
     * that onItemClick and pay look up.
     */
    private CommonAdapter<PayBean.PayListBean> mAdapter;
    /**
     * The amount shown and every request parameter come from this summary.
     */
    private ConfirmationGroupOrderBean bean = null;

    @Override
    public int intLayoutId() {
        // Reads the argument that newInstance stores under "bean". convertView and onItemClick
        // dereference it without a check, so the dialog has to be created with that argument set.
        bean = (ConfirmationGroupOrderBean) getArguments().getSerializable("bean");
        return R.layout.dialog_pay;
    }


    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    public static GroupGoodsPayDialog newInstance(ConfirmationGroupOrderBean bean) {
        GroupGoodsPayDialog payDialog = new GroupGoodsPayDialog();
        Bundle bundle = new Bundle();
        // Keeping the summary in the arguments Bundle lets it be read again when the fragment is
        // re-created.
        bundle.putSerializable("bean", bean);
        payDialog.setArguments(bundle);
        return payDialog;
    }


    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        dialog.setShowBottom(true);
        // Binding has to come before the first use of mRecyclerView or dialogPayMoneyTv below.
        ButterKnife.bind(this, holder.getConvertView());
        //设置支付金额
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
        mAdapter = new CommonAdapter<PayBean.PayListBean>(getActivity(), R.layout.item_pay, bean.getPay_list()) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, PayBean.PayListBean bean, int position) {
                ImageLoader.getInstance().loadImage(mContext, bean.getIcon_img(), (ImageView) holder.getView(R.id.item_pay_icon));
                // In convert the parameter bean is the PayListBean row, and the order summary is
                // reached through GroupGoodsPayDialog.this.bean. Only a row whose name equals 余额支付
                // exactly gets a hint: a money value of 12.5 shows 余额12.5元, and every other row
                // shows an empty hint.
                holder.setText(R.id.item_pay_name, bean.getPay_name())
                        //余额支付时显示余额
                        .setText(R.id.item_pay_hint, bean.getPay_name().equals("余额支付") ? "余额" + GroupGoodsPayDialog.this.bean.getMoney() + "元" : "");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Taps arrive in onItemClick with the row's adapter position.
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * Gets 1 after a balance payment or an Alipay status of 9000, and -1 after any other Alipay
     * status.
     */
    private HttpSuccessCallback callback;

    public void setCallback(HttpSuccessCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.dialog_pay_cancel)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
        // A non-null goods_info means a new group is being created, and that request sends
        // address_id, so an address is required first. An existing order, with goods_info null,
        // skips this check.
        if (bean.getGoods_info() != null && bean.getAddress_info() == null) {
            ToastUtils.showToast(getActivity(), "请选择地址");
            return;
        }
        // The branch is chosen by pay_code. balance needs confirmation, weixin is handled here
        // because its response is parsed as WXPayBean, and every other code goes straight to pay.
        if (bean.getPay_list().get(position).getPay_code().equals("balance")) {
            AlertDialog alert = new AlertDialog.Builder(getActivity())
                    .setTitle("确定支付")
                    .setMessage("您确定要选择余额支付吗")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pay(position);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
            alert.show();
        } else if (bean.getPay_list().get(position).getPay_code().equals("weixin")) {
            //微信支付
            OkGo.<CommonResponseBean<WXPayBean>>post(
                    bean.getGoods_info() != null ? "https://shop.example/Mapi/?url=/pintuan/create_pintuan" : "https://shop.example/Mapi/?url=/pintuan/order_pay")
                    .execute(new DialogCallback<CommonResponseBean<WXPayBean>>(getActivity(),
                            true,
                            bean.getGoods_info() != null ?
                                    new String[]{"postscript", "froms", "address_id", "share_uid", "goods_id", "founder_id", "pay_id", "pay_name"} :
                                    new String[]{"order_id", "pay_id", "pay_name"}
                            , bean.getGoods_info() != null ?
                            new Object[]{"", "app",
                                    bean.getAddress_info().getAddress_id(),
                                    "",
                                    bean.getGoods_info().get(0).getGoods_id(),
                                    bean.getFounder_id(),
                                    bean.getPay_list().get(position).getPay_id(),
                                    bean.getPay_list().get(position).getPay_name()
                            } :
                            new Object[]{
                                    bean.getOrder_id(),
                                    bean.getPay_list().get(position).getPay_id(),
                                    bean.getPay_list().get(position).getPay_name()
                            }
                    ) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<WXPayBean>> responseBeanResponse) {
                            dismiss();
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
                            // The app id is registered with the API object before sendReq uses it.
                            msgApi.registerApp("YOUR_WX_APP_ID");
                            if (msgApi.isWXAppInstalled()) {
                                PayReq request = new PayReq();
                                request.appId = responseBeanResponse.body().getData().getAppid();
                                request.partnerId = responseBeanResponse.body().getData().getPartnerid();
                                request.prepayId = responseBeanResponse.body().getData().getPrepayid();
                                request.packageValue = responseBeanResponse.body().getData().getPackageX();
                                request.nonceStr = responseBeanResponse.body().getData().getNoncestr();
                                // PayReq.timeStamp is a String, so the response value is converted
                                // by appending "".
                                request.timeStamp = responseBeanResponse.body().getData().getTimestamp() + "";
                                request.sign = responseBeanResponse.body().getData().getSign();
                                msgApi.sendReq(request);
                            }
                        }
                    });
        } else {
            // Codes other than balance and weixin, including alipay, go through pay.
            pay(position);
        }

    }

    /**
     * When goods_info is set, this calls create_pintuan with eight pairs: empty postscript and
     * share_uid, froms "app", the address id, the first goods' id, the founder id and the chosen
     * pay id and name. Otherwise it calls order_pay with only order_id and the pay id and name.
     * Keys and values are paired by index, so the two arrays must keep the same length and order.
     */
    public void pay(final int position) {
        OkGo.<CommonResponseBean<OrderPayBean>>post(
                bean.getGoods_info() != null ? "https://shop.example/Mapi/?url=/pintuan/create_pintuan" : "https://shop.example/Mapi/?url=/pintuan/order_pay")
                .execute(new DialogCallback<CommonResponseBean<OrderPayBean>>(getActivity(),
                        true,
                        bean.getGoods_info() != null ?
                                new String[]{"postscript", "froms", "address_id", "share_uid", "goods_id", "founder_id", "pay_id", "pay_name"} :
                                new String[]{"order_id", "pay_id", "pay_name"}
                        , bean.getGoods_info() != null ?
                        new Object[]{"", "app",
                                bean.getAddress_info().getAddress_id(),
                                "",
                                bean.getGoods_info().get(0).getGoods_id(),
                                bean.getFounder_id(),
                                bean.getPay_list().get(position).getPay_id(),
                                bean.getPay_list().get(position).getPay_name()
                        } :
                        new Object[]{
                                bean.getOrder_id(),
                                bean.getPay_list().get(position).getPay_id(),
                                bean.getPay_list().get(position).getPay_name()
                        }
                ) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<OrderPayBean>> commonResponseBeanResponse) {
                        // Only alipay and balance act on success. For alipay the response's
                        // pay_code is the order string passed to PayTask, and any other code does
                        // nothing here.
                        if (bean.getPay_list().get(position).getPay_code().equals("alipay")) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // payV2 is run on its own thread because it blocks until the
                                    // payment ends. Its result map reaches the UI only through
                                    // mHandler.
                                    PayTask alipay = new PayTask(getActivity());
                                    Map<String, String> result = alipay.payV2(commonResponseBeanResponse.body().getData().getPay_code(), true);
                                    Message msg = new Message();
                                    msg.what = ALI_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (bean.getPay_list().get(position).getPay_code().equals("balance")) {
                            // The server has already handled the balance payment by this point, so
                            // success is reported and the dialog closed.
                            callback.successCallback(1);
                            dismiss();
                        }
                    }
                });
    }


    /**
     * Tags the Alipay result message so handleMessage can pick it out.
     */
    private final int ALI_PAY_FLAG = 1;
    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the dialog, so
     * handleMessage runs on that thread and not on the payment thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // TextUtils.equals handles null, so a missing resultStatus counts as failure.
                    // Only the exact string 9000 reports 1 and closes the dialog. Any other status
                    // shows a toast, reports -1 and leaves the dialog open.
                    if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                        callback.successCallback(1);
                        dismiss();
                    } else {
                        ToastUtils.showToast(getActivity(), "支付失败");
                        callback.successCallback(-1);
                        //支付失败
                    }
            }
        }
    };

}
