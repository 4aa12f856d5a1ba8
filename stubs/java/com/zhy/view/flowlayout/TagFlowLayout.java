// Stand-in for the unserved com.zhy.view.flowlayout library: wrapping rows of tags, one of which can be selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener listener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.view(this, i);
            tag.setOnClickListener(v -> click(position));
            addView(tag);
            if (adapter.selected(i)) select(i);
        }
    }

    /**
     * Selecting clears any earlier choice, so at most one tag is ever selected here, whereas the
     * library's TagFlowLayout allows several unless its max_select attribute limits them.
     */
    private void select(int position) {
        for (int i : selected) getChildAt(i).setSelected(false);
        selected.clear();
        selected.add(position);
        getChildAt(position).setSelected(true);
    }

    private void click(int position) {
        if (selected.remove(position)) getChildAt(position).setSelected(false);
        else select(position);
        if (listener != null) listener.onTagClick(getChildAt(position), position, this);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }
}
