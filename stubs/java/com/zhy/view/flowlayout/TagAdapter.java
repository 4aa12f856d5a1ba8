// Stand-in for the unserved com.zhy.view.flowlayout library: supplies a TagFlowLayout's tag views.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas.size();
    }

    View view(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }

    boolean selected(int position) {
        return setSelected(position, datas.get(position));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    // Whether the tag starts selected.
    public boolean setSelected(int position, T t) {
        return false;
    }
}
