// Stand-in for the unserved base-adapter library (com.zhy.adapter.recyclerview): adds header and footer views around an adapter.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Without the library's onAttachedToRecyclerView and onViewAttachedToWindow hooks, headers and
 * footers fill one cell in a grid or staggered grid instead of the full row.
 */
@SuppressWarnings("unchecked")
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_TYPE = 100000;
    private static final int FOOTER_TYPE = 200000;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void addFootView(View view) {
        footers.add(view);
    }

    public void removeAllView() {
        headers.clear();
        footers.clear();
    }

    @Override
    public int getItemViewType(int position) {
        int items = inner.getItemCount();
        if (position < headers.size()) return HEADER_TYPE + position;
        if (position >= headers.size() + items) return FOOTER_TYPE + position - headers.size() - items;
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE) return new RecyclerView.ViewHolder(footers.get(viewType - FOOTER_TYPE)) { };
        if (viewType >= HEADER_TYPE) return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE)) { };
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - headers.size();
        if (index >= 0 && index < inner.getItemCount()) inner.onBindViewHolder(holder, index);
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + footers.size();
    }
}
