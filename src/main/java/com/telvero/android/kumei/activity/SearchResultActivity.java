/*
 * Results screen that runs in one of two modes chosen by the "title" extra. With no title it
 * searches the editable keyword at the search endpoint; with a title it lists a category whose id
 * is the "searchContent" extra, and the search field is locked. Sort state lives in view tags: the
 * first tab's tag is sort_action and the third tab's tag is the price direction. Each sort change
 * resets pageRefresh to 1 and calls initDate, which rebuilds the request from those tags. A popup
 * supplies the all, new and comment choices, and the fourth button swaps between list and grid
 * layout.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.SearchResultAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SearchResultBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.telvero.android.kumei.weight.SearchResultScreenPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BaseActivity implements RefreshCallBack, SearchResultScreenPop.PopListener, PopupWindow.OnDismissListener, TextView.OnEditorActionListener {

    @BindView(R.id.search_result_oneTv)
    TextView searchResultOneTv;
    @BindView(R.id.search_result_twoTv)
    TextView searchResultTwoTv;
    @BindView(R.id.search_result_threeTv)
    TextView searchResultThreeTv;
    @BindView(R.id.search_result_fourTv)
    ImageView searchResultFourTv;
    @BindView(R.id.search_result_RecyclerView)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.search_result_SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.type_search)
    EditText typeSearch;

    @BindView(R.id.search_result_message)
    ImageButton searchResultMessage;

    private SearchResultAdapter mAdapter;

    private String title;
    private String searchContent;
    private SearchResultScreenPop screenPop;
    /**
     * Shared with the adapter; page 1 clears it and later pages append to it.
     */
    private List<SearchResultBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // getExtras() is used directly, so the launching intent has to carry extras.
        title = getIntent().getExtras().getString("title");
        searchContent = getIntent().getExtras().getString("searchContent");
        screenPop = new SearchResultScreenPop(this, this);
        screenPop.setOnDismissListener(this);
        // Category mode: the field becomes a centered, icon-free label that cannot take focus, so
        // no editor search is wired up.
        if (!TextUtils.isEmpty(title)) {
            typeSearch.setBackgroundResource(R.color.colorWhite);
            typeSearch.setGravity(Gravity.CENTER);
            typeSearch.setText(title);
            typeSearch.setCompoundDrawables(null, null, null, null);
            typeSearch.setFocusable(false);
            typeSearch.setFocusableInTouchMode(false);
        } else {
            typeSearch.setText(searchContent);
            // Only keyword mode listens for the keyboard's search action.
            typeSearch.setOnEditorActionListener(this);

        }


        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchResultAdapter(list, this);
        searchResultRecyclerView.setAdapter(mAdapter);
        setRefresh(smartRefreshLayout, this);

    }

    @Override
    protected void initDate() {
        // The first tab's tag holds sort_action and defaults to "all". The third tab's tag holds the
        // price direction; while it is null, "DESC" is sent.
        if (searchResultOneTv.getTag() == null) {
            searchResultOneTv.setTag("all");
        }
        // Parameters are read at call time. In keyword mode after tapping the sales tab, this
        // sends search_val set to the typed text, sort_type DESC (the price tag is null) and
        // sort_action sales, plus the page map.
        OkGo.<CommonResponseBean<SearchResultBean>>post(TextUtils.isEmpty(title) ? "https://api.example/Mapi/?url=/search/index" : "https://api.example/Mapi/?url=/category/goods_list").
                execute(new DialogCallback<CommonResponseBean<SearchResultBean>>(this, true, new String[]{TextUtils.isEmpty(title) ? "search_val" : "category_id", "sort_type", "sort_action", "pagination"}, new Object[]{TextUtils.isEmpty(title) ? typeSearch.getText().toString() : searchContent, searchResultThreeTv.getTag() == null ? "DESC" : searchResultThreeTv.getTag(), searchResultOneTv.getTag(), GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SearchResultBean>> response) {
                        // Page 1 replaces the results; other pages append.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getList());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(smartRefreshLayout, response.body().getData().getPager());
                    }
                });
    }


    @OnClick({R.id.search_result_back, R.id.search_result_message, R.id.search_result_oneTv, R.id.search_result_twoTv, R.id.search_result_threeTv, R.id.search_result_fourTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_back:
                finish();
                break;
            case R.id.search_result_message:
                ActivityUtils.startActivity(mContext, SystemMessageActivity.class);
                break;
            case R.id.search_result_oneTv:
            case R.id.search_result_twoTv:
            case R.id.search_result_threeTv:
                if (view.getId() == R.id.search_result_oneTv) {
                    // Opening the popup sends no request here; the reload comes from
                    // onClickPosition when a choice is picked. The price arrow goes back to its
                    // neutral icon.
                    screenPop.showPopupWindow(searchResultOneTv);
                    searchResultThreeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.price_arrow_normal), null);
                    searchResultOneTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.red_arrow_top), null);
                } else if (view.getId() == R.id.search_result_twoTv) {
                    // Sorting by sales clears the price direction, so the next request sends DESC.
                    searchResultOneTv.setTag("sales");
                    searchResultThreeTv.setTag(null);
                    searchResultThreeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.price_arrow_normal), null);
                    pageRefresh = 1;
                    initDate();
                } else if (view.getId() == R.id.search_result_threeTv) {
                    // The icon is chosen before the tag changes because both read the old tag:
                    // null or ASC gives price_arrow_top and DESC, while DESC gives
                    // price_arrow_bottom and ASC, so taps alternate starting with DESC.
                    searchResultThreeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, searchResultThreeTv.getTag() == null || searchResultThreeTv.getTag().toString().equals("ASC") ? R.drawable.price_arrow_top : R.drawable.price_arrow_bottom), null);
                    searchResultThreeTv.setTag(searchResultThreeTv.getTag() == null || searchResultThreeTv.getTag().toString().equals("ASC") ? "DESC" : "ASC");
                    searchResultOneTv.setTag("price");
                    pageRefresh = 1;
                    initDate();
                }
                // Runs for all three tabs, including when the popup is opened, and turns the
                // tapped tab red.
                setScreenViewStat(view.getId());
                break;
            case R.id.search_result_fourTv:
                // Adapter type 1 pairs with a two-column grid and type 0 with a vertical list; the
                // layout manager is swapped together with the type and the button icon.
                if (mAdapter.getAdapterType() == 0) {
                    mAdapter.setAdapterType(1);
                    searchResultRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    searchResultFourTv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.grid_icon));
                } else {
                    mAdapter.setAdapterType(0);
                    searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    searchResultFourTv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.list_icon));
                }
                break;
        }
    }

    private void setScreenViewStat(int id) {
        // Exactly one of the three tabs turns red, the one whose id matches; the others return to
        // black.
        searchResultOneTv.setTextColor(ContextCompat.getColor(mContext, id == R.id.search_result_oneTv ? R.color.colorRed : R.color.colorTextBlack));
        searchResultTwoTv.setTextColor(ContextCompat.getColor(mContext, id == R.id.search_result_twoTv ? R.color.colorRed : R.color.colorTextBlack));
        searchResultThreeTv.setTextColor(ContextCompat.getColor(mContext, id == R.id.search_result_threeTv ? R.color.colorRed : R.color.colorTextBlack));
    }

    @Override
    public void getRefreshDate(int page, int pageCount) {
        initDate();
    }

    @Override
    public void onClickPosition(int position) {
        // Popup position 0 maps to all, 1 to new and any other value to comment; the price
        // direction is cleared so DESC is sent.
        searchResultThreeTv.setTag(null);
        searchResultOneTv.setTag(position == 0 ? "all" : position == 1 ? "new" : "comment");
        searchResultOneTv.setText(position == 0 ? "全部" : position == 1 ? "新品" : "评论数");
        pageRefresh = 1;
        initDate();
    }

    @Override
    public void onDismiss() {
        // Turns the first tab's arrow back down, undoing the up arrow set when the popup opened.
        searchResultOneTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.red_arrow_bottom), null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Re-queries from page 1 with the edited text, only on the keyboard search action and only
        // when the text is not empty.
        String search_content = typeSearch.getText().toString();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(search_content)) {
                pageRefresh = 1;
                initDate();
            }
        }
        return false;
    }
}
