/*
 * Shows comments on a seckill goods item. Each row binds the commenter's round avatar, nickname,
 * text, chosen goods attributes and star rating. It then fills a nine-grid with the comment's
 * images, using the click adapter from the nine-grid library.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SeckillGoodsBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SeckillGoodsDetailsAdapter extends CommonAdapter<SeckillGoodsBean.CommentListBean> {

    public SeckillGoodsDetailsAdapter(Context context, List<SeckillGoodsBean.CommentListBean> datas) {
        super(context, R.layout.item_goods_comment_for_home, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SeckillGoodsBean.CommentListBean commentListBean, int position) {

        ImageLoader.getInstance().loadCircleUserIcon(mContext, commentListBean.getHeadimg(), (ImageView) holder.getView(R.id.item_goods_comment));

        // The star string goes through Float.parseFloat, so it must be numeric: "4" gives a 4.0
        // rating, and a null or non-numeric value throws while binding.
        holder.setText(R.id.item_goods_name, commentListBean.getNickname())
                .setText(R.id.item_goods_content, commentListBean.getContent())
                .setText(R.id.item_goods_type, commentListBean.getGoods_attr())
                .setRating(R.id.item_goods_star, Float.parseFloat(commentListBean.getStar()));


        NineGridView nineGridView = holder.getView(R.id.item_goods_NineGridView);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // A null image list leaves imageInfo empty, so the grid still gets a new, empty adapter.
        if (commentListBean.getImg_list() != null)
            for (String url : commentListBean.getImg_list()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                // The same URL is used for both the thumbnail and the full-size image.
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        // A new adapter on every bind replaces whatever images the recycled view showed before.
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
    }
}
