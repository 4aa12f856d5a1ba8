/*
 * Builds the review form list, one row per ordered item, each with a rating bar, a content box and
 * three picture slots. Every interaction goes to one BaseAdapterItemOnClickListener as (view,
 * position). Star changes pass the RatingBar, text changes pass the EditText, and taps on a slot
 * or its delete badge pass the tapped view. The caller branches on the view id and reads the new
 * value from that view. The adapter never writes input back into the bean, so the caller must, or
 * the next bind resets the row from the bean.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.CreateCommentBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 评论适配器
 */
public class CreateCommentAdapter extends CommonAdapter<CreateCommentBean> {
    /**
     * Supplied in the constructor and used by every callback in every row.
     */
    private BaseAdapterItemOnClickListener listener;

    public CreateCommentAdapter(Context context, List<CreateCommentBean> datas, BaseAdapterItemOnClickListener listener) {
        super(context, R.layout.item_create_comment, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(final ViewHolder holder, CreateCommentBean createCommentBean, final int position) {
        // One handler instance serves the row's three slot layouts and three delete badges, and
        // the position is captured as final from this bind.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemClickKListener(v, position);//添加或删除图片时事件
            }
        };

        RatingBar ratingBar = holder.getView(R.id.item_create_comment_star);
        // This listener is attached before setRating below. RatingBar also notifies it, with
        // fromUser false, on programmatic changes, so binding a row reports the stored star too.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.ItemClickKListener(ratingBar, position);//选中星级时事件
            }
        });

        EditText editText = holder.getView(R.id.item_create_comment_content);//评论的内容
        // The watcher of the row's previous bind, kept in the tag, is removed so that only this
        // one reports. It is attached before setText below, so binding the content triggers
        // afterTextChanged for this row.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the EditText looked up from the holder, not the Editable, so the caller
                // reads the text through the view.
                listener.ItemClickKListener(holder.getView(R.id.item_create_comment_content), position);//评论内容改变时事件
            }
        };
        // The tag keeps this watcher so that the next bind of this reused view can remove it
        // before adding its own.
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);


        ImageLoader.getInstance().loadRoundImage(mContext, createCommentBean.getGoods_img(), 3, ((ImageView) holder.getView(R.id.item_create_comment_image)));
        // star must parse as a float, so "4" gives 4.0 stars. A delete badge shows only for a slot
        // whose image path is non-empty.
        holder.setText(R.id.item_create_comment_name, createCommentBean.getGoods_name()) //商品名称
                .setRating(R.id.item_create_comment_star, Float.parseFloat(createCommentBean.getStar())) //评论的星级
                .setText(R.id.item_create_comment_content, createCommentBean.getContent())
                .setVisible(R.id.item_create_comment_image1_delete, !TextUtils.isEmpty(createCommentBean.getImg_url1())) //添加图片删除按钮
                .setVisible(R.id.item_create_comment_image2_delete, !TextUtils.isEmpty(createCommentBean.getImg_url2())) //添加图片删除按钮
                .setVisible(R.id.item_create_comment_image3_delete, !TextUtils.isEmpty(createCommentBean.getImg_url3())) //添加图片删除按钮
                .setOnClickListener(R.id.item_create_comment_image1_layout, onClickListener) //添加图片点击事件
                .setOnClickListener(R.id.item_create_comment_image2_layout, onClickListener) //添加图片点击事件
                .setOnClickListener(R.id.item_create_comment_image3_layout, onClickListener) //添加图片点击事件

                .setOnClickListener(R.id.item_create_comment_image1_delete, onClickListener)//添加图片删除点击事件 ！！！这个点击事件不能去掉，导致Rv点击则默认整个item点击去删除图片
                .setOnClickListener(R.id.item_create_comment_image2_delete, onClickListener)//添加图片删除点击事件 ！！！这个点击事件不能去掉，导致Rv点击则默认整个item点击去删除图片
                .setOnClickListener(R.id.item_create_comment_image3_delete, onClickListener);//添加图片删除点击事件 ！！！这个点击事件不能去掉，导致Rv点击则默认整个item点击去删除图片

        // An empty or null path loads the add-picture drawable. Otherwise the stored relative path
        // is joined to a fixed host prefix, so the loader receives either a String or a drawable
        // id.
        ImageLoader.getInstance().loadImage(mContext,
                (!TextUtils.isEmpty(createCommentBean.getImg_url1())) ?
                        "https://shop.example/" + createCommentBean.getImg_url1() : R.drawable.create_comment_add, (ImageView) holder.getView(R.id.item_create_comment_image1));//添加图片加载

        ImageLoader.getInstance().loadImage(mContext,
                (!TextUtils.isEmpty(createCommentBean.getImg_url2())) ?
                        "https://shop.example/" + createCommentBean.getImg_url2() : R.drawable.create_comment_add, (ImageView) holder.getView(R.id.item_create_comment_image2));//添加图片加载

        // Slots 2 and 3 follow the same rule as slot 1, each reading its own image path.
        ImageLoader.getInstance().loadImage(mContext, (!TextUtils.isEmpty(createCommentBean.getImg_url3())) ?
                        "https://shop.example/" + createCommentBean.getImg_url3() : R.drawable.create_comment_add
                , (ImageView) holder.getView(R.id.item_create_comment_image3));//添加图片加载
    }

}
