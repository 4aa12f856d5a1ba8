/*
 * Shows search-result goods either as a list or as a grid. One mode value serves as the
 * RecyclerView view type for every row. getItemViewType returns the mode, onCreateViewHolder
 * inflates the list or grid layout from it, and onBindViewHolder fills the view ids belonging to
 * that layout. setAdapterType does not notify the adapter, so rows take the new layout only after
 * the caller refreshes it. Tapping any row opens the goods detail screen with that row's goods id
 * and type.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SearchResultBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Any non-zero value inflates the grid layout. onBindViewHolder, however, fills views only for
     * 0 or 1, so for other values a row gets nothing but its click handler.
     */
    private int mAdapterType = 0;// 0-list  1-grid
    private List<SearchResultBean.ListBean> list = new ArrayList<>();
    private Activity activity;

    public SearchResultAdapter(List<SearchResultBean.ListBean> list, Activity activity) {
        // The caller's list is kept by reference, so later changes to it show once the adapter is
        // notified.
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always equals mAdapterType here, because getItemViewType returns nothing else.
        return new ViewHolder(activity, LayoutInflater.from(activity).inflate(viewType == 0 ? R.layout.item_search_result_list : R.layout.item_search_result_grid, parent, false));
    }

    public void setAdapterType(int adapterType) {
        mAdapterType = adapterType;
    }

    public int getAdapterType() {
        return mAdapterType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The holder was inflated for the same mode, so the list ids exist in branch 0 and the
        // grid ids in branch 1.
        if (mAdapterType == 0) {
            ImageLoader.getInstance().loadImage(activity, list.get(position).getGoods_cover(), (ImageView) holder.getView(R.id.item_search_result_listIv));
            holder.setText(R.id.item_search_result_listTitle, list.get(position).getGoods_name());
            ((TextView) holder.getView(R.id.item_search_result_listPrice)).setText(new SpanUtils().append(list.get(position).getShop_price()).setForegroundColor(activity, R.color.colorTextBlack).create());
        } else if (mAdapterType == 1) {
            ImageLoader.getInstance().loadImage(activity, list.get(position).getGoods_cover(), (ImageView) holder.getView(R.id.item_search_result_gridIv));
            holder.setText(R.id.item_search_result_gridTitle, list.get(position).getGoods_name());
            // Padding is in pixels. Even positions get 10 on the right and odd ones 0. For
            // example, position 4 gets 10 and position 5 gets 0, and the value is reset on every
            // bind, so recycled views never keep the wrong padding.
            holder.getConvertView().setPadding(0, 0, position % 2 == 0 ? 10 : 0, 0);
            ((TextView) holder.getView(R.id.item_search_result_gridPrice)).setText(new SpanUtils().append(list.get(position).getShop_price()).setForegroundColor(activity, R.color.colorTextBlack).create());
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to look up the goods id and type in the
                // list.
                ActivityUtils.openGoodDetailsActivity(activity, list.get(position).getGoods_id(), list.get(position).getGoods_type());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
