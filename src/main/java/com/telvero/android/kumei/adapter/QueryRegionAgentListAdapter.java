/*
 * Draws a two-level region list from one flat list that mixes parent region beans with their
 * CityBean children. Parents use their own layout; children use the same son row layout as the
 * region details list. Both kinds show the name and agency status, and parents add an open or
 * closed arrow taken from isExpanded. Every row click goes to the single listener with the row's
 * adapter position. The adapter only draws what the list holds; which children are present is up
 * to whoever fills it.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.QueryRegionAgentListBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QueryRegionAgentListAdapter extends MultiItemTypeAdapter {

    /**
     * Invoked on every parent and child row click, so it must not be null.
     */
    private BaseAdapterItemOnClickListener listener;

    public QueryRegionAgentListAdapter(Context context, List datas, BaseAdapterItemOnClickListener listener) {
        super(context, datas);
        addItemViewDelegate(new Parent());
        addItemViewDelegate(new Son());
        this.listener = listener;
    }

    private class Parent implements ItemViewDelegate{
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_query_region_agent_list_parent;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof QueryRegionAgentListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            QueryRegionAgentListBean bean = (QueryRegionAgentListBean) o;

            holder.setText(R.id.item_query_region_agent_list_parent_name, bean.getRegion_name())
                    .setText(R.id.item_query_region_agent_list_parent_stat, bean.getStatus()==0?"未代理":bean.getStatus()==1?"已代理":"")
                    .setTextColorRes(R.id.item_query_region_agent_list_parent_stat, bean.getStatus()==0?R.color.colorSignFinish:R.color.colorBlack3);

            TextView textView = holder.getView(R.id.item_query_region_agent_list_parent_stat);
            // The arrow sits at the right end of the status text and is reset on every bind, so a
            // recycled row always reflects the bean's current isExpanded value.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    bean.isExpanded()?R.drawable.open:R.drawable.close), null);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemClickKListener(v, position);
                }
            });
        }
    }

    private class Son implements ItemViewDelegate{
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_query_region_agent_list_son;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof QueryRegionAgentListBean.CityBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            QueryRegionAgentListBean.CityBean bean = (QueryRegionAgentListBean.CityBean) o;

            holder.setText(R.id.item_query_region_agent_list_son_name, bean.getRegion_name())
                    .setText(R.id.item_query_region_agent_list_son_stat, bean.getStatus()==0?"未代理":bean.getStatus()==1?"已代理":"")
                    .setTextColorRes(R.id.item_query_region_agent_list_son_stat, bean.getStatus()==0?R.color.colorSignFinish:R.color.colorBlack3);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parent and child clicks share one callback, so the receiver must look up the
                    // item at position to tell a region from a city.
                    listener.ItemClickKListener(v, position);
                }
            });
        }
    }
}
