/*
 * Declares two callbacks, each handed an int position by the caller.
 */
package com.telvero.android.kumei.weight.swipeLayout;

public interface SwipeDeleteCallback {
    void deleteListeren(int position);

    void deleteContentListeren(int position);
}
