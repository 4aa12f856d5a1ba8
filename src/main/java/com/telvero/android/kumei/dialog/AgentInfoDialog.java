package com.telvero.android.kumei.dialog;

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

    /**
     * These are static, so a second newInstance call overwrites the view and texts for any
     * instance already showing. They are not stored in arguments, so a recreated dialog sees
     * whatever was last assigned, or null.
     */
    public static View mView = null;
    private GoodsDetailsBean bean;
    private static String mAgency_desc;
    private static String mDistrict_desc;

    public static AgentInfoDialog newInstance(View view, String agency_desc,String district_desc) {
        AgentInfoDialog attrDialog = new AgentInfoDialog();
        mView = view;
        mAgency_desc = agency_desc;
        mDistrict_desc = district_desc;
        return attrDialog;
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
            int y = mView.getMeasuredHeight();

            // Places the dialog just below the anchor: measured height plus both paddings plus 40
            // px. For example, height 100 with 10 px paddings gives y = 160. The height is 0 if
            // the view has not been measured yet.
            params.y = y + mView.getPaddingBottom() + mView.getPaddingTop() + 40;
            window.setAttributes(params);
        }

        setMargin(60);

        TextView dialog_agent_info = (TextView) holder.getView(R.id.dialog_agent_info);
        dialog_agent_info.setText(new SpanUtils()
                .append(mAgency_desc + "代理" + "   ")
                .append(mDistrict_desc)
                .setForegroundColor(getActivity(), R.color.colorGrayC)
                .create());

    }


}
