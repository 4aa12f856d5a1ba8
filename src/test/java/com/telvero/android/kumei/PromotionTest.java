/*
 * Exercises the flash sale, the daily points sign-in and the coupon centre, each reached from a
 * shortcut in the first row of the home screen's list after signing in against the test server.
 * shortcut() clicks the shortcut and follows the activity it starts. session() searches the three
 * SeckillFragment pages of the flash sale for the one whose head row shows a given hint, so tests
 * pick a session by its state rather than by tab position. Results are read from texts, toasts and
 * which activity is started next.
 */
package com.telvero.android.kumei;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.CouponCenterActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.OrderActivity;
import com.telvero.android.kumei.activity.SeckillGoodsActivity;
import com.telvero.android.kumei.fragment.SeckillFragment;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Flash sale (J18), daily sign-in for points (J24) and coupons (J25). */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void flashSaleGoodsOfTheRunningSessionAreBoughtThroughOrderConfirmation() {
        AppCompatActivity seckill = shortcut(R.id.item_home_top_two);
        // Row 0 of a session is its head and the goods start at row 1, so this opens the first
        // goods of the running session.
        Host.row(session(seckill, "抢购中 先下单先得哦"), 1).performClick();
        SeckillGoodsActivity goods = Host.followStarted();
        assertTrue(Host.texts(goods).contains("口红礼盒"));
        Host.tap(goods.findViewById(R.id.good_details_go_buy));
        ConfirmationOrderActivity confirm = Host.followStarted();
        // The goods cost 59.00, and the total to pay must read 69.00.
        Host.waitFor(Host.shows(confirm, "实付款:￥69.00"));
        assertTrue(Host.texts(confirm).containsAll(Arrays.asList("口红礼盒", "59.00")));
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        // The third method in the pay sheet is picked. It asks for confirmation in an alert, then
        // succeeds and opens the order list.
        Host.row(Host.dialog(confirm).getView().findViewById(R.id.dialog_pay_RecyclerView), 2).performClick();
        Host.confirmAlert();
        Host.waitFor(() -> "支付成功".equals(Host.toast()));
        Host.assertStarted(OrderActivity.class);
    }

    @Test
    public void flashSaleOpensOnlyUpcomingOrOnSaleGoodsAndSellsOnlyWhileTheSessionRuns() {
        AppCompatActivity seckill = shortcut(R.id.item_home_top_two);
        // Clicks on an ended row and on a sold-out row must start nothing, so the next activity
        // followed has to be the goods page of the upcoming session.
        View ended = Host.row(session(seckill, "已结束 下次请抓紧哦"), 1);
        assertTrue(Host.texts(ended).contains("已结束"));
        ended.performClick();
        View soldOut = Host.row(session(seckill, "抢购中 先下单先得哦"), 2);
        assertTrue(Host.texts(soldOut).contains("已抢光"));
        soldOut.performClick();
        Host.row(session(seckill, "即将开始 先下单先得哦"), 1).performClick();
        SeckillGoodsActivity upcoming = Host.followStarted();
        assertTrue(Host.texts(upcoming).contains("口红礼盒"));
        // Upcoming goods can be viewed but not bought: the buy button is not clickable, and
        // tapping it starts nothing.
        View buy = upcoming.findViewById(R.id.good_details_go_buy);
        assertFalse(buy.isClickable());
        Host.tap(buy);
        assertNull(Host.nextStarted());
    }

    @Test
    public void theCountdownGoesOnWhenTheFlashSaleHeadIsShownAgain() {
        RecyclerView rv = session(shortcut(R.id.item_home_top_two), "抢购中 先下单先得哦");
        CountdownView countdown = Host.row(rv, 0).findViewById(R.id.item_seckill_head_CountdownView);
        // The remaining time is read, a minute passes, and the head is bound again as when it
        // scrolls back into view. The time left must then have fallen by more than 59000 ms, so
        // binding again neither restarts the countdown nor holds it at its earlier value.
        long left = countdown.getRemainTime();
        Host.pass(60000);
        rv.getAdapter().bindViewHolder(rv.findViewHolderForAdapterPosition(0), 0);
        Host.pass(100);
        assertTrue(countdown.getRemainTime() < left - 59000);
    }

    @Test
    public void dailySignInAddsPointsOnceADay() {
        AppCompatActivity points = shortcut(R.id.item_home_top_three);
        // The account starts with 1200 points. Signing in adds 10 for 1210, and the day marker "1"
        // is no longer shown once the streak text replaces it.
        Host.waitFor(Host.shows(points, "我的积分:1200个"));
        assertTrue(Host.texts(points).containsAll(Arrays.asList("我的积分:1200个", "1", "7", "精美保温杯")));
        points.findViewById(R.id.CollarIntegralBtn).performClick();
        Host.waitFor(Host.shows(points, "已连续签到\n1天"));
        assertEquals("签到成功", Host.toast());
        assertTrue(Host.texts(points).contains("我的积分:1210个"));
        assertFalse(Host.texts(points).contains("1"));
        // A second sign-in on the same day is refused with a toast.
        points.findViewById(R.id.CollarIntegralBtn).performClick();
        Host.pass(100);
        assertEquals("今天已签到,请勿重复签到", Host.toast());
    }

    @Test
    public void couponsAreClaimedOnlyWhileSomeRemainAndListedInMyCoupons() {
        HomeActivity home = home();
        AppCompatActivity centre = shortcut(home, R.id.item_home_top_four);
        RecyclerView list = centre.findViewById(R.id.coupon_center_RecyclerView);
        // The first coupon has 60 left, and claiming one leaves 59.
        assertTrue(Host.texts(Host.row(list, 0)).containsAll(Arrays.asList("新人专享券", "剩余\n60张")));
        Host.row(list, 0).findViewById(R.id.item_coupon_center_ok).performClick();
        Host.waitFor(() -> Host.texts(Host.row(list, 0)).contains("剩余\n59张"));
        assertEquals("领券成功", Host.toast());
        // The third coupon is sold out. Clicking it must show no new toast, as the later check
        // that the latest toast is still "领券成功" confirms.
        assertTrue(Host.texts(Host.row(list, 2)).containsAll(Arrays.asList("无门槛5元券", "已抢光")));
        Host.row(list, 2).findViewById(R.id.item_coupon_center_ok).performClick();
        centre.finish();
        // Back on the "我的" tab, My coupons must list the claimed coupon, its tab names and a link
        // to the coupon centre, and that link must open CouponCenterActivity.
        Host.myTab(home);
        home.findViewById(R.id.my_coupon_layout).performClick();
        AppCompatActivity mine = Host.follow();
        Host.waitFor(Host.shows(mine, "新人专享券"));
        List<String> texts = Host.texts(mine);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("未使用", "使用记录", "已过期", "无门槛5元券", "领券中心")));
        assertEquals("领券成功", Host.toast());
        mine.findViewById(R.id.show_coupons_center).performClick();
        Host.pass(100);
        Host.assertStarted(CouponCenterActivity.class);
    }

    /** Signs in, runs the app to its home screen and opens one of the home screen's shortcuts. */
    private static <T extends Activity> T shortcut(int id) {
        return shortcut(home(), id);
    }

    private static <T extends Activity> T shortcut(HomeActivity home, int id) {
        Host.row(home.findViewById(R.id.home_RecyclerView), 0).findViewById(id).performClick();
        return Host.follow();
    }

    private static HomeActivity home() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        return Host.home();
    }

    /** The flash-sale page whose head shows the given hint. */
    private static RecyclerView session(AppCompatActivity seckill, String hint) {
        // The search waits until all three session pages exist. A hint shown on none of them fails
        // with an AssertionError that names it.
        Host.waitFor(() -> seckill.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SeckillFragment).count() == 3);
        for (Fragment f : seckill.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SeckillFragment)) continue;
            RecyclerView rv = f.getView().findViewById(R.id.seckill_RecyclerView);
            if (Host.texts(Host.row(rv, 0)).contains(hint)) return rv;
        }
        throw new AssertionError("no session shows " + hint);
    }
}
