/*
 * Shows the user's followed goods in a pull-to-refresh list and lets them unfollow several at
 * once. initView connects the adapter, item listeners and refresh layout to this class, so each
 * refresh calls getRefreshDate, which runs initDate to post the pagination and then replace or
 * extend the shared list. The toolbar label toggles an edit mode that shows per-row checkboxes,
 * and ticking one stores its state in that row's bean. The cancel button gathers the checked
 * beans' focus ids, posts them, then triggers a refresh so the list reloads. Tapping a row opens
 * its goods details.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.FollowGoodsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.FollowGoodsBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 关注商品
 */

public class FollowGoodsActivity extends BaseActivity implements RefreshCallBack, BaseAdapterItemOnClickListener, MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.FollowGoodsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.FollowGoodsSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.FollowGoodsCancel)
    TextView FollowGoodsCancel;
    /**
     * The adapter and the activity share this one list instance, so rows update by mutating list
     * and calling notifyDataSetChanged; assigning a new list to the field would leave the adapter
     * on the old one.
     */
    private FollowGoodsAdapter mAdapter;
    private List<FollowGoodsBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("关注商品", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarTvRight.setVisibility(View.VISIBLE);
        toolBarTvRight.setText("编辑");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FollowGoodsAdapter(mContext, list);
        // The adapter reports checkbox clicks through ItemClickKListener and row taps through
        // onItemClick, and both index into list by adapter position.
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Passing this makes getRefreshDate the layout's refresh handler, so every refresh goes
        // back through initDate.
        setRefresh(mRefreshLayout, this);
    }

    @Override
    protected void initDate() {
        // The page number and size come from the pageRefresh and pageCount fields, not from
        // parameters, so they must be current before this runs.
        OkGo.<CommonResponseBean<FollowGoodsBean>>post("https://shop.example/Mapi/?url=/focus/focus_list")
                .execute(new JsonCallback<CommonResponseBean<FollowGoodsBean>>(this, true,
                        new String[]{"pagination"},
                        new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}
                ) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<FollowGoodsBean>> response) {
                        // Page 1 replaces the rows and any later page appends: loading page 2
                        // after a 10-row page 1 gives those 10 rows plus page 2's rows.
                        if (pageRefresh == 1)
                            list.clear();
                        list.addAll(response.body().getData().getList());
                        mAdapter.notifyDataSetChanged();
                        // The server's pager goes to setFinishRefresh together with the layout to
                        // end the pending refresh or load.
                        setFinishRefresh(mRefreshLayout, response.body().getData().getPager());
                    }
                });
    }


    @OnClick({R.id.FollowGoodsCancel, R.id.toolBar_tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.FollowGoodsCancel:
                // Each checked bean's focus id is appended with a trailing comma, so checked ids 3
                // and 7 give "3,7,"; with nothing checked the request is sent with an empty
                // string.
                String id = "";
                for (FollowGoodsBean.ListBean bean : list) {
                    if (bean.isCheck())
                        id += bean.getFocus_id() + ",";
                }
                OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/focus/unfocus_goods")
                        .execute(new JsonCallback<CommonResponseBean<Void>>(this, true, new String[]{"focus_id"}, new Object[]{id}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                showToast("取消关注成功");
                                // Instead of rows being removed locally, the list is reloaded from
                                // the server through the refresh callback.
                                mRefreshLayout.autoRefresh();
                            }
                        });
                break;
            case R.id.toolBar_tvRight:
                // The label text is the only record of edit mode, so it must always be one of the
                // two strings set here.
                if (toolBarTvRight.getText().equals("编辑")) {
                    toolBarTvRight.setText("完成");
                    FollowGoodsCancel.setVisibility(View.VISIBLE);
                    mAdapter.setShowCheckBox(true);
                } else {
                    toolBarTvRight.setText("编辑");
                    FollowGoodsCancel.setVisibility(View.GONE);
                    mAdapter.setShowCheckBox(false);
                }
                break;
        }
    }

    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }

    @Override
    public void ItemClickKListener(View view, int position) {
        // A click that arrives while the list is scrolling or computing layout is ignored, and the
        // bean keeps its previous check state.
        if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
            FollowGoodsBean.ListBean bean = list.get(position);
            // The clicked view must be the row's CheckBox. Its new state is stored in the bean,
            // which the cancel branch of onClick reads later.
            bean.setCheck(((CheckBox) view).isChecked());
            list.set(position, bean);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        ActivityUtils.openGoodDetailsActivity(this, list.get(position).getGoods_id(), list.get(position).getGoods_type());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
