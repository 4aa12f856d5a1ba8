/*
 * Binds award-list entries into item_recommended_awards_list rows: level, account phone, status
 * text in a status-dependent colour, a circular avatar, and the award amount as styled text.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.RecommendedAwardsListBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendedAwardsListAdapter extends CommonAdapter<RecommendedAwardsListBean.AwardListBean> {

    public RecommendedAwardsListAdapter(Context context, List<RecommendedAwardsListBean.AwardListBean> datas) {
        super(context, R.layout.item_recommended_awards_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendedAwardsListBean.AwardListBean awardListBean, int position) {
        // level_desc fills both the rank view and the account level line. Status 1 or 2 is red, 3
        // is colorBlack3, and anything else is colorGrayC.
        holder.setText(R.id.item_recommended_awards_list_rank, awardListBean.getLevel_desc())
                .setText(R.id.item_recommended_awards_list_account, "账号:"+awardListBean.getUser_phone())
                .setText(R.id.item_recommended_awards_list_account_rank, "账号等级:"+awardListBean.getLevel_desc())
                .setText(R.id.item_recommended_awards_list_stat, awardListBean.getStatus_desc())
                .setTextColorRes(R.id.item_recommended_awards_list_stat, awardListBean.getStatus()==1||awardListBean.getStatus()==2?R.color.colorRed:awardListBean.getStatus()==3?R.color.colorBlack3:R.color.colorGrayC);

        ImageLoader.getInstance().loadCircleUserIcon(mContext,
                awardListBean.getHeadimg(),
                (ImageView) holder.getView(R.id.item_recommended_awards_list_image));

        TextView textView = holder.getView(R.id.item_recommended_awards_list_account_money);
        // The amount line is built as a spanned string, with setForegroundColor called after the
        // amount is appended. An award_money of 20 gives the text 奖励:20元.
        textView.setText(new SpanUtils().append("奖励:").append(awardListBean.getAward_money()+"元")
                .setForegroundColor(mContext, R.color.colorRed).create());
    }
}
