/*
 * Renders each agent-rank account as a row holding an image and a two-line text span:
 * origin_count/rank_count, then the rank description in smaller gray text. Tapping anywhere on the
 * row opens AgentListActivity and passes the entry's up_rank_id under the "type" key, so that
 * screen knows which rank was chosen.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.AgentListActivity;
import com.telvero.android.kumei.bean.AgentCenterHomeBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 代理中心适配器
 */
public class AgentCenterAdapter extends CommonAdapter<AgentCenterHomeBean.AccountListBean> {

    public AgentCenterAdapter(Context context, List<AgentCenterHomeBean.AccountListBean> datas) {
        super(context, R.layout.item_agent_center, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AgentCenterHomeBean.AccountListBean accountListBean, int position) {

        TextView textView = holder.getView(R.id.agent_center_one);//代理中心的等级能力
        // The first line reads, for example, "3/10" for origin_count 3 and rank_count 10. The gray
        // colour and 12dp size are set after the description is appended, so they style that
        // second line.
        textView.setText(new SpanUtils()
                .append(accountListBean.getOrigin_count() + "/" + accountListBean.getRank_count())
                .appendLine()
                .append(accountListBean.getRank_desc())
                .setForegroundColor(mContext, R.color.colorGrayC)
                .setFontSize(12, true)
                .create());

        ImageLoader.getInstance().loadImage(mContext, accountListBean.getImg(),
                ((ImageView) holder.getView(R.id.agent_center_image)));

        // The click listener is replaced on every bind, and the bean is captured as final, so a
        // recycled row opens the rank of the entry it currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", accountListBean.getUp_rank_id());
                //跳转去查看VIP列表
                ActivityUtils.startActivity(mContext, AgentListActivity.class, bundle);
            }
        });
    }

}
