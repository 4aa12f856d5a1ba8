/*
 * Asks whether to open a balance account. Cancel only closes the dialog, while confirm starts
 * HttpUtils.getCreateMoneyAccount with the hosting activity and then closes it.
 */
package com.telvero.android.kumei.dialog;

import android.view.View;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.net.HttpUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * @描述  开通余额提示
 */

public class MoneyAccountDialog extends BaseNiceDialog {
    @Override
    public int intLayoutId() {
        return R.layout.dialog_money_account;
    }

    public static MoneyAccountDialog newInstance() {
        return new MoneyAccountDialog();
    }

    @Override
    public void convertView(final ViewHolder holder, BaseNiceDialog dialog) {
        setMargin(40);
        holder.setOnClickListener(R.id.dialog_money_account_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_money_account_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read before dismiss runs, while the dialog is still attached to
                // its activity.
                HttpUtils.getCreateMoneyAccount(getActivity());
                dismiss();
            }
        });
    }

}
