/*
 * Tests the product page of goods 1, opened through product() after starting the test server and,
 * where asked, signing in. It covers reviews with their likes, replies and details, sharing,
 * following, and the spec dialog that adds to the cart or buys now. reviews() switches the page to
 * its "评价" tab and waits for rows. Later steps act on a row and then wait for its count, a toast
 * or the next started activity. Signed-out runs check which actions are refused and which are sent
 * to login.
 */
package com.telvero.android.kumei;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telvero.android.kumei.activity.FollowGoodsActivity;
import com.telvero.android.kumei.activity.GoodsCommentDetailsActivity;
import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.LoginActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Product pages: reviews and sharing (J12), follows (J13), spec and quantity (J14). */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Test
    public void reviewsAreLikedRepliedToAndOpenedAndTheProductIsShared() {
        GoodsDetailsActivity page = product(true);
        // The goods list's row count is taken before paging to the reviews and back. It must be
        // the same once the view is made anew, so rebuilding adds no repeated rows.
        int rows = ((RecyclerView) page.findViewById(R.id.goods_details_fragment)).getAdapter().getItemCount();
        ViewPager pages = page.findViewById(R.id.goods_details_ViewPagerp);
        pages.setCurrentItem(2, false); // swiped to the reviews and back, the goods page's view is made anew
        pages.setCurrentItem(0, false);
        assertEquals(rows, ((RecyclerView) page.findViewById(R.id.goods_details_fragment)).getAdapter().getItemCount());
        RecyclerView rv = reviews(page);
        View row = rv.getChildAt(0);
        // Liking the first review raises its count to 1, and replying through the dialog raises
        // its reply count to 2.
        row.findViewById(R.id.item_goods_up).performClick();
        Host.waitFor(() -> "1".equals(Host.text(rv.getChildAt(0), R.id.item_goods_up)));
        assertEquals("点赞成功", Host.toast());
        rv.getChildAt(0).findViewById(R.id.item_goods_comment_comment).performClick();
        View dialog = Host.dialog(page).getView();
        ((EditText) dialog.findViewById(R.id.dialog_return_content)).setText("谢谢分享");
        dialog.findViewById(R.id.dialog_return_send).performClick();
        Host.waitFor(() -> "2".equals(Host.text(rv.getChildAt(0), R.id.item_goods_comment_comment)));
        assertEquals("回复成功", Host.toast());

        rv.getChildAt(0).performClick();
        GoodsCommentDetailsActivity details = Host.follow(GoodsCommentDetailsActivity.class);
        RecyclerView replies = details.findViewById(R.id.GoodsCommentDetailsRecyclerView);
        // Each poll scrolls the replies to their end, since the new reply is last and only
        // laid-out rows are read. The wait passes once the reply shows with the reviewer's name.
        Host.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            return Host.texts(replies).contains("回复 王代理 谢谢分享");
        });

        // The share button starts a chooser that wraps a text intent made of the goods title, its
        // subtitle and the share link, each on its own line.
        Host.click(page.findViewById(R.id.goods_details_right));
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("玻尿酸补水面膜\n深层补水，温和不刺激\nhttp://shop.example/Mapi/public/html/share_goods.php?goods_id=1",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyReplyIsRefusedAndSignedOutItOpensLogin() {
        // Signed out, an empty reply is refused with a toast and opens nothing. With text, sending
        // opens login instead of posting.
        GoodsDetailsActivity page = product(false);
        RecyclerView rv = reviews(page);
        rv.getChildAt(0).findViewById(R.id.item_goods_comment_comment).performClick();
        View dialog = Host.dialog(page).getView();
        dialog.findViewById(R.id.dialog_return_send).performClick();
        assertEquals("请填写评论内容", Host.toast());
        assertEquals(null, Host.nextStarted());
        ((EditText) dialog.findViewById(R.id.dialog_return_content)).setText("好用吗");
        dialog.findViewById(R.id.dialog_return_send).performClick();
        Host.assertStarted(LoginActivity.class);
    }

    @Test
    public void followingAProductListsItAndEditModeRemovesIt() {
        GoodsDetailsActivity page = product(true);
        // Following goods 1 must list it under My follows on the "我的" tab. Edit mode ticks it
        // there, and cancelling removes it from the list.
        page.findViewById(R.id.good_details_collection).performClick();
        Host.waitFor(() -> "关注成功".equals(Host.toast()));
        HomeActivity home = Host.home();
        Host.click(home.getWindow().getDecorView(), "我的");
        home.findViewById(R.id.my_follow_goods_layout).performClick();
        FollowGoodsActivity follows = Host.follow(FollowGoodsActivity.class);
        RecyclerView rv = follows.findViewById(R.id.FollowGoodsRecyclerView);
        Host.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("玻尿酸补水面膜", Host.text(rv.getChildAt(0), R.id.item_car_title));
        Host.click(follows.findViewById(R.id.toolBar_tvRight));
        rv.getChildAt(0).findViewById(R.id.item_car_cb).performClick();
        follows.findViewById(R.id.FollowGoodsCancel).performClick();
        Host.waitFor(() -> rv.getChildCount() == 0);
        assertEquals("取消关注成功", Host.toast());
    }

    @Test
    public void aSpecAndQuantityGoToTheCartOrToBuyNow() {
        GoodsDetailsActivity page = product(true);
        page.findViewById(R.id.good_details_add_car).performClick();
        View dialog = Host.dialog(page).getView();
        // Picking the 20片装 spec and raising the quantity before adding must close the dialog once
        // the goods are in the cart.
        Host.click(dialog, "20片装");
        Host.click(dialog, "+");
        dialog.findViewById(R.id.good_details_add_car).performClick();
        Host.waitFor(() -> "加入购物车成功".equals(Host.toast()));
        assertEquals(null, Host.shownDialog(page));

        // Buy now reopens the dialog with 10片装 and an untouched quantity. The confirmation must
        // show ×1, so the 2 chosen for the cart does not carry over.
        page.findViewById(R.id.good_details_go_buy).performClick();
        dialog = Host.dialog(page).getView();
        Host.click(dialog, "10片装");
        dialog.findViewById(R.id.good_details_go_buy).performClick();
        ConfirmationOrderActivity order = Host.follow(ConfirmationOrderActivity.class);
        Host.waitFor(Host.shows(order, "10片装"));
        assertTrue(Host.texts(order).toString(), Host.texts(order).contains("×1"));
    }

    @Test
    public void noSpecPickedIsRefusedAndTheQuantityStaysAboveZero() {
        GoodsDetailsActivity page = product(true);
        page.findViewById(R.id.good_details_add_car).performClick();
        View dialog = Host.dialog(page).getView();
        // With no spec chosen, adding to the cart is refused with a toast, and buying now starts
        // nothing.
        dialog.findViewById(R.id.good_details_add_car).performClick();
        assertEquals("请选择商品规格", Host.toast());
        dialog.findViewById(R.id.good_details_go_buy).performClick();
        assertEquals(null, Host.nextStarted());
        Host.click(dialog, "10片装");
        // Pressing "-" at quantity 1 leaves it at 1, and the add then goes through.
        Host.click(dialog, "-");
        assertTrue(Host.texts(dialog).contains("1"));
        dialog.findViewById(R.id.good_details_add_car).performClick();
        Host.waitFor(() -> "加入购物车成功".equals(Host.toast()));
    }

    /** Goods 1's page, opened as every product link opens it, signed in or not. */
    private static GoodsDetailsActivity product(boolean signedIn) {
        Host.startServer();
        // The helper starts the server itself, so each test calls it before anything else.
        if (signedIn) Host.signIn("13800138000", "123456");
        ActivityUtils.openGoodDetailsActivity(Host.home(), "1", "A");
        return Host.follow(GoodsDetailsActivity.class);
    }

    /** The "评价" tab's list once its rows have arrived. */
    private static RecyclerView reviews(GoodsDetailsActivity page) {
        Host.click(page.findViewById(R.id.goods_details_top), "评价");
        RecyclerView rv = page.findViewById(R.id.comment_recycleView);
        Host.waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }
}
