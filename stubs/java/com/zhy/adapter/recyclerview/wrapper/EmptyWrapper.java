// Stand-in for the unserved base-adapter library (com.zhy.adapter.recyclerview): shows an empty view for an empty adapter.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Without an onAttachedToRecyclerView hook the empty view fills one grid cell, while the library's
 * wrapper spans it across the whole row.
 */
@SuppressWarnings("unchecked")
public class EmptyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int EMPTY_TYPE = 300000;

    private final RecyclerView.Adapter inner;
    private int emptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    private boolean isEmpty() {
        return emptyLayoutId != 0 && inner.getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? EMPTY_TYPE : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != EMPTY_TYPE) return inner.onCreateViewHolder(parent, viewType);
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isEmpty()) inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : inner.getItemCount();
    }
}
