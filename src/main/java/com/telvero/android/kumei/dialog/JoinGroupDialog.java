/*
 * Lists the open groups given to newInstance, showing each founder's avatar, the time left, the
 * nickname and how many people are still needed. The list is read from the arguments in
 * intLayoutId, before convertView builds the rows. Tapping a row's join button closes the dialog
 * and posts that row's founder_id to the join endpoint. On success it opens JoinGroupActivity with
 * the returned JoinGroupBean.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.JoinGroupActivity;
import com.telvero.android.kumei.bean.JoinGroupBean;
import com.telvero.android.kumei.bean.JoiningGroupBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.telvero.android.kumei.utils.TimeUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述    参拼的团
 */

public class JoinGroupDialog extends  BaseNiceDialog {

    /**
     * This is set from the arguments in intLayoutId, and both the adapter rows and the join
     * request read from it.
     */
    List<JoiningGroupBean> bean;

    @Override
    public int intLayoutId() {
        bean = getArguments().getParcelableArrayList("bean");
        return R.layout.dialog_item_join_group;
    }

    public static JoinGroupDialog newInstance(List<JoiningGroupBean> bean) {
        JoinGroupDialog dialog = new JoinGroupDialog();
        Bundle bundle = new Bundle();
        // The cast means callers have to pass an ArrayList, because any other List implementation
        // fails here with ClassCastException.
        bundle.putParcelableArrayList("bean", (ArrayList<? extends Parcelable>) bean);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public void convertView(final ViewHolder holder, BaseNiceDialog dialog) {
        setMargin(40);
        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        holder.setOnClickListener(R.id.group_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Inside convert the parameter bean is the row's item, which shadows this field. The join
        // request reads JoinGroupDialog.this.bean at the same position, which is the same element.
        recyclerView.setAdapter(new CommonAdapter<JoiningGroupBean>(getActivity(), R.layout.item_join_group, bean) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final JoiningGroupBean bean, final int position) {
                ImageLoader.getInstance().loadCircleUserIcon(mContext,bean.getHeadimg(), (ImageView) holder.getView(R.id.item_group_goods_image));
                // The hint is 剩余 followed by the span from now until end_time_format, as formatted
                // by TimeUtil.
                holder.setText(R.id.item_group_goods_hint, "剩余"+TimeUtil.getFitTimeSpanByNow(bean.getEnd_time_format(),2))
                        .setOnClickListener(R.id.item_group_goods_create, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //参团
                                dismiss();
                                // The request goes out after dismiss, so its success handler
                                // starts the activity through mContext, the activity the adapter
                                // was built with.
                                OkGo.<CommonResponseBean<JoinGroupBean>>post("https://shop.example/Mapi/?url=/pintuan/join_pintuan").execute(new DialogCallback<CommonResponseBean<JoinGroupBean>>(
                                        getActivity(),true,new String[]{"founder_id"},new Object[]{
                                        JoinGroupDialog.this.bean.get(position).getFounder_id()
                                } ){
                                    @Override
                                    public void onSuccess(Response<CommonResponseBean<JoinGroupBean>> responseBeanResponse) {


                                        Bundle bundle = new Bundle();
                                        // JoinGroupActivity gets the response data under the key
                                        // "bean".
                                        bundle.putSerializable("bean", responseBeanResponse.body().getData());
                                        ActivityUtils.startActivity(mContext, JoinGroupActivity.class, bundle);
                                    }
                                });

                            }
                        });
                ((TextView) holder.getView(R.id.item_group_goods_username)).setText(new SpanUtils()
                        .append(bean.getNickname())
                        .append("  还差" + bean.getNeed_people() + "人")
                        .setFontSize(12, true)
                        .create()
                );
            }
        });
    }
}
