/*
 * Walks the shopping flow of a signed-in account against the test server: the cart's totals, edit
 * mode and checkout, confirming and paying an order, the order tabs and their actions, reviews and
 * refund requests. Most tests reach the pay sheet through confirmation(), pay() and payIn(), then
 * take the next activity with Host.follow and read an order tab through list(), which returns once
 * the tab shows a "共" footer. Results chosen in a picker are handed back with receiveResult, since
 * under Robolectric the confirming screen would not receive them otherwise. The h1600dp qualifier
 * gives a tall screen, so the lower rows that the tests index into are laid out as children. One
 * test builds CreateCommentAdapter on its own, without the server.
 */
package com.telvero.android.kumei;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvero.android.kumei.activity.AddressListActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.CreateCommentActivity;
import com.telvero.android.kumei.activity.OrderDetailsActivity;
import com.telvero.android.kumei.activity.ReturnGoodsActivity;
import com.telvero.android.kumei.activity.ReturnGoodsDetailsActivity;
import com.telvero.android.kumei.activity.ReturnGoodsListActivity;
import com.telvero.android.kumei.activity.WebViewActivity;
import com.telvero.android.kumei.activity.OrderActivity;
import com.telvero.android.kumei.activity.SelectCouponsActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.adapter.CreateCommentAdapter;
import com.telvero.android.kumei.bean.CreateCommentBean;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.weight.swipeLayout.SwipeLayout;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart (J15), order confirmation and payment (J16), my orders (J17), reviewing goods (J21), returns (J22). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderTest {

    @Test
    public void theCartChangesQuantitiesDeletesSelectsAllAndChecksOut() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        HomeActivity before = Host.home();
        // Three goods go into the cart: goods 1 in spec 101, then goods 2 and goods 4. Each add
        // waits for its own success toast and then clears toasts, so the next wait cannot be met
        // by the earlier toast.
        for (String[] g : new String[][]{{"1", "101"}, {"2", "0"}, {"4", "0"}}) {
            HttpUtils.addCart(before, g[1], "1", g[0], "A", m -> { });
            Host.waitFor(() -> "加入购物车成功".equals(Host.toast()));
            ShadowToast.reset();
        }
        // Home is taken again after the adds, and the cart tab is opened from it, so its list
        // holds all three goods.
        HomeActivity home = Host.home();
        Host.click(home.getWindow().getDecorView(), "购物车");
        RecyclerView rv = home.findViewById(R.id.cart_RecyclerView);
        Host.waitFor(() -> rv.getChildCount() == 3);
        // Nothing is selected at first, so the total is 0.00.
        assertEquals("合计：￥0.00", Host.text(home, R.id.cart_all_total));

        Host.click(home.findViewById(R.id.cart_all_check));
        // Selecting all gives 353.00. Adding one to the third row raises the total to 432.00, so
        // that row's goods cost 432 − 353 = 79.00 each.
        assertEquals("合计：￥353.00", Host.text(home, R.id.cart_all_total));
        Host.click(rv.getChildAt(2).findViewById(R.id.item_car_amount_view), "+");
        Host.waitFor(() -> "合计：￥432.00".equals(Host.text(home, R.id.cart_all_total)));

        // The first row is swiped open by scrolling its SwipeLayout the width of its delete view,
        // and is then deleted. The row that takes its place must show closed, with no scroll left
        // over from the swipe.
        SwipeLayout swiped = (SwipeLayout) rv.getChildAt(0).findViewById(R.id.item_car_SwipeLayout);
        swiped.scrollTo(swiped.getDeleteView().getWidth(), 0);
        swiped.getDeleteView().performClick();
        Host.waitFor(() -> rv.getChildCount() == 2);
        assertEquals("氨基酸洁面乳", Host.text(rv.getChildAt(0), R.id.item_car_title));
        assertEquals(0, rv.getChildAt(0).getScrollX());

        // The toolbar's right button turns on edit mode, in which the bottom button reads "删除" and
        // deletes the ticked rows instead of checking out.
        Host.click(home.findViewById(R.id.toolBar_tvRight));
        assertEquals("删除", Host.text(home, R.id.cart_ok));
        rv.getChildAt(0).findViewById(R.id.item_car_cb).performClick();
        home.findViewById(R.id.cart_ok).performClick();
        Host.waitFor(() -> rv.getChildCount() == 1);

        // Edit mode is left again. The one remaining row is the third goods at quantity 2, so
        // ticking it totals 2 × 79.00 = 158.00, and checkout carries that amount with its spec and
        // count.
        Host.click(home.findViewById(R.id.toolBar_tvRight));
        rv.getChildAt(0).findViewById(R.id.item_car_cb).performClick();
        assertEquals("合计：￥158.00", Host.text(home, R.id.cart_all_total));
        home.findViewById(R.id.cart_ok).performClick();
        ConfirmationOrderActivity order = Host.follow(ConfirmationOrderActivity.class);
        Host.waitFor(Host.shows(order, "实付款:￥158.00"));
        assertTrue(Host.texts(order).containsAll(Arrays.asList("玻尿酸补水面膜", "10片装", "×2")));
    }

    @Test
    public void anOrderWithACouponIsPaidFromTheBalanceAndAwaitsShipping() {
        ConfirmationOrderActivity confirm = confirmation("2");
        // Buying goods 2 alone comes to 65.00 before an address or a coupon is chosen.
        Host.waitFor(Host.shows(confirm, "实付款:￥65.00"));
        ((View) confirm.findViewById(R.id.item_confirm_order_address_layout).getParent()).performClick();
        // The parent of the address row opens the address list. The single address is picked, and
        // its result is delivered back to the confirmation by hand.
        AddressListActivity addresses = Host.follow(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.AddressList_RecyclerView);
        Host.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        shadowOf(confirm).receiveResult(addresses.getIntent(), Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The one usable coupon lowers the amount from 65.00 to 60.00, and the order later lists
        // that 60.00 as including 10.00 shipping.
        confirm.findViewById(R.id.item_order_confirm_coupons).performClick();
        SelectCouponsActivity coupons = Host.follow(SelectCouponsActivity.class);
        RecyclerView usable = coupons.findViewById(R.id.coupon_RecyclerView);
        Host.waitFor(() -> usable.getChildCount() == 1);
        usable.getChildAt(0).performClick();
        shadowOf(confirm).receiveResult(coupons.getIntent(), Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        Host.waitFor(Host.shows(confirm, "实付款:￥60.00"));

        // Balance payment asks for confirmation in an alert. After it the app moves to the order
        // list, whose tab 2 shows the order waiting for shipping.
        pay(confirm, "余额支付");
        Host.confirmAlert();
        OrderActivity orders = Host.follow(OrderActivity.class);
        assertEquals("支付成功", Host.toast());
        assertTrue(texts(orders, 2).containsAll(Arrays.asList("待发货", "氨基酸洁面乳", "共1件商品 合计:￥60.00(含运费 ￥10.00)")));
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderWaitsOnTheUnpaidTab() {
        // Paying by Alipay does not complete here, so the order waits on tab 1 with its pay and
        // cancel actions.
        pay(confirmation("2"), "支付宝支付");
        OrderActivity orders = Host.follow(OrderActivity.class);
        assertTrue(texts(orders, 1).containsAll(Arrays.asList("待付款", "氨基酸洁面乳", "付款", "取消订单")));
    }

    @Test
    public void myOrdersAreReceivedTrackedOpenedPaidCancelledAndDeleted() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        // The account starts with two orders, one to review and one to receive. Confirming receipt
        // moves the second one to review.
        OrderActivity all = myOrders(R.id.my_all_order);
        RecyclerView rows = list(all, 0);
        assertEquals(Arrays.asList("待评价", "待收货"), statuses(rows));
        Host.click(rows, "确认收货");
        Host.waitFor(() -> statuses(rows).equals(Arrays.asList("待评价", "待评价")));
        assertEquals("确认订单成功", Host.toast());
        Host.click(rows, "查看物流");
        // Tracking must open a web page whose url carries the shipping id.
        assertTrue(Host.assertStarted(WebViewActivity.class).getStringExtra("url").contains("logistics.php?shipping_id=SF"));
        // A row near the end of the list opens the details of its order, and the order number
        // shown confirms which one.
        rows.getChildAt(rows.getChildCount() - 2).performClick();
        OrderDetailsActivity details = Host.follow(OrderDetailsActivity.class);
        Host.waitFor(Host.shows(details, "订单编号:202403251000001"));

        // Two more orders, for goods 2 and goods 4, are submitted and left unpaid by closing the
        // pay sheet. Each submission lands on the order list, and the second is opened from the
        // first one's list.
        ActivityUtils.openConfirmationOrderActivity(all, "0", "0", new GoodsDetailsBuyBean("2", "A", "1", "0"), 1);
        pay(Host.follow(ConfirmationOrderActivity.class), null);
        ActivityUtils.openConfirmationOrderActivity(Host.follow(OrderActivity.class), "0", "0", new GoodsDetailsBuyBean("4", "A", "1", "0"), 1);
        pay(Host.follow(ConfirmationOrderActivity.class), null);
        OrderActivity unpaid = Host.follow(OrderActivity.class);
        RecyclerView list = list(unpaid, 1);
        // The first "付款" on the unpaid tab pays that order from the balance, and it leaves the
        // tab, which is marked by its goods name no longer being listed. The remaining order is
        // then cancelled through its own alert.
        Host.click(list, "付款");
        payIn(unpaid, "余额支付");
        Host.confirmAlert();
        Host.waitFor(() -> !Host.texts(list).contains("乳清蛋白粉"));
        assertEquals("支付成功", Host.toast());
        Host.click(list, "取消订单");
        Host.confirmAlert();
        Host.waitFor(() -> "取消订单成功".equals(Host.toast()));

        // Reopened from the "我的" tab, the list of all orders shows the cancelled one second.
        // Deleting it takes the four orders (two at the start and two added) down to three heads,
        // none of them cancelled.
        RecyclerView again = list(myOrders(R.id.my_all_order), 0);
        assertEquals("已取消", statuses(again).get(1));
        Host.click(again, "删除订单");
        Host.confirmAlert();
        Host.waitFor(() -> statuses(again).size() == 3);
        assertTrue(!statuses(again).contains("已取消"));
    }

    @Test
    public void receivedGoodsAreReviewedWithStarsTextAndAPhoto() throws Exception {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        // Tab 4 of the finished-orders entry lists the order that can be reviewed.
        View list = list(myOrders(R.id.my_finish), 4);
        Host.click(list, "评价");
        CreateCommentActivity form = Host.follow(CreateCommentActivity.class);
        RecyclerView rv = form.findViewById(R.id.CreateCommentRecyclerView);
        Host.waitFor(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        ((RatingBar) row.findViewById(R.id.item_create_comment_star)).setRating(4);
        ((EditText) row.findViewById(R.id.item_create_comment_content)).setText("吃了很精神");
        row.findViewById(R.id.item_create_comment_image1_layout).performClick();
        Host.pickPhoto(form);
        // The photo counts as attached once its delete icon shows, and submitting must then close
        // the form with a success toast.
        Host.waitFor(() -> rv.getChildAt(0).findViewById(R.id.item_create_comment_image1_delete).isShown());
        form.findViewById(R.id.CreateCommentNext).performClick();
        Host.waitFor(form::isFinishing);
        assertEquals("发表评论成功", Host.toast());
    }

    @Test
    public void textTypedInAReusedReviewRowIsTakenForItsGoodsOnly() {
        // The adapter is tested without the server. It gets two goods, and its listener records
        // the position for edits of the content field and -1 for any other view.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> typedIn = new ArrayList<>();
        CreateCommentAdapter adapter = new CreateCommentAdapter(form, Arrays.asList(new Gson().fromJson("[{\"star\":\"5\"},{\"star\":\"5\"}]",
                CreateCommentBean[].class)), (view, position) -> typedIn.add(view.getId() == R.id.item_create_comment_content ? position : -1));
        // One holder is bound first to goods 0 and then to goods 1, as a RecyclerView does when it
        // reuses a row. The events from binding are cleared, so only the typing is counted, and it
        // must be reported for position 1 alone and not also for the goods the row showed first.
        ViewHolder row = adapter.createViewHolder(new FrameLayout(form), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1); // the row scrolls round to the second goods
        typedIn.clear();
        ((EditText) row.getView(R.id.item_create_comment_content)).setText("很好用");
        assertEquals(Arrays.asList(1), typedIn);
    }

    @Test
    public void aShippingOrderIsRefundedAndTheRequestIsListedWithItsDetails() throws Exception {
        // The order paid from the balance waits for shipping on tab 2, and child 2 is its foot,
        // whose first button offers refund and return.
        pay(confirmation("2"), "余额支付");
        Host.confirmAlert();
        RecyclerView rows = list(Host.follow(OrderActivity.class), 2);
        View refund = rows.getChildAt(2).findViewById(R.id.item_order_foot_one);
        assertEquals("退款退货", ((TextView) refund).getText().toString());
        refund.performClick();
        ReturnGoodsActivity form = Host.follow(ReturnGoodsActivity.class);
        // No coupon was used, so the refund is the full 65.00 paid.
        assertTrue(Host.texts(form).contains("退款金额：￥65.00"));
        form.findViewById(R.id.return_money).performClick();
        ((EditText) form.findViewById(R.id.item_create_comment_content)).setText("不想要了");
        form.findViewById(R.id.item_create_comment_image1).performClick();
        Host.pickPhoto(form);
        Host.waitFor(() -> form.findViewById(R.id.item_create_comment_image1_delete).isShown());
        form.findViewById(R.id.return_goods_ok).performClick();
        // Submitting leads to the refund list, where the request shows "仅退款 审核中", and its details
        // repeat the reason typed.
        ReturnGoodsListActivity returns = Host.follow(ReturnGoodsListActivity.class);
        assertEquals("退款申请已提交，请等待审核", Host.toast());
        View list = returns.getWindow().getDecorView();
        Host.waitFor(Host.shows(returns, "仅退款 审核中"));
        Host.click(list, "查看详情");
        ReturnGoodsDetailsActivity details = Host.follow(ReturnGoodsDetailsActivity.class);
        Host.waitFor(Host.shows(details, "退款原因:不想要了"));
    }

    /** MyFragment's order entry, signed in. */
    private static OrderActivity myOrders(int entry) {
        HomeActivity home = Host.home();
        Host.click(home.getWindow().getDecorView(), "我的");
        Host.click(home.findViewById(entry));
        return Host.follow(OrderActivity.class);
    }

    /** The order heads' status texts, top to bottom. */
    private static List<String> statuses(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only the order-head rows carry item_order_head_stat. Goods and foot rows give null
            // and are skipped, so the result has one status per order shown.
            View s = rv.getChildAt(i).findViewById(R.id.item_order_head_stat);
            if (s != null) out.add(((TextView) s).getText().toString());
        }
        return out;
    }

    /** ConfirmationOrderActivity for buying one of the goods now, as the spec dialog opens it. */
    private static ConfirmationOrderActivity confirmation(String goodsId) {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        // The helper starts the server and signs in itself, so a test that calls it does neither
        // beforehand.
        ActivityUtils.openConfirmationOrderActivity(Host.home(), "0", "0", new GoodsDetailsBuyBean(goodsId, "A", "1", "0"), 1);
        return Host.follow(ConfirmationOrderActivity.class);
    }

    /** Submits the order and picks the payment in the pay sheet. */
    private static void pay(AppCompatActivity confirm, String payName) {
        Host.waitFor(Host.shows(confirm, "提交订单"));
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        payIn(confirm, payName);
    }

    /** Picks the payment by name, or goes back when payName is null. */
    private static void payIn(AppCompatActivity activity, String payName) {
        // The pay sheet is the activity's current dialog. A null payName closes it with its back
        // button, which leaves the order unpaid.
        View sheet = Host.dialog(activity).getView();
        if (payName == null) {
            Host.click(sheet.findViewById(R.id.dialog_pay_back));
            return;
        }
        RecyclerView rows = sheet.findViewById(R.id.dialog_pay_RecyclerView);
        // All three payment rows must be laid out before the names are compared, and every row
        // whose name matches is clicked.
        Host.waitFor(() -> rows.getChildCount() == 3);
        for (int i = 0; i < 3; i++) if (payName.equals(Host.text(rows.getChildAt(i), R.id.item_pay_name))) Host.click(rows.getChildAt(i));
    }

    /** The shown texts of an order tab, once its orders are listed. */
    private static List<String> texts(OrderActivity orders, int tab) {
        return Host.texts(list(orders, tab));
    }

    /** An order tab's list, once its orders are listed. */
    private static RecyclerView list(OrderActivity orders, int tab) {
        // The tab's fragment comes from mFragments by index. The wait requires a "共" footer, so a
        // tab with no orders would not pass it.
        RecyclerView list = orders.mFragments.get(tab).getView().findViewById(R.id.order_RecyclerView);
        Host.waitFor(() -> Host.texts(list).stream().anyMatch(t -> t.startsWith("共")));
        return list;
    }
}
