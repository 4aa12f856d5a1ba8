/*
 * Offers the user an upgrade to super store keeper from a goods page. newInstance puts the goods
 * bean into the arguments, and intLayoutId reads it back into the bean field. convertView relies
 * on that having happened first, because it uses the bean's alert money in the price message. One
 * button opens SuperStoreKeeperActivity through ActivityUtils.startActivityByLogin and then closes
 * the dialog; the other button only closes it.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.view.View;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.SuperStoreKeeperActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 描述：开通超级店主弹出框
 */
public class GoBuyVipDialog extends BaseNiceDialog {


    private GoodsDetailsBean bean;

    public static GoBuyVipDialog newInstance(GoodsDetailsBean bean){
        GoBuyVipDialog dialog = new GoBuyVipDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        // The bean is restored here rather than in convertView. If this had not run before
        // convertView, the message text below would be built from a null bean and throw.
        bean = (GoodsDetailsBean) getArguments().getSerializable("bean");
        return R.layout.dialog_go_buy_vip;
    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {


        setMargin(60);

        // The amount is inserted exactly as getAlert_money returns it, and the line break splits
        // the message over two lines.
        holder.setText(R.id.dialog_goods_price,"开通超级店主立返自身\n返利价格" + bean.getAlert_money() + "元");

        holder.setOnClickListener(R.id.dialog_vip_create, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivityByLogin(getActivity(), SuperStoreKeeperActivity.class);
                dismiss();

            }
        });

        holder.setOnClickListener(R.id.dialog_vip_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
