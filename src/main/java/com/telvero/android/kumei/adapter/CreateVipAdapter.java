/*
 * Binds upgrade-rank entries to text rows, each showing the rank name, a left drawable that marks
 * the single chosen position, and half opacity for status-0 entries. Tapping a selectable row
 * stores its adapter position in checkPosition and passes the row view and that position to the
 * listener given at construction. Callers read the choice back through getCheckPosition. The check
 * drawable follows checkPosition only when rows are bound again.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.SearchAgentUserBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Lists upgrade ranks. A row can only be picked when its status is 1; other rows get no click
 * listener here, and a reused row's listener is cleared.
 */
public class CreateVipAdapter extends CommonAdapter<SearchAgentUserBean.UpInfoBean> {

    private BaseAdapterItemOnClickListener listener;

    public CreateVipAdapter(Context context, List<SearchAgentUserBean.UpInfoBean> datas, BaseAdapterItemOnClickListener listener) {
        super(context, R.layout.item_create_vip, datas);
        this.listener = listener;
    }

    /**
     * Returns -1 until some selectable row has been tapped, otherwise the position of the last
     * tapped row.
     */
    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * -1 means nothing is chosen; no row has position -1, so every row draws create_vip_normal at
     * first.
     */
    private int checkPosition = -1;

    @Override
    protected void convert(final ViewHolder holder, SearchAgentUserBean.UpInfoBean upInfoBean, final int position) {

        TextView textView = holder.getView(R.id.item_create_vip);
        textView.setText(upInfoBean.getUp_rank_name());
        // With checkPosition 2, row 2 gets create_vip_check and every other row gets
        // create_vip_normal.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, checkPosition == position ? R.drawable.create_vip_check : R.drawable.create_vip_normal),
                null, null, null);
        // Only status 0 is dimmed; any other value, including ones that get no click listener
        // below, draws at full opacity.
        textView.setAlpha(upInfoBean.getStatus() == 0 ? 0.5f : 1f);

        holder.getConvertView().setOnClickListener(null);
        if (upInfoBean.getStatus() == 1) {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound.
                    checkPosition = position;
                    listener.ItemClickKListener(holder.getConvertView(), position);
                }
            });
        }

    }
}
