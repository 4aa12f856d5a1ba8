/*
 * Fills each item_agent_vip_list row with a VIP applicant's phone, requested rank name, upgrade
 * status and application time, all taken as strings from the bean. It also loads the applicant's
 * head image into a circular icon. The rows get no click handling here.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.AgentListBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: VIP列表适配器
 */
public class AgentListAdapter extends CommonAdapter<AgentListBean.ListBean> {

    public AgentListAdapter(Context context, List<AgentListBean.ListBean> datas) {
        super(context, R.layout.item_agent_vip_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AgentListBean.ListBean agentListBean, int position) {
        holder.setText(R.id.item_agent_vip_list_user_name, agentListBean.getUp_user_phone())//客户电话
                .setText(R.id.item_agent_vip_list_user_rank, agentListBean.getUp_rank_name())//VIP等级
                .setText(R.id.item_agent_vip_list_stat, agentListBean.getStatus_desc())//升级状态
                .setText(R.id.item_agent_vip_list_time, agentListBean.getUp_time());//申请时间

        // The head image is circle-cropped by the shared ImageLoader instance. The layout's icon
        // view must be an ImageView for this cast.
        ImageLoader.getInstance().loadCircleUserIcon
                (mContext, agentListBean.getUp_headimg(), ((ImageView) holder.getView(R.id.item_agent_vip_list_user_icon)));
    }

}
