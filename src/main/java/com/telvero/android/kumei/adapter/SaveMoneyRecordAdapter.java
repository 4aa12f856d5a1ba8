/*
 * Shows save-money records as one flat RecyclerView list made of two kinds of items. A
 * SaveMoneyRecordBean.ListBean is bound as a header with its time and coupon amount, and a
 * ListBean.GoodsListBean is bound as a goods row. The multi-type base adapter chooses, for each
 * item, the registered delegate whose isForViewType accepts it. The on-screen grouping of goods
 * under their record therefore comes only from the order of the list passed in, where each header
 * is followed by its goods.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SaveMoneyRecordBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SaveMoneyRecordAdapter<T> extends MultiItemTypeAdapter<T> {

    public SaveMoneyRecordAdapter(Context context, List<T> datas) {
        super(context, datas);
        // Both delegates must be registered before the list is shown, since each item type is
        // bound only by the delegate that accepts it.
        addItemViewDelegate(new SaveMoneyRecordHead());
        addItemViewDelegate(new SaveMoneyRecordItem());
    }


    public class SaveMoneyRecordHead implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_save_mone_record_head;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof SaveMoneyRecordBean.ListBean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            // The cast holds because isForViewType routes only ListBean items to this delegate.
            SaveMoneyRecordBean.ListBean listBean = (SaveMoneyRecordBean.ListBean) t;
            holder.setText(R.id.item_save_money_record_time, listBean.getAdd_time())
                    .setText(R.id.item_save_money_record_money, listBean.getCoupon_amount());
        }
    }

    public class SaveMoneyRecordItem implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_save_money_record_item;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof SaveMoneyRecordBean.ListBean.GoodsListBean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            // The cast holds because this delegate accepts only GoodsListBean items.
            SaveMoneyRecordBean.ListBean.GoodsListBean goodsListBean = (SaveMoneyRecordBean.ListBean.GoodsListBean) t;
            ImageLoader.getInstance().loadImage(mContext, goodsListBean.getGoods_img(), (ImageView) holder.getView(R.id.item_save_money_recordIv));
            // The goods price is plain text with a ￥ prefix. The shop price below gets the same
            // prefix plus a strikethrough span, so the two prices are shown side by side with one
            // crossed out.
            holder.setText(R.id.item_save_money_recordTitle, goodsListBean.getGoods_name())
                    .setText(R.id.item_save_money_recordDetails, goodsListBean.getGoods_attr())
                    .setText(R.id.item_save_money_recordShopPrice, "￥" + goodsListBean.getGoods_price());

            ((TextView) holder.getView(R.id.item_save_money_recordPrice)).setText(new SpanUtils().append("￥" + goodsListBean.getShop_price()).setStrikethrough().create());

        }
    }
}
