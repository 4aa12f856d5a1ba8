// Stand-in for the unserved com.youth.banner library: reports a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
