/*
 * Lists past search strings, one row each, and sends taps on a row's delete control to the
 * listener given at construction, together with that row's position.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<String> {
    private BaseAdapterItemOnClickListener listener = null;

    public SearchHistoryAdapter(Context context, List<String> datas, BaseAdapterItemOnClickListener
            listener) {
        super(context, R.layout.item_search_history, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(final ViewHolder holder, String s, final int position) {
        holder.setText(R.id.item_search_historyTv, s)
                .setOnClickListener(R.id.item_search_historyDel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called without a null check, so the constructor needs a
                        // non-null one. The position is the value captured when this row was
                        // bound.
                        listener.ItemClickKListener(v, position);
                    }
                });
    }
}
