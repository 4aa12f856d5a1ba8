// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): pull-to-refresh and load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Lays its single content child out to fill it. A pull down while the content is at its top
 * (or autoRefresh) refreshes; reaching the end of the content loads more. While busy the header
 * or footer is shown and the content shifted by its height.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int touchSlop;
    private View content;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshLoadmoreListener listener;
    private boolean enableLoadmore = true;
    private boolean loadmoreWhenContentNotFull;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downY;
    private int pullOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content != null) {
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    // scrolled to the end of content that can scroll
                    if (!v.canScrollVertically(1) && v.canScrollVertically(-1)) startLoadmore();
                }
            });
        }
        setRefreshHeader(new ClassicsHeader(getContext()));
        setRefreshFooter(new ClassicsFooter(getContext()));
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        addView(footer);
        return this;
    }

    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        loadmoreWhenContentNotFull = enable;
        return this;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public void autoRefresh() {
        startRefresh();
    }

    // Callers pass no delay (0) here and to the finish calls.
    public void autoRefresh(int delayed) {
        // The delay is ignored and refreshing starts at once; SmartRefreshLayout waits the given
        // milliseconds first and animates the header down.
        startRefresh();
    }

    /**
     * The delay and success flag are ignored, so the header snaps back at once; SmartRefreshLayout
     * holds it with a finished or failed message before hiding it.
     */
    public void finishRefresh(int delayed, boolean success) {
        refreshing = false;
        pullOffset = 0;
        header.setState(0);
        requestLayout();
    }

    /**
     * The footer likewise returns to its idle text at once, with no delay and no finished or
     * failed message.
     */
    public void finishLoadmore(int delayed, boolean success) {
        loading = false;
        footer.setLoading(false);
        requestLayout();
    }

    private void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        header.setState(2);
        requestLayout();
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadmore() {
        if (refreshing || loading || !enableLoadmore) return;
        loading = true;
        footer.setLoading(true);
        requestLayout();
        if (listener != null) listener.onLoadmore(this);
    }

    /** Loads more on a drag up at the end of the content; true for a pull down at its top. */
    private boolean track(float dy) {
        if (dy < -touchSlop && !content.canScrollVertically(1)
                && (loadmoreWhenContentNotFull || content.canScrollVertically(-1))) {
            startLoadmore();
        }
        return dy > touchSlop && !refreshing && !loading && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (content == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = track(e.getY() - downY);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (content == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (pulling || (pulling = track(dy))) {
                    pullOffset = Math.max(0, (int) dy / 2);
                    header.setState(pullOffset >= header.getHeight() ? 1 : 0);
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (pullOffset >= header.getHeight()) startRefresh();
                    pullOffset = 0;
                    requestLayout();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(width, child == content
                    ? MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int offset = refreshing ? header.getMeasuredHeight() : loading ? -footer.getMeasuredHeight() : pullOffset;
        if (content != null) content.layout(0, offset, width, height + offset);
        header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
    }
}
