/*
 * Renders the left category column with exactly one highlighted row. The row whose position equals
 * the stored selected index shows red text on a light grey background, and every other row shows
 * black on white.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.TypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TypeLeftAdapter extends CommonAdapter<TypeBean.LeftBean> {

    /**
     * Position of the highlighted row; the first row is highlighted until a caller changes it.
     */
    private int selectPosition = 0;

    public TypeLeftAdapter(Context context, List<TypeBean.LeftBean> datas) {
        super(context, R.layout.item_type_left, datas);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index and triggers no redraw, so the caller must refresh the adapter for the
     * highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(ViewHolder holder, TypeBean.LeftBean leftBean, int position) {
        // Both colours are chosen by comparing the bound position with the selected index, so
        // recycled rows always get their colours reset.
        holder.setText(R.id.item_type_leftTv, leftBean.getName())
                .setTextColorRes(R.id.item_type_leftTv, selectPosition == position ? R.color.colorRed : R.color.colorBlack)
                .setBackgroundRes(R.id.item_type_leftLayout, selectPosition == position ? R.color.colorGrayF3 : R.color.colorWhite);
    }

}
