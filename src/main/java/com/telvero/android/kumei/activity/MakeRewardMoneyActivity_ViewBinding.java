/*
 * Binds MakeRewardMoneyActivity's annotated fields to views under a root view and routes clicks on
 * the image and the copy button to the activity's onClick. The constructor looks up each required
 * view and installs debouncing click listeners. unbind reverses all of this once: it clears the
 * fields and listeners and rejects a second call.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class MakeRewardMoneyActivity_ViewBinding implements Unbinder {
    private MakeRewardMoneyActivity target;

    /**
     * Both click targets are kept here only so that unbind can remove their listeners.
     */
    private View view2131624275;
    private View view2131624273;

    @UiThread
    public MakeRewardMoneyActivity_ViewBinding(MakeRewardMoneyActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeRewardMoneyActivity_ViewBinding(final MakeRewardMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.MakeRewardMoneyName = Utils.findRequiredViewAsType(source, R.id.MakeRewardMoneyName, "field 'MakeRewardMoneyName'", TextView.class);
        target.MakeRewardMoney = Utils.findRequiredViewAsType(source, R.id.MakeRewardMoney, "field 'MakeRewardMoney'", TextView.class);
        target.MakeRewardMoneyAccount = Utils.findRequiredViewAsType(source, R.id.MakeRewardMoneyAccount, "field 'MakeRewardMoneyAccount'", TextView.class);
        target.MakeRewardMoneyProgress = Utils.findRequiredViewAsType(source, R.id.MakeRewardMoneyProgress, "field 'MakeRewardMoneyProgress'", ImageView.class);
        // The image is both a bound field and a click target, so it is found as a plain View first
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.MakeRewardMoneyImage, "field 'MakeRewardMoneyImage' and method 'onClick'");
        target.MakeRewardMoneyImage = Utils.castView(view, R.id.MakeRewardMoneyImage, "field 'MakeRewardMoneyImage'", ImageView.class);
        view2131624275 = view;
        // ButterKnife's debouncing listener drops a rapid repeat click; both listeners call the
        // same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The copy button has no field on the activity; it is found only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.MakeRewardMoneyAccountCopy, "method 'onClick'");
        view2131624273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeRewardMoneyActivity target = this.target;
        // A second unbind, or one after construction failed, throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.MakeRewardMoneyName = null;
        target.MakeRewardMoney = null;
        target.MakeRewardMoneyAccount = null;
        target.MakeRewardMoneyProgress = null;
        target.MakeRewardMoneyImage = null;

        // Listeners are detached before the references are dropped so the views stop calling into
        // the activity.
        view2131624275.setOnClickListener(null);
        view2131624275 = null;
        view2131624273.setOnClickListener(null);
        view2131624273 = null;
    }
}
