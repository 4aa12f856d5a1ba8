/*
 * Asks for a phone number, looks it up on the agency account endpoint, and opens CreateVipActivity
 * with the result. The search button validates the input with BaseUtils.isMobile first, and an
 * invalid number only shows a toast with no request. Once a request is sent, the activity opens on
 * success with the server's SearchAgentUserBean and on error with an empty one, and the dialog
 * closes either way. Tapping the title area just dismisses it.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.CreateVipActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.SearchAgentUserBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.ToastUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SearchAgentUserDialog extends BaseNiceDialog {

    private GoodsDetailsBean bean;

    public static SearchAgentUserDialog newInstance() {
        return new SearchAgentUserDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_search_agent_user;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        // Adds a 40 margin on each side of the centred dialog, as passed to the library.
        setMargin(40);
        viewHolder.setOnClickListener(R.id.dialog_search_agent_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_search_agent_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field only at tap time, so the number is whatever was typed when
                // search was pressed.
                String number = ((EditText) viewHolder.getView(R.id.dialog_search_agent_number)).getText().toString();
                if (BaseUtils.isMobile(number)) {
                    OkGo.<CommonResponseBean<SearchAgentUserBean>>post("https://shop.example/Mapi/?url=/agency/find_account")
                            .execute(new DialogCallback<CommonResponseBean<SearchAgentUserBean>>(getActivity(), true,
                                    new String[]{"user_phone"},
                                    new String[]{number}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<SearchAgentUserBean>> response) {
                                    // The returned data is passed as a Parcelable under "bean",
                                    // the key CreateVipActivity receives in its extras.
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bean", response.body().getData());
                                    ActivityUtils.startActivity(getActivity(), CreateVipActivity.class, bundle);
                                    dismiss();
                                }

                                @Override
                                public void onError(Response<CommonResponseBean<SearchAgentUserBean>> response) {
                                    // On failure an empty SearchAgentUserBean is sent under the
                                    // same key, so the activity opens in every case and has to
                                    // handle a bean with no fields set.
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bean", new SearchAgentUserBean());
                                    ActivityUtils.startActivity(getActivity(), CreateVipActivity.class, bundle);
                                    // Dismissed after the activity is started, because dismissing
                                    // first could detach the dialog and leave getActivity()
                                    // without an activity for startActivity.
                                    dismiss();
                                }
                            });
                } else {
                    ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
                }
            }
        });
    }

}
