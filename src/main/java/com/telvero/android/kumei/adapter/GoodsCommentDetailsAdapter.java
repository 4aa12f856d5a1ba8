/*
 * Renders a comment-detail list of mixed item types by matching each item to one of four row
 * delegates. Position 0 is the head row and is read as a CommentListBean. String items are image
 * URLs. A GoodsCommentDetailsBean gives the attribute and reply-count row. ChildBean items are
 * replies, each shown with the replied-to nickname unless the reply is the user's own. The list is
 * untyped, so the caller decides the order of rows by how it fills it. Every item has to satisfy
 * one of the four isForViewType checks.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.GoodsCommentDetailsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsCommentDetailsAdapter extends MultiItemTypeAdapter {
    public GoodsCommentDetailsAdapter(Context context, List datas) {
        super(context, datas);
        // Each registered delegate gets its own view type; its isForViewType decides which items
        // it binds.
        addItemViewDelegate(new TopItem());
        addItemViewDelegate(new ImageItem());
        addItemViewDelegate(new MiddleItem());
        addItemViewDelegate(new FootItem());
    }


    class TopItem implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_comment_head;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Matches by position rather than by type, so whatever sits at index 0 is cast to
            // CommentListBean in convert and has to be one.
            return position == 0;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // The cast depends on the caller putting a CommentListBean first; any other type at
            // index 0 throws ClassCastException.
            GoodsCommentDetailsBean.CommentListBean bean = (GoodsCommentDetailsBean.CommentListBean) o;
            holder.setText(R.id.item_goods_name, bean.getNickname())
                    .setText(R.id.item_goods_time, bean.getTime())
                    .setText(R.id.item_goods_content, bean.getContent())
                    .setRating(R.id.item_goods_star, Float.parseFloat(bean.getStar()));

            ImageLoader.getInstance().loadCircleUserIcon(mContext, bean.getHeadimg(), (ImageView) holder.getView(R.id.item_userIcon));
        }
    }

    class ImageItem implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_comment_image;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Strings are taken to be image URLs, so no other row data may be a plain String.
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // "" + o turns the item into its string form for the image loader.
            ImageLoader.getInstance().loadImage(mContext, "" + o, (ImageView) holder.getView(R.id.item_image));
        }
    }

    class MiddleItem implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_comment_middle;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Matches the top-level bean itself, which serves as the attribute and reply-count
            // row.
            return item instanceof GoodsCommentDetailsBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {

            GoodsCommentDetailsBean bean = (GoodsCommentDetailsBean) o;
            // A reply count of 3 shows as "3条评论", the count followed by the Chinese word for
            // comments.
            holder.setText(R.id.item_goods_type, bean.getType())
                    .setText(R.id.item_goods_comment_count, bean.getReply_count() + "条评论");
        }
    }

    class FootItem implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_comment_foot;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Matches nested reply beans, one row per reply.
            return item instanceof GoodsCommentDetailsBean.CommentListBean.ChildBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            final GoodsCommentDetailsBean.CommentListBean.ChildBean bean = (GoodsCommentDetailsBean.CommentListBean.ChildBean) o;
            // For myself == 1 only the content is shown. Otherwise the text starts with "回复 "
            // (reply), then the parent nickname plus a space in grey B5, then the content:
            // p_nickname "A" and content "ok" give "回复 A ok", with "A " in grey.
            holder.setText(R.id.item_goods_name, bean.getNickname())
                    .setText(R.id.item_goods_time, bean.getTime());
            ((TextView) holder.getView(R.id.item_goods_message)).setText(bean.getMyself() == 1 ? bean.getContent() :
                    new SpanUtils()
                            .append("回复 ")
                            .append(bean.getP_nickname() + " ").setForegroundColor(mContext, R.color.colorGrayB5)
                            .append(bean.getContent())
                            .create());

            // The replier's avatar is drawn as a circle into item_image.
            ImageLoader.getInstance().loadCircleUserIcon(mContext, bean.getHeadimg(), (ImageView) holder.getView(R.id.item_image));
        }
    }

}
