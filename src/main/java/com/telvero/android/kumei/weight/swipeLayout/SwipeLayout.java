/*
 * Row that swipes left to reveal a delete view, and it expects exactly two children. The first
 * child fills the bounds; the second is laid out just past the right edge. Horizontal drags scroll
 * the layout between 0 and the delete view's width. onInterceptTouchEvent decides when a gesture
 * is a horizontal drag, onTouchEvent moves the scroll, and release snaps it open or shut.
 */
package com.telvero.android.kumei.weight.swipeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑露出删除：第一个子 View 是内容，第二个是藏在右侧的删除按钮
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getDeleteView() {
        return getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child positions are relative to this view, so only the size of the bounds matters.
        int width = right - left, height = bottom - top;
        getChildAt(0).layout(0, 0, width, height);
        // The delete view keeps its measured width and stays off-screen until scrollX grows.
        getDeleteView().layout(width, 0, width + getDeleteView().getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Down only records the start; returning false here lets children handle plain taps.
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(ev.getX() - downX);
            // A drag starts once horizontal travel passes the touch slop and exceeds vertical
            // travel, e.g. 20 px across and 5 px down; mostly vertical moves stay with the parent.
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                dragging = true;
                // Resetting lastX keeps the travel within the slop from jumping the content.
                lastX = ev.getX();
                // Stops a scrolling parent from taking the gesture once this view drags.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The delete view's laid-out width is the furthest open position.
        int max = getDeleteView().getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX; clamping keeps the content between closed
                // (0) and fully open (max).
                scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                break;
            // e.g. with a delete width of 160, releasing at 90 snaps to 160 and releasing at 70
            // snaps to 0.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 过半则停在展开处，否则收回
                scrollTo(getScrollX() > max / 2 ? max : 0, 0);
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }
}
