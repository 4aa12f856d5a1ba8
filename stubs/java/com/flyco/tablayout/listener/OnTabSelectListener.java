// Stand-in for the unserved com.flyco.tablayout library: reports tab taps.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
