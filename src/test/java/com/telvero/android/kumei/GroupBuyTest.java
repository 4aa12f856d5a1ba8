/*
 * Three tests drive the group-buy flows through the real screens, using Host to answer each
 * request from the shop server that every test restarts. The purchase tests sign in and go through
 * groupGoods, which runs home, the group mall and the goods details. From there they reach the
 * order confirmation and the pay dialog. The order test goes through the "我的" tab instead. orders
 * finds whichever order-list fragment is visible, so it must run after the tab or screen that
 * shows it.
 */
package com.telvero.android.kumei;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telvero.android.kumei.activity.ConfirmationGroupOrderActivity;
import com.telvero.android.kumei.activity.GroupCommentActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.JoinGroupActivity;
import com.telvero.android.kumei.activity.MainGroupShopActivity;
import com.telvero.android.kumei.fragment.GroupMeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Group buying (J19) and my group-buy orders (J20). */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Test
    public void joiningAFoundersGroupAndPayingByBalanceCompletesTheGroup() {
        AppCompatActivity details = groupGoods("13800138000");
        // The goods list's row count is kept here and checked again after the pager swipes away
        // and back. The view that is made anew must still hold every row.
        int rows = ((RecyclerView) details.findViewById(R.id.goods_details_fragment)).getAdapter().getItemCount();
        ViewPager pages = details.findViewById(R.id.goods_details_ViewPagerp);
        pages.setCurrentItem(2, false); // swiped to the comments and back, the goods page's view is made anew
        pages.setCurrentItem(0, false);
        assertEquals(rows, ((RecyclerView) details.findViewById(R.id.goods_details_fragment)).getAdapter().getItemCount());
        // Row 1 of the goods list is the founder's group, with its join button. Row 0 belongs to
        // the goods part of the list.
        View founder = Host.row(details.findViewById(R.id.goods_details_fragment), 1);
        assertTrue(Host.texts(founder).containsAll(Arrays.asList("王代理", "去参团")));
        founder.findViewById(R.id.item_group_goods_create).performClick();
        // followStarted waits first, because the join screen may only start after a network reply.
        JoinGroupActivity join = Host.followStarted();
        assertTrue(Host.texts(join).containsAll(Arrays.asList("天然土蜂蜜", "仅剩1个名额,")));
        join.findViewById(R.id.JoinGroup).performClick();
        ConfirmationGroupOrderActivity confirm = Host.followStarted();
        // The consignee comes from the server, so the test waits for it before it reads the price.
        Host.waitFor(Host.shows(confirm, "收货人:张三"));
        assertTrue(Host.texts(confirm).containsAll(Arrays.asList("天然土蜂蜜", "实付款:￥49.90")));
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        // Host.dialog waits for the pay DialogFragment, and the click picks the third row of its
        // method list. A confirming AlertDialog follows, and its positive button is pressed next.
        Host.row(Host.dialog(confirm).getView().findViewById(R.id.dialog_pay_RecyclerView), 2).performClick();
        Host.confirmAlert();
        Host.waitFor(() -> "支付成功".equals(Host.toast()));
        MainGroupShopActivity mine = Host.followStarted();
        // getIntExtra defaults to 0, so the test passes only if the app actually put ChildrenIndex
        // 1 on the intent.
        assertEquals(1, mine.getIntent().getIntExtra("ChildrenIndex", 0));
        ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.tab_mygroup)).getChildAt(0)).getChildAt(2).performClick();
        // orders returns the list of the fragment that is now visible. The new order must reach
        // the status shown at the end of a completed group.
        Host.waitFor(() -> Host.texts(Host.row(orders(mine), 0)).contains("拼团成功,待发货"));
    }

    @Test
    public void payingForANewGroupAsksForAnAddressFirst() {
        // A second account is used here. The empty-address view is asserted below, so this account
        // must have no address.
        AppCompatActivity details = groupGoods("13900139000");
        details.findViewById(R.id.good_details_go_buy).performClick();
        ConfirmationGroupOrderActivity confirm = Host.followStarted();
        Host.waitFor(Host.shows(confirm, "实付款:￥49.90"));
        assertTrue(confirm.findViewById(R.id.item_confirm_order_address_empty_view).isShown());
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        DialogFragment pay = Host.dialog(confirm);
        Host.row(pay.getView().findViewById(R.id.dialog_pay_RecyclerView), 2).performClick();
        // 100 ms lets the click's handling run. The pay dialog then stays open with an address
        // prompt instead of going on to payment.
        Host.pass(100);
        assertEquals("请选择地址", Host.toast());
        assertTrue(pay.isVisible());
    }

    @Test
    public void myGroupOrderIsReceivedAndReviewedWithAPhoto() throws Exception {
        Host.startServer();
        // Signing in comes before home(), so the home screen starts already signed in.
        Host.signIn("13800138000", "123456");
        HomeActivity home = Host.home();
        Host.myTab(home);
        home.findViewById(R.id.my_my_group).performClick();
        MainGroupShopActivity mine = Host.follow();
        RecyclerView orders = orders(mine);
        assertTrue(Host.texts(Host.row(orders, 0)).containsAll(Arrays.asList("待收货", "天然土蜂蜜", "查看物流", "确认收货")));
        // The same foot button confirms receipt. Once the row shows "评价" it opens the review
        // screen, as the next click relies on.
        Host.row(orders, 0).findViewById(R.id.item_group_foot_two).performClick();
        Host.waitFor(() -> Host.texts(Host.row(orders, 0)).contains("评价"));
        assertEquals("确认收货成功", Host.toast());
        Host.row(orders, 0).findViewById(R.id.item_group_foot_two).performClick();
        GroupCommentActivity review = Host.followStarted();
        View item = Host.row(review.findViewById(R.id.CreateCommentRecyclerView), 0);
        item.findViewById(R.id.item_create_comment_image1_layout).performClick();
        // pickPhoto answers the picker the image click started, giving back an 8x8 PNG file path.
        Host.pickPhoto(review);
        RecyclerView list = review.findViewById(R.id.CreateCommentRecyclerView);
        // The delete icon appears only once the picked photo is set on the row, so sending is held
        // back until then.
        Host.waitFor(() -> Host.row(list, 0).findViewById(R.id.item_create_comment_image1_delete).isShown());
        review.findViewById(R.id.activity_create_comment_send).performClick();
        Host.waitFor(review::isFinishing);
        assertEquals("发表评论成功", Host.toast());
        // Clicking the entry again starts a fresh screen, so the list must be fetched again to
        // show the finished order.
        home.findViewById(R.id.my_my_group).performClick();
        RecyclerView again = orders(Host.follow());
        Host.waitFor(() -> Host.texts(Host.row(again, 0)).contains("已完成"));
    }

    /** Signs in, opens the home screen's group-buy shortcut and the group goods from the group mall. */
    private static AppCompatActivity groupGoods(String phone) {
        Host.startServer();
        // Port 1 leaves plain http nowhere to go. After this, only https requests reach the
        // server.
        Host.httpsOnly();
        Host.signIn(phone, "123456");
        // Row 0's first item is the home screen's group-buy shortcut, which opens the group mall.
        Host.row(Host.home().findViewById(R.id.home_RecyclerView), 0).findViewById(R.id.item_home_top_one).performClick();
        MainGroupShopActivity mall = Host.follow();
        View goods = Host.row(mall.findViewById(R.id.rec_maingroupwall), 1);
        assertTrue(Host.texts(goods).containsAll(Arrays.asList("天然土蜂蜜", "49.90")));
        goods.performClick();
        return Host.followStarted();
    }

    /** The list of the "我的拼团" tab shown. */
    private static RecyclerView orders(MainGroupShopActivity a) {
        // 100 ms lets pending fragment transactions and tab changes land before the fragments are
        // scanned.
        Host.pass(100);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Several GroupMeListFragment instances can be attached. The user-visible hint picks
            // the tab on screen, and the first match wins.
            if (f instanceof GroupMeListFragment && f.getUserVisibleHint()) return f.getView().findViewById(R.id.grouplist_RecyclerView);
        }
        throw new AssertionError("no order list shown");
    }
}
