/*
 * Shows one product review with its images and replies. initDate posts the comment_id taken from
 * the launching intent. On success it rebuilds the shared list as a flat sequence of differently
 * typed items, all taken from the first entry of the response's comment list, and the adapter
 * renders them in one RecyclerView. The toolbar's right button is shown with a share icon.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.GoodsCommentDetailsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.GoodsCommentDetailsBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentDetailsActivity extends BaseActivity {
    @BindView(R.id.GoodsCommentDetailsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolBar_ivRight)
    ImageButton toolBarIvRight;
    private GoodsCommentDetailsAdapter mAadapter;
    /**
     * A raw list because it holds beans of several types, so the adapter has to tell items apart
     * by class.
     */
    private List list = new ArrayList<>();
    private GoodsCommentDetailsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_comment_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("评价详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarIvRight.setBackgroundResource(R.drawable.share);
        toolBarIvRight.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAadapter = new GoodsCommentDetailsAdapter(mContext, list);
        mRecyclerView.setAdapter(mAadapter);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<GoodsCommentDetailsBean>>post("https://shop.example/Mapi/?url=/comment/comment_info")
                .execute(new DialogCallback<CommonResponseBean<GoodsCommentDetailsBean>>(this, true,
                        new String[]{"comment_id"},
                        new Object[]{getIntent().getExtras().getString("comment_id")}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<GoodsCommentDetailsBean>> response) {
                        bean = response.body().getData();
                        // Clearing first keeps a repeated load from duplicating items.
                        list.clear();
                        // Mixed item list: comment header, its images, reply summary, then replies
                        list.add(new GoodsCommentDetailsBean.CommentListBean(bean.getComment_list().get(0).getNickname(),
                                bean.getComment_list().get(0).getHeadimg(),
                                bean.getComment_list().get(0).getTime(),
                                bean.getComment_list().get(0).getStar(),
                                bean.getComment_list().get(0).getContent()));
                        // Only the first element of comment_list is used, so the response must
                        // contain at least one comment.
                        list.addAll(bean.getComment_list().get(0).getImg_list());
                        // The summary item reuses GoodsCommentDetailsBean, built from the reply
                        // count and the first comment's goods_attr.
                        list.add(new GoodsCommentDetailsBean(bean.getReply_count(), bean.getComment_list().get(0).getGoods_attr()));
                        list.addAll(bean.getComment_list().get(0).get_child());
                        // With 3 images and 2 replies, the list ends up with 1 + 3 + 1 + 2 = 7
                        // items in that order.
                        mAadapter.notifyDataSetChanged();
                    }
                });
    }
}
