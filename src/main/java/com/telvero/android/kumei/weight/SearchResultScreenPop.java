/*
 * Full-width drop-down list of three sort options built in code; tapping one dismisses the popup
 * and reports its index to the listener. Focusable and outside-touchable with a background, so a
 * tap outside also closes it.
 */
package com.telvero.android.kumei.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 搜索结果的排序弹窗：全部 / 新品 / 评论数
 */
public class SearchResultScreenPop extends PopupWindow {

    /**
     * The listener receives indices in this order: 0 all, 1 new, 2 review count.
     */
    private static final String[] ITEMS = {"全部", "新品", "评论数"};

    public SearchResultScreenPop(Context context, final PopListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextColor(0xFF333333);
            item.setPadding((int) (16 * density), (int) (12 * density), 0, (int) (12 * density));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the popup is already closed when the listener runs.
                    dismiss();
                    listener.onClickPosition(position);
                }
            });
            root.addView(item);
        }
        setContentView(root);
        // PopupWindow needs a background drawable for outside touches to dismiss it on some
        // platform versions.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopupWindow(View anchor) {
        // Shown below the anchor with left edges aligned.
        showAsDropDown(anchor);
    }

    public interface PopListener {
        void onClickPosition(int position);
    }
}
