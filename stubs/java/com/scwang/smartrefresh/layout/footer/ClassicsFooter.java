// Stand-in for the unserved SmartRefreshLayout library (com.scwang.smartrefresh): a footer showing the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
