/*
 * Shows a row of check-in days, one Integer per cell. The value 1 marks a finished day, shown with
 * a finished badge and no label, and any other value shows the day number. The cell at position 6
 * hides its connector line and shows an icon. Tapping that icon opens a dialog that describes the
 * award, formatted from sign_award when the dialog opens.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SignDayAdapter extends CommonAdapter<Integer> {

    /**
     * The award is read when the dialog is built, not during bind, so calling setSign_award after
     * binding still changes the dialog text.
     */
    String sign_award = "0";

    public SignDayAdapter(Context context, List<Integer> datas) {
        super(context, R.layout.item_sign_day, datas);
    }

    public void setSign_award(String sign_award) {
        this.sign_award = sign_award;
    }

    @Override
    protected void convert(ViewHolder holder, Integer integer, int position) {
        // Comparing with 1 unboxes the Integer. A value of 1 gives an empty label and the finished
        // background. Any other value shows position + 1, for example "3" at position 2. Only
        // position 6 hides the connector line.
        holder.setText(R.id.item_signTv, integer == 1 ? "" : String.valueOf(position + 1))
                .setBackgroundRes(R.id.item_signTv, integer == 1 ? R.drawable.sign_finish : R.drawable.circle_2ftransparent_shape)
                .setVisible(R.id.item_signLine, position != 6);

        ImageView imageView = holder.getView(R.id.item_signSeven);
        // INVISIBLE rather than GONE keeps the icon's space in every other cell.
        imageView.setVisibility(position != 6 ? View.INVISIBLE : View.VISIBLE);

        // The listener is set on every cell, but only the icon at position 6 is visible to be
        // tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_sign_seven)
                        .setConvertListener(new ViewConvertListener() {

                            @Override
                            protected void convertView(com.othershe.nicedialog.ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                                // The string resource is a format pattern whose argument is
                                // sign_award.
                                holder.setText(R.id.dialog_sign_description, String.format(mContext.getResources().getString(R.string.sign_seven_day), sign_award));
                                holder.getView(R.id.dialog_sign_iKnow).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        baseNiceDialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setDimAmount(0.5f)
                        .setMargin(60)
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager());
            }
        });
    }
}
