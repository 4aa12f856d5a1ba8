/*
 * Extends JsonCallback so that a progress dialog covers each request: the dialog appears in
 * onStart and closes in onFinish, and subclasses still supply onSuccess. The dialog belongs to the
 * activity passed in.
 */
package com.telvero.android.kumei.net;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.base.Request;

/**
 * 请求期间显示加载框的 JsonCallback
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final Activity activity;
    private final ProgressDialog dialog;

    public DialogCallback(Activity activity, boolean isNeedLogin, String[] keys, Object[] values) {
        super(activity, isNeedLogin, keys, values);
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Skips showing on a finishing activity, whose window may be going away, and never shows
        // the dialog a second time.
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void onFinish() {
        // Dismisses only while the activity's window still exists.
        if (dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
    }
}
