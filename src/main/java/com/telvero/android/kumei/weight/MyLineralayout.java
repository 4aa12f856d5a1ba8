/*
 * LinearLayout whose children can be locked: while the flag is true it intercepts every touch and
 * consumes it itself, so no child receives events. When the flag is false, touch handling falls
 * through to LinearLayout's own.
 */
package com.telvero.android.kumei.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * setEnable(true) 时拦截并吞掉触摸，子 View 不可操作（非编辑状态）
 */
public class MyLineralayout extends LinearLayout {

    private boolean intercept;

    public MyLineralayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true turns interception on; false restores normal handling.
     */
    public void setEnable(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting from the first event routes the whole gesture to onTouchEvent here.
        return intercept || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event also stops it from reaching views behind this layout.
        return intercept || super.onTouchEvent(event);
    }
}
