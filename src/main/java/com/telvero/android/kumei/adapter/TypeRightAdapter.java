/*
 * Shows the right pane of the category screen as a mixed list of three row kinds, chosen by each
 * item's type value: 0 is a banner image, 1 is a section title and 2 is a content cell. The
 * constructor registers one delegate per type, and each delegate claims only its own value. When
 * the list uses a GridLayoutManager, a span lookup makes banner and title rows fill the full width
 * while content cells share a row three at a time.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.TypeRightNewBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TypeRightAdapter extends MultiItemTypeAdapter<TypeRightNewBean> {

    public TypeRightAdapter(Context context, List<TypeRightNewBean> datas) {
        super(context, datas);
        // Each delegate matches exactly one type value, so an item whose type is not 0, 1 or 2 is
        // claimed by none of them.
        addItemViewDelegate(new TypeTopAdapter());
        addItemViewDelegate(new TypeTitleAdapter());
        addItemViewDelegate(new TypeContentAdapter());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span rule applies only to a grid manager; with any other layout manager every row is
        // laid out by that manager alone.
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The lookup reads mDatas at the layout position, so the data list and adapter
                    // positions must stay in step. With span count 3, types 0 and 1 return 3 (a
                    // full row) and type 2 returns 3/3 = 1. With span count 6, content cells take
                    // 2 spans, still three per row.
                    return mDatas.get(position).getType() == 0 || mDatas.get(position).getType() == 1
                            ? gridLayoutManager.getSpanCount() :
                            gridLayoutManager.getSpanCount()/3;
                }
            });
        }

    }

    class TypeTopAdapter implements ItemViewDelegate<TypeRightNewBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_type_right_top;
        }

        @Override
        public boolean isForViewType(TypeRightNewBean item, int position) {
            return item.getType() == 0;
        }

        @Override
        public void convert(ViewHolder holder, TypeRightNewBean typeRightNewBean, int position) {
            // Banner rows hand the item's name to the image loader as the image source, so for
            // type 0 the name field carries the picture address, not display text.
            ImageLoader.getInstance().loadImage(mContext,typeRightNewBean.getName(),(ImageView)holder.getView(R.id.item_type_right_topIv));
        }
    }

    class TypeTitleAdapter implements ItemViewDelegate<TypeRightNewBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_type_right_title;
        }

        @Override
        public boolean isForViewType(TypeRightNewBean item, int position) {
            return item.getType() == 1;
        }

        @Override
        public void convert(ViewHolder holder, TypeRightNewBean typeRightNewBean, int position) {
            holder.setText(R.id.item_type_right_titleTv, typeRightNewBean.getName());
        }
    }

    class TypeContentAdapter implements ItemViewDelegate<TypeRightNewBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_type_right_content;
        }

        @Override
        public boolean isForViewType(TypeRightNewBean item, int position) {
            return item.getType() == 2;
        }

        @Override
        public void convert(ViewHolder holder, TypeRightNewBean typeRightNewBean, int position) {
            holder.setText(R.id.item_type_right_contentTv, typeRightNewBean.getName());
        }
    }


}
