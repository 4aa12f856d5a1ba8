/*
 * Search entry screen where a typed query, a tapped history row or a tapped hot keyword is stored
 * in local history through BaseSQLDao and opens the result screen with an empty title, so that
 * screen searches by keyword. History is read from the database into list and shown through an
 * adapter wrapped with a footer that deletes history. Hot keywords come from a server request and
 * fill a tag flow layout. Both list and hotList are read by position in the click handlers, so
 * each must stay the same list its adapter shows.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.SearchHistoryAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.base.BaseSQLDao;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, BaseAdapterItemOnClickListener, MultiItemTypeAdapter.OnItemClickListener, TagFlowLayout.OnTagClickListener {


    @BindView(R.id.search_Et)
    EditText searchEt;
    @BindView(R.id.search_RecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.search_flowlayout)
    TagFlowLayout searchFlowlayout;

    private SearchHistoryAdapter adapter;


    private HeaderAndFooterWrapper mAdapter;
    private BaseSQLDao sqlDao = null;
    private View footView = null;
    private List<String> list = new ArrayList<>();
    private List<String> hotList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        searchEt.setOnEditorActionListener(this);
        sqlDao = new BaseSQLDao(mContext);
        // list is replaced by the database result before the adapter is built, so the adapter, the
        // footer handler and the click handlers all share this instance.
        list = sqlDao.getSearch();
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchHistoryAdapter(mContext, list, this);
        // The wrapper is what the RecyclerView shows, so every change below is notified on
        // mAdapter rather than on the inner adapter.
        mAdapter = new HeaderAndFooterWrapper(adapter);
        footView = getLayoutInflater().inflate(R.layout.item_search_history_delete, searchRecyclerView, false);
        footView.findViewById(R.id.item_search_historyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes through the DAO, then empties the shared list and refreshes the wrapper
                // so the rows disappear at once.
                sqlDao.deleteSearch("");
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(this);
        mAdapter.addFootView(footView);
        searchRecyclerView.setAdapter(mAdapter);
        searchFlowlayout.setOnTagClickListener(this);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<List<String>>>post("https://api.example/Mapi/?url=/search/hot_keyword").
                execute(new DialogCallback<CommonResponseBean<List<String>>>(this, false, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<String>>> response) {
                        // Kept so onTagClick can map a tag position back to its keyword; it is the
                        // same list handed to the TagAdapter below.
                        hotList = response.body().getData();

                        searchFlowlayout.setAdapter(new TagAdapter<String>(response.body().getData()) {

                            @Override
                            public View getView(FlowLayout parent, int position, String o) {
                                // Inflated without attaching; the flow layout adds each returned
                                // TextView itself.
                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, searchFlowlayout, false);
                                textView.setText(o);
                                return textView;
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String search_content = searchEt.getText().toString();
        // Only the keyboard's search action does anything, and empty text is ignored; returning
        // false leaves the editor's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(search_content)) {
                // The query is saved with the current time in milliseconds as a string before the
                // result screen opens.
                sqlDao.insertSearch(search_content, System.currentTimeMillis() + "");
                ActivityUtils.openSearchResultActivity(mContext, "", search_content);
            }
        }
        return false;
    }



    @Override
    public void ItemClickKListener(View view, int position) {
        sqlDao.deleteSearch(list.get(position));
        list.remove(position);
        mAdapter.notifyDataSetChanged();
        showToast("删除成功");
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Tapping a history row saves it again with a new time, then opens results for that text.
        sqlDao.insertSearch(list.get(position), System.currentTimeMillis() + "");
        ActivityUtils.openSearchResultActivity(mContext, "", list.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Same flow as a history tap, but the keyword is taken from hotList by tag position.
        sqlDao.insertSearch(hotList.get(position), System.currentTimeMillis() + "");
        ActivityUtils.openSearchResultActivity(mContext, "", hotList.get(position));

        return false;
    }
}
