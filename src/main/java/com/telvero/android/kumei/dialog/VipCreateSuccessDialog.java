/*
 * Shows one server-sent alert text from an AlertInfoBean passed through the arguments, and closes
 * only once the server confirms the alert was cancelled. newInstance stores the bean, intLayoutId
 * reads it back, and convertView displays alert_desc and sends alert_id when the user acknowledges
 * it.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.MyFragmentBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class VipCreateSuccessDialog extends BaseNiceDialog {
    private MyFragmentBean.AlertInfoBean bean;

    public static VipCreateSuccessDialog newInstance(MyFragmentBean.AlertInfoBean bean) {
        VipCreateSuccessDialog dialog = new VipCreateSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        // Needs the "bean" argument set by newInstance, because convertView reads this field
        // straight away.
        bean = (MyFragmentBean.AlertInfoBean) getArguments().getSerializable("bean");
        return R.layout.dialog_vip;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // Dims the content behind to half opacity and narrows the dialog with a 60 margin.
        setDimAmount(0.5f).setMargin(60);
        viewHolder.setText(R.id.dialog_vip_title,bean.getAlert_desc());
        viewHolder.setOnClickListener(R.id.dialog_vip_know, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the alert id to the cancel endpoint and expects no data back. The dialog
                // is dismissed only in onSuccess, so after a failed request it stays on screen and
                // the user can tap again.
                OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/home/cancel_alert")
                        .execute(new JsonCallback<CommonResponseBean<Void>>(getActivity(), true,
                                new String[]{"alert_id"},
                                new String[]{bean.getAlert_id()}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                baseNiceDialog.dismiss();
                            }
                        });
            }
        });
    }

}
