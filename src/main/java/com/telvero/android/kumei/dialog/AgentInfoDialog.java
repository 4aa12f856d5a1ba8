/*
 * Shows a small dialog near the top of the screen, at an offset computed from an anchor view's
 * size, with one line of text built from two strings. newInstance measures the anchor once and
 * stores the vertical offset and both strings in the arguments. convertView reads them back, moves
 * the window to the top at that offset, and fills the text view. The text is the first string plus
 * a suffix, followed by the second string styled with a gray color.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.utils.SpanUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 描述：代理信息
 */
public class AgentInfoDialog extends BaseNiceDialog {

    private GoodsDetailsBean bean;

    /**
     * The anchor's offset and the texts go in the arguments, so a dialog the system recreates
     * keeps them and no static field holds the anchor view.
     */
    public static AgentInfoDialog newInstance(View view, String agency_desc,String district_desc) {
        AgentInfoDialog dialog = new AgentInfoDialog();
        Bundle bundle = new Bundle();
        // The offset is the measured height plus top and bottom padding plus 40. For example, a
        // view 100 px tall with 10 px padding on each side gives y = 160. The anchor must already
        // be measured; otherwise getMeasuredHeight returns 0 and only the padding plus 40 is used.
        bundle.putInt("y", view.getMeasuredHeight() + view.getPaddingBottom() + view.getPaddingTop() + 40);
        bundle.putString("agency_desc", agency_desc);
        bundle.putString("district_desc", district_desc);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_agent_info;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;//设置dialog显示的位置
            // With gravity TOP, params.y counts down from the top edge of the window, so the
            // dialog sits the stored distance below that edge.
            params.y = getArguments().getInt("y");
            window.setAttributes(params);
        }

        setMargin(60);

        TextView dialog_agent_info = holder.getView(R.id.dialog_agent_info);
        // The first string gets the 代理 suffix and three spaces before the second string is
        // appended. A null first argument would be concatenated as the literal text null.
        dialog_agent_info.setText(new SpanUtils()
                .append(getArguments().getString("agency_desc") + "代理" + "   ")
                .append(getArguments().getString("district_desc"))
                .setForegroundColor(getActivity(), R.color.colorGrayC)
                .create());

    }


}
