/*
 * Shows the details of one return request from a serialized ReturnGoodsDetailsBean passed under
 * "bean". The bean's goods list is drawn in a RecyclerView through a HeaderAndFooterWrapper. The
 * header shows status and amounts, and the footer shows the reason and request time. Both holders
 * are inner classes that read the activity's bean while they are built, so they must be created
 * after initView has stored it.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.ReturnGoodsDetailsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ReturnGoodsDetailsBean;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

//退货退款详情
public class ReturnGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.ReturnGoodsDetailsRecyclerView)
    RecyclerView mRecyclerView;
    private ReturnGoodsDetailsAdapter mAdapter;
    /**
     * Set once in initView from the extras and only read afterwards, by initDate and both holders.
     */
    private ReturnGoodsDetailsBean bean;

    private HeaderAndFooterWrapper wrapper;
    private View headView;
    private HeadViewHolder headViewHolder;

    private View footView;
    private FootViewHolder footViewHolder;

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("退款退货详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This key matches the one ReturnGoodsListActivity uses to pass the details response.
        // getExtras() is null if nothing was passed.
        bean = (ReturnGoodsDetailsBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    protected void initDate() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReturnGoodsDetailsAdapter(mContext,bean.getGoods_list());
        // The wrapper shows the header row before the adapter's goods rows and the footer row
        // after them. Wrapper positions are therefore shifted by one from adapter positions.
        wrapper = new HeaderAndFooterWrapper(mAdapter);

        // Inflating with the RecyclerView as parent but attach false gives the rows proper layout
        // params without adding them directly.
        headView = getLayoutInflater().inflate(R.layout.item_return_goods_head, mRecyclerView, false);
        footView = getLayoutInflater().inflate(R.layout.item_return_goods_foot, mRecyclerView, false);

        wrapper.addHeaderView(headView);
        wrapper.addFootView(footView);

        // Each holder binds and fills its views once, in its constructor. Later changes to bean
        // would not show without building new holders.
        headViewHolder = new HeadViewHolder(headView);
        footViewHolder = new FootViewHolder(footView);
        // The RecyclerView gets the wrapper, not mAdapter, so the header and footer are drawn.
        mRecyclerView.setAdapter(wrapper);

    }

    /**
     * Binds the header views through ButterKnife and writes the return status and amounts from the
     * enclosing activity's bean.
     */
    public class HeadViewHolder {
        @BindView(R.id.item_order_details_stat)
        TextView itemOrderDetailsStat;
        @BindView(R.id.item_return_goods_money)
        TextView itemReturnGoodsMoney;
        @BindView(R.id.item_return_money)
        TextView itemReturnMoney;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemOrderDetailsStat.setText(bean.getReturn_desc());
            // Both money fields show back_money with a "￥" prefix.
            itemReturnGoodsMoney.setText("￥" + bean.getBack_money());
            itemReturnMoney.setText("￥" + bean.getBack_money());
        }
    }

    /**
     * Binds the footer views and writes the return reason and request time from the enclosing
     * activity's bean.
     */
    public class FootViewHolder {
        @BindView(R.id.item_return_goods_foot_hint)
        TextView itemReturnGoodsFootHint;
        @BindView(R.id.item_return_goods_foot_time)
        TextView itemReturnGoodsFootTime;

        public FootViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemReturnGoodsFootHint.setText("退款原因:" + bean.getBack_explain());
            itemReturnGoodsFootTime.setText("申请时间:" + bean.getAdd_time());
        }
    }
}
