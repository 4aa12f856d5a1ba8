// Stand-in for the unserved com.jaeger.library StatusBarUtil: sets the window's status bar colour or translucency.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    private static final int FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    // Colour darkened by alpha (0..255); the content stays below the bar.
    public static void setColor(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        int blended = Color.rgb((int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5));
        apply(activity, blended, 0, true);
    }

    // A see-through bar with a black layer of the given alpha; the content stays below the bar.
    public static void setTranslucent(Activity activity, int alpha) {
        apply(activity, Color.argb(alpha, 0, 0, 0), FULLSCREEN, true);
    }

    // The same bar, with the content drawn under it (for screens whose fragments fill the top).
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        apply(activity, Color.argb(alpha, 0, 0, 0), FULLSCREEN, false);
    }

    private static void apply(Activity activity, int barColor, int uiFlags, boolean fitBelowBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        window.getDecorView().setSystemUiVisibility(uiFlags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root == null) return;
        root.setFitsSystemWindows(fitBelowBar);
        if (!fitBelowBar) root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());
        root.requestApplyInsets();
    }
}
