/*
 * The tests run the launch path, which is the launcher, the ad screen and home, against a freshly
 * started server. They check the home tabs and feed, the ad countdown and skip, and where tapping
 * an ad page leads. The ad helper follows the launcher's timed start, and the private helper shown
 * reports whether a tab's fragment is visible.
 */
package com.telvero.android.kumei;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvero.android.kumei.activity.ADActivity;
import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.LauncherActivity;
import com.telvero.android.kumei.activity.WebViewActivity;
import com.telvero.android.kumei.fragment.CarFragment;
import com.telvero.android.kumei.fragment.TypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesHomeWithItsTabsAndTheServersFeed() {
        Host.startServer();
        HomeActivity home = Host.home();
        Host.waitFor(Host.shows(home, "酷美商城春季大促开启"));
        List<String> texts = Host.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "分类", "购物车", "我的", "拼团", "秒杀")));
    }

    @Test
    public void startAdCountsDownAndSkipOpensHomeAtOnce() {
        Host.startServer();
        ADActivity ad = ad();
        TextView skip = ad.findViewById(R.id.w_tv);
        String first = skip.getText().toString();
        Host.pass(1000);
        // The ad starts at a count from 1 to 3, as the pattern checks.
        assertTrue(first, first.matches("跳过\\([1-3]\\)"));
        // Index 3 is the digit after "跳过(", and subtracting '1' gives that count minus one. For
        // example, "跳过(3)" must read "跳过(2)" after the 1 s that has passed.
        assertEquals("跳过(" + (first.charAt(3) - '1') + ")", skip.getText().toString());
        skip.performClick();
        // assertStarted waits for the start and consumes it, so it must run before isFinishing is
        // read.
        Host.assertStarted(HomeActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheStartAdOpensItsProductOrItsLink() {
        Host.startServer();
        // The Banner's first child is the ViewPager of ad pages.
        ViewPager pager = (ViewPager) ((ViewGroup) ad().findViewById(R.id.Banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        // settle lets any request from the tap finish before the started activity is followed.
        Host.settle();
        GoodsDetailsActivity details = Host.follow();
        assertTrue(Host.texts(details).contains("玻尿酸补水面膜"));
        Host.pass(3000);
        // follow consumed the details intent. No further start may come once 3 s more have passed.
        assertNull(Host.peekStarted());

        // the product's cart button opens home on the cart tab; a re-created home keeps the tab last chosen
        details.findViewById(R.id.good_details_car).performClick();
        // Home is built from the intent the cart button started, so its extras choose the tab.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Host.nextStarted()).setup();
        assertTrue(shown(home.get(), CarFragment.class));
        ((ViewGroup) home.get().findViewById(R.id.home_TabLayout)).getChildAt(1).performClick();
        // After recreate, the fragment manager must still show the tab picked before, not the cart
        // tab from the intent.
        home.recreate();
        assertTrue(shown(home.get(), TypeFragment.class));

        pager = (ViewPager) ((ViewGroup) ad().findViewById(R.id.Banner)).getChildAt(0);
        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        // The second ad page carries a link, and the URL must reach WebViewActivity unchanged.
        assertEquals("http://shop.example/Mapi/public/html/help.php?id=1", Host.assertStarted(WebViewActivity.class).getStringExtra("url"));
    }

    /**
     * The helper checks only the first fragment of the given type. It returns false when none is
     * attached.
     */
    private static boolean shown(HomeActivity home, Class<?> tab) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return !f.isHidden();
        }
        return false;
    }

    /** The ad screen, opened by LauncherActivity after the start ads arrived. */
    private static ADActivity ad() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // settle lets the start-ad requests finish, and the following 1 s covers the launcher's
        // delay before it starts the ad screen.
        Host.settle();
        Host.pass(1000);
        return Host.follow();
    }
}
