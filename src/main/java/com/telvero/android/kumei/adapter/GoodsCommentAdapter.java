/*
 * Binds product reviews to rows showing the avatar, nickname, star rating, text, goods attributes,
 * buy time, like count, reply count and a nine-grid of review images. Tapping the like count sends
 * createUp for the comment; on success the bean is marked agreed, its count is raised by one and
 * the list is rebound. Tapping the reply count opens a bottom dialog with a text field. Send posts
 * that text through returnComment, and on success raises reply_count, rebinds and closes the
 * dialog. The adapter's Context has to be an AppCompatActivity, because the dialog is shown on its
 * support FragmentManager.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.GoodsCommentBean;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends CommonAdapter<GoodsCommentBean.ListBean> {
    public GoodsCommentAdapter(Context context, List<GoodsCommentBean.ListBean> datas) {
        super(context, R.layout.item_goods_comment, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final GoodsCommentBean.ListBean listBean, final int position) {

        // The avatar is drawn as a circle into the item_goods_comment image view.
        ImageLoader.getInstance().loadCircleUserIcon(mContext, listBean.getHeadimg(), (ImageView) holder.getView(R.id.item_goods_comment));

        // getStar must be a decimal number string such as "4.5"; Float.parseFloat throws
        // NumberFormatException otherwise, and binding fails.
        holder.setText(R.id.item_goods_name, listBean.getNickname())
                .setRating(R.id.item_goods_star, Float.parseFloat(listBean.getStar()))
                .setText(R.id.item_goods_content, listBean.getContent())
                .setText(R.id.item_goods_type, listBean.getGoods_attr())
                .setText(R.id.item_goods_buy_time, listBean.getAddtime())
                .setText(R.id.item_goods_up, listBean.getAgreecount())
                .setOnClickListener(R.id.item_goods_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listBean and position are the final values captured when this row was
                        // bound, so the callback updates that same bean.
                        HttpUtils.createUp(mContext, listBean.getComment_id(), new HttpSuccessCallback<String>() {
                            @Override
                            public void successCallback(String s) {
                                listBean.setIs_agree(1);
                                // The count is kept as a string: "7" is parsed to 7, raised to 8,
                                // and turned back into "8" by the "" + concatenation. It has to
                                // hold a decimal integer, or parseInt throws.
                                listBean.setAgreecount("" + (Integer.parseInt(listBean.getAgreecount()) + 1));
                                // Puts the same bean back at its bound position;
                                // notifyDataSetChanged then redraws the count and switches the
                                // drawable to up_select.
                                mDatas.set(position, listBean);
                                notifyDataSetChanged();
                            }
                        });
                    }
                })
                .setText(R.id.item_goods_comment_comment, "" + listBean.getReply_count())
                .setOnClickListener(R.id.item_goods_comment_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // A new dialog is built on each tap, from dialog_return_comment, and
                        // pinned to the bottom of the screen.
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_return_comment)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(com.othershe.nicedialog.ViewHolder viewHolder, final BaseNiceDialog baseNiceDialog) {

                                        final EditText contentEt = viewHolder.getView(R.id.dialog_return_content);
                                        // post delays showSoftInput until the EditText has been
                                        // attached and laid out, so the keyboard can be shown for
                                        // it.
                                        contentEt.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(contentEt, 0);
                                            }
                                        });
                                        // The text is read when Send is tapped, not when the
                                        // dialog opens, and it is passed to returnComment as
                                        // entered.
                                        viewHolder.setOnClickListener(R.id.dialog_return_send, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                HttpUtils.returnComment(mContext, listBean.getComment_id(), contentEt.getText().toString(), new HttpSuccessCallback<String>() {
                                                    @Override
                                                    public void successCallback(String s) {

                                                        // reply_count is an int here, so 3 becomes 4 without
                                                        // any string parsing.
                                                        listBean.setReply_count(listBean.getReply_count() + 1);
                                                        mDatas.set(position, listBean);
                                                        notifyDataSetChanged();

                                                        // The dialog is dismissed only from the success
                                                        // callback, after the row has been rebound.
                                                        baseNiceDialog.dismiss();
                                                    }

                                                });

                                            }
                                        });

                                    }
                                })
                                .setHeight(50)
                                .setShowBottom(true)
                                .show(((AppCompatActivity) mContext).getSupportFragmentManager());
                    }
                });
        ((TextView) holder.getView(R.id.item_goods_up)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                listBean.getIs_agree() == 1 ? R.drawable.up_select : R.drawable.up_normal), null, null, null);

        // Each image URL fills both the thumbnail and the large image of its ImageInfo, so the
        // preview opens the same address.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // A null img_list leaves the list empty, so the grid gets an adapter with no images
        // instead of keeping images from a reused row.
        if (listBean.getImg_list() != null) {//九宫格
            for (String s : listBean.getImg_list()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(s);
                info.setBigImageUrl(s);
                imageInfo.add(info);
            }
        }
        ((NineGridView) holder.getView(R.id.item_goods_NineGridView)).setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

    }
}
