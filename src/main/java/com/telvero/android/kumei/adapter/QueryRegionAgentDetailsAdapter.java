/*
 * Lists region beans in the item_query_region_agent_list_son row, showing each region's name and
 * whether it is under agency.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.QueryRegionAgentDetailsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QueryRegionAgentDetailsAdapter extends CommonAdapter<QueryRegionAgentDetailsBean> {
    public QueryRegionAgentDetailsAdapter(Context context, List<QueryRegionAgentDetailsBean> datas) {
        super(context, R.layout.item_query_region_agent_list_son, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QueryRegionAgentDetailsBean queryRegionAgentDetailsBean, int position) {
        // Only status 0 counts as not agented (未代理, colorSignFinish). Every other value, not just
        // 1, shows 已代理 in colorBlack3.
        holder.setText(R.id.item_query_region_agent_list_son_name, queryRegionAgentDetailsBean.getRegion_name())
                .setText(R.id.item_query_region_agent_list_son_stat, queryRegionAgentDetailsBean.getStatus()==0?"未代理":"已代理")
                .setTextColorRes(R.id.item_query_region_agent_list_son_stat, queryRegionAgentDetailsBean.getStatus()==0?R.color.colorSignFinish:R.color.colorBlack3);
    }
}
