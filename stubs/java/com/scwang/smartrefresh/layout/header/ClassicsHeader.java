// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): a header showing the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setState(0);
    }

    /** 0: pulling, 1: pulled far enough to refresh on release, 2: refreshing. */
    public void setState(int state) {
        setText(state == 2 ? "正在刷新..." : state == 1 ? "释放立即刷新" : "下拉可以刷新");
    }
}
