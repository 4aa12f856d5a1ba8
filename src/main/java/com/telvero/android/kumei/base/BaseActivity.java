/*
 * Base for screens. onCreate inflates the layout from getLayout(), binds ButterKnife views, then
 * calls initView and initDate in that order, so both can use bound fields and mContext. It also
 * supplies status bar tinting, toolbar setup and a press-twice-to-exit guard. It also wires paged
 * pull-to-refresh: pageRefresh and pageCount are shared between the refresh listener, which
 * advances or resets the page, and the finish helpers, which stop the animation and decide whether
 * loading more stays enabled.
 */
package com.telvero.android.kumei.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.net.PagerBean;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * activity基类
 *
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * 数据绑定
     */
    protected Unbinder mBinder;
    /**
     * 界面上下文
     */
    protected Context mContext;
    /**
     * 标题栏
     */
    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, because binding looks up view ids inside the layout
        // inflated here.
        setContentView(getLayout());
        // Set before initView and initDate so subclass setup code can already use the context.
        mContext = this;
        //绑定黄油刀
        mBinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initDate();
    }

    /**
     * 　半透明样式，即透明化状态栏，并为状态栏增加半透明颜色层
     */
    public void setStatusBarTranslucent() {
        StatusBarUtil.setTranslucent(this, DEFAULT_STATUS_BAR_ALPHA/*透明度*/);
    }


    /**
     * 为状态栏设置颜色，并增加半透明颜色层
     */
    public void setStatusBarColor(int resId) {
        // resId is a colour resource id, resolved to a colour value before tinting with the shared
        // alpha of 50.
        StatusBarUtil.setColor(this, ContextCompat.getColor(mContext, resId), DEFAULT_STATUS_BAR_ALPHA);
    }


    /**
     * fragment 使用半透明　布局延伸后，去除paddingTop
     */
    public void setStatusBarColorInFragment() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, DEFAULT_STATUS_BAR_ALPHA, null);
    }

    /**
     * 蒙板的透明度（0~255），透明度越大则暗色的范围越大
     */
    protected final int DEFAULT_STATUS_BAR_ALPHA = 50;

    /**
     * 获取布局layout
     */
    protected abstract int getLayout();

    /**
     * 初始化view
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 处理业务逻辑，状态恢复等操作
     */
    protected abstract void initDate();

    /**
     * 标题
     *
     * @param title
     * @param onClickListener
     */
    protected void setTitleBar(String title, View.OnClickListener onClickListener) {
        // The layout must contain R.id.toolbar, or the navigation calls below fail on null. A null
        // or empty title leaves the title view's existing text unchanged.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.toolBar_title)).setText(title);
        }
        mToolbar.setNavigationIcon(R.drawable.back_gray);
        mToolbar.setNavigationOnClickListener(onClickListener);

    }


    protected void showToast(String meg) {
        ToastUtils.showToast(this, meg);
    }

    //================================================双击退出===============================================
    private boolean isExit = false;// 是否推出程序

    /**
     * 双击退出程序
     */
    protected void exitBy2click() {
        // The first call raises isExit and shows a hint, and a Timer clears the flag after 2000
        // ms. A second call while the flag is raised finishes the activity and ends the process.
        // For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms just
        // show the hint twice.
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(BaseActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the UI thread.
                    isExit = false; // 取消退出
                }
            }, 2000);

        } else {
            finish();
            // Ends the whole process, not only this activity.
            System.exit(0);
        }

    }




    @Override
    protected void onDestroy() {
        // mBinder is assigned in onCreate; unbinding clears the bound view fields before the
        // framework destroys the activity.
        mBinder.unbind();
        super.onDestroy();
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
        // A load-more advances the page and requests it, while a pull refresh resets to page 1
        // first. For example, after two load-mores the next request asks for page 3 with 20 items,
        // and a refresh then asks for page 1 again. Load-more is allowed even when the content
        // does not fill the screen.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext)).
                setRefreshFooter(new ClassicsFooter(mContext)).
                setEnableLoadmoreWhenContentNotFull(true).setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the callback always receives the
                // page it should fetch.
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
        //刷新取消
        if (refreshLayout.isRefreshing()) {
            // Only the animation that is active is stopped, with no delay and marked successful;
            // if neither is running, nothing is finished.
            refreshLayout.finishRefresh(0, true);
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore(0, true);
        }

        // A pager whose more value is 0 turns load-more off, and any other value turns it back on.
        refreshLayout.setEnableLoadmore(pager.getMore() == 0 ? false : true);

    }



    /**
     * 设置取消下拉刷新
     *
     * @param refreshLayout
     */
    protected void setFinishRefresh(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        //刷新取消
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(0, true);
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore(0, true);
        }


        // Same finishing logic, but the caller decides directly whether load-more stays enabled.
        refreshLayout.setEnableLoadmore(isLoadMore);

    }






}
