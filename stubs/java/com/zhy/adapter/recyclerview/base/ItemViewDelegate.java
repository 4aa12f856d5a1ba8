// Stand-in for the unserved base-adapter library (com.zhy.adapter.recyclerview): one kind of list item.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
