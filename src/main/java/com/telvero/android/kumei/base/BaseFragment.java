/*
 * Base for fragments. onCreateView inflates the subclass layout and binds ButterKnife, then
 * onViewCreated hands the view to initViewsAndEvents. A lazy-load scheme calls onFirstUserVisible
 * once both onActivityCreated has run and the first visible hint has arrived, whichever comes
 * second. Later visibility hints go to onUserVisible and onUserInvisible. It also carries paged
 * refresh and toolbar helpers, whose finishing step tolerates a null refresh layout.
 */
package com.telvero.android.kumei.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.net.PagerBean;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Description :   Fragment 基类
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 数据绑定
     */
    protected Unbinder mBinder;
    /**
     * 界面上下文
     */
    protected Context mContext;
    // 布局的根view
    protected View rootView;
    /**
     * 标题栏
     */
    protected Toolbar mToolbar;
    /**
     * Cleared on the first visible hint, so every later visible hint goes to onUserVisible instead
     * of initPrepare.
     */
    private boolean isFirstVisible = true; //第一次显示
    /**
     * Cleared on the first hidden hint, so later hidden hints reach onUserInvisible.
     */
    private boolean isFirstInvisible = true;//第一次隐藏
    private String TAG = "BaseFragment";
    /**
     * Raised by whichever of the two initPrepare triggers comes first; the second trigger then
     * loads data.
     */
    private boolean isPrepared;//第一次初始化完成

    /**
     * 获取布局layout
     *
     * @return
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化view和事件
     *
     * @param view
     */
    protected abstract void initViewsAndEvents(View view);

    /**
     * 创建布局并绑定控件
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 falls back to the default Fragment view. In that case mContext,
        // rootView and mBinder stay null, which is why onDestroy checks mBinder.
        if (getContentViewLayoutID() != 0) {
            // The context is the host activity, captured only on this path.
            mContext = getActivity();
            rootView = inflater.inflate(getContentViewLayoutID(), container, false);
            //黄油刀初始化
            mBinder = ButterKnife.bind(this, rootView);
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation and binding, so subclass setup can use bound fields.
        initViewsAndEvents(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two signals initPrepare waits for.
        initPrepare();
    }


    //=================================Fragment 第一次加载和懒加载===============================
    //=================================start====================================================

    /**
     * 第一次调用时只做标记，第二次调用（界面已创建且首次可见）时回调onFirstUserVisible
     */
    private synchronized void initPrepare() {
        // Called once from onActivityCreated and once from the first visible hint; the first call
        // only raises the flag and the second loads. If the visible hint comes first, loading
        // happens in onActivityCreated; otherwise it waits for the hint. A fragment that never
        // receives a visible hint never reaches onFirstUserVisible this way.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次加载数据的方法
     */
    protected abstract void onFirstUserVisible();

    /**
     * 加载数据
     * 在这里实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visible and hidden hints each track their own first time. For example, the hints true,
        // false, true, false lead to initPrepare, the empty first-hidden hook, onUserVisible and
        // onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                // The first-hidden hook is private and empty, so the first hidden hint has no
                // effect on subclasses.
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * 加载数据
     */
    protected abstract void onUserVisible();

    /**
     * 不加载数据
     */
    protected abstract void onUserInvisible();

    /**
     * 第一次不显示
     */
    private void onFirstUserInvisible() {

    }

    //================================end===========================================================

    /**
     * 销毁控件和数据
     */
    protected abstract void DestroyViewAndThing();

    @Override
    public void onDestroy() {
        //黄油刀解除绑定
        if (mBinder != null) mBinder.unbind();
        // Called after unbinding, so bound view fields are already cleared when subclass cleanup
        // runs.
        DestroyViewAndThing();
        super.onDestroy();
    }

    protected void showToast(String meg) {
        // Uses mContext, which is set only when onCreateView inflated a layout.
        ToastUtils.showToast(mContext, meg);
    }

    //================================================下拉刷新===============================================
    /**
     * 刷新页面 的当前页码
     */
    protected int pageRefresh = 1;
    /**
     * 刷新页面 请求数量
     */
    protected int pageCount = 20;

    /**
     * 设置 刷新布局
     *
     * @param refreshLayout
     * @param callback 回调
     */
    protected void setRefresh(final SmartRefreshLayout refreshLayout, final RefreshCallBack callback) {
        // Same paging as the activity base: a load-more advances pageRefresh, and a refresh resets
        // it to 1 before calling back with the page and 20.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext)).
                setRefreshFooter(new ClassicsFooter(mContext)).
                setEnableLoadmoreWhenContentNotFull(true).setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageRefresh++;
                callback.getRefreshDate(pageRefresh, pageCount);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageRefresh = 1;
                callback.getRefreshDate(pageRefresh, pageCount);
            }
        });
    }

    /**
     * 设置取消下拉刷新
     *
     * @param refreshLayout
     */
    protected void setFinishRefresh(SmartRefreshLayout refreshLayout, PagerBean pager) {

        // A more value of 0 disables load-more and any other value enables it, through the
        // null-tolerant overload below.
        setFinishRefresh(refreshLayout, pager.getMore() == 0 ? false : true);


    }

    /**
     * 设置取消下拉刷新
     *
     * @param refreshLayout
     */
    protected void setFinishRefresh(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        //刷新取消
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            // Each step checks for null, so a missing refresh layout is simply ignored.
            refreshLayout.finishRefresh(0, true);
        } else if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore(0, true);
        }


        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(isLoadMore);
        }

    }


    /**
     * 标题
     *
     * @param title
     * @param onClickListener
     */
    protected void setTitleBar(String title, View.OnClickListener onClickListener) {
        // Searches only inside rootView, so it works only after onCreateView inflated a layout
        // containing R.id.toolbar.
        mToolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) rootView.findViewById(R.id.toolBar_title)).setText(title);
        }
        mToolbar.setNavigationIcon(R.drawable.back_gray);
        mToolbar.setNavigationOnClickListener(onClickListener);

    }



}
