/*
 * Resend countdown for a TextView: the constructor disables the view, every tick shows the whole
 * seconds left, and onFinish restores the original text and re-enables it; start() must still be
 * called to run it.
 */
package com.telvero.android.kumei.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 短信验证码重发倒计时：期间按钮不可点并显示秒数，结束后恢复原文字
 */
public class MyCountDown extends CountDownTimer {

    private final TextView view;
    private final CharSequence label;

    public MyCountDown(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        // Captured before any tick overwrites the text, so onFinish can put it back.
        this.label = view.getText();
        view.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59 800 ms left shows 59.
        view.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        view.setText(label);
        view.setEnabled(true);
    }
}
