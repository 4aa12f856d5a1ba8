/*
 * Covers browsing without placing an order: the home feed, categories, the special zone, search
 * and its stored history, product details and push broadcasts. Each test calls Host.startServer
 * before it reaches the home screen. Taps go through performClick or synthetic MotionEvents, and
 * the activities they start are read back with Host.follow or Host.assertStarted. Host.settle or
 * Host.pass(0) is called between steps, before texts are read. Search history and push messages
 * are checked in BaseSQLDao as well as on screen.
 */
package com.telvero.android.kumei;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.LoginActivity;
import com.telvero.android.kumei.activity.MainGroupShopActivity;
import com.telvero.android.kumei.activity.SearchActivity;
import com.telvero.android.kumei.activity.SearchResultActivity;
import com.telvero.android.kumei.activity.SpecialActivity;
import com.telvero.android.kumei.activity.SystemMessageActivity;
import com.telvero.android.kumei.activity.WebViewActivity;
import com.telvero.android.kumei.base.BaseSQLDao;
import com.telvero.android.kumei.dialog.GoodsDetailsAttrDialog;
import com.telvero.android.kumei.utils.ActivityUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** The app builds its HTTP client when Robolectric creates the application, before a test starts the server. */
    @Test
    public void homeFeedShowsTheServersBlocksReloadsAndOpensWhatIsTapped() {
        Host.startServer();
        HomeActivity home = Host.home();
        // Settling first lets the feed load, so the expected blocks are present.
        Host.settle();
        assertTrue(Host.texts(home).containsAll(Arrays.asList("快报", "酷美商城春季大促开启", "拼团", "领券中心")));

        // The latest dialog is remembered, so the pull can be shown to open a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        View refresh = home.findViewById(R.id.home_SmartRefreshLayout);
        // A drag sends down at y 0, moves at 200, 400 and 600, then up at 600. A new dialog must
        // show, then close once the reload settles.
        for (int y = 0; y <= 600; y += 200) touch(refresh, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, y);
        touch(refresh, MotionEvent.ACTION_UP, 600);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Host.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.texts(home).contains("酷美商城春季大促开启"));

        // Before sign-in the first top entry leads to login. After Host.signIn, nextStarted
        // consumes the pending start, and the same tap then opens group shopping.
        home.findViewById(R.id.item_home_top_one).performClick();
        Host.assertStarted(LoginActivity.class);
        Host.signIn("13800138000", "123456");
        Host.nextStarted();
        home.findViewById(R.id.item_home_top_one).performClick();
        Host.assertStarted(MainGroupShopActivity.class);
        home.findViewById(R.id.home_message).performClick();
        Host.assertStarted(SystemMessageActivity.class);
        home.findViewById(R.id.item_home_top_new_more).performClick();
        assertEquals("http://shop.example/Mapi/public/html/news.php", Host.assertStarted(WebViewActivity.class).getStringExtra("url"));

        RecyclerView feed = home.findViewById(R.id.home_RecyclerView);
        // Rows 7 and 11 are fixed positions in the served feed: row 7 opens a video page and row
        // 11 a product.
        Host.row(feed, 7).performClick();
        assertEquals("http://shop.example/Mapi/public/html/video.php?id=1", Host.assertStarted(WebViewActivity.class).getStringExtra("url"));
        Host.row(feed, 11).performClick();
        Host.settle();
        assertTrue(Host.texts(Host.follow()).contains("玻尿酸补水面膜"));
    }

    @Test
    public void categoriesAndTheSpecialZoneListGoodsThatOpenTheirDetails() {
        Host.startServer();
        HomeActivity home = Host.home();
        Host.settle();
        ((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(1).performClick();
        // Before another category is picked, the first category's subgroups are visible.
        Host.pass(0);
        assertTrue(Host.texts(home).containsAll(Arrays.asList("美妆护肤", "营养保健", "面部护理", "彩妆")));
        // Picking row 1 on the left swaps the right side: its items appear and the first
        // category's items disappear.
        Host.row(home.findViewById(R.id.type_leftRecyclerView), 1).performClick();
        Host.settle();
        List<String> texts = Host.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("维生素", "蛋白粉")) && !texts.contains("彩妆"));

        RecyclerView right = home.findViewById(R.id.type_rightRecyclerView);
        // Row 2 on the right opens a search result whose keyword field shows that item's name.
        Host.row(right, 2).performClick();
        SearchResultActivity result = Host.follow();
        Host.settle();
        assertEquals("维生素", ((TextView) result.findViewById(R.id.type_search)).getText().toString());
        Host.row(result.findViewById(R.id.search_result_RecyclerView), 0).performClick();
        Host.settle();
        assertTrue(Host.texts(Host.follow()).contains("复合维生素片"));

        // Row 1 of the feed carries the special-zone image.
        Host.row(home.findViewById(R.id.home_RecyclerView), 1).findViewById(R.id.item_home_image).performClick();
        SpecialActivity special = Host.follow();
        Host.settle();
        texts = Host.texts(special);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("春季特惠专区", "玻尿酸补水面膜", "现价:  99.00", "复合维生素片")));
        Host.row(special.findViewById(R.id.SpecialRecyclerView), 1).performClick();
        Host.settle();
        assertTrue(Host.texts(Host.follow()).contains("复合维生素片"));
    }

    @Test
    public void searchFindsSortsAndSwitchesItsResultsAndKeepsTheHistory() {
        Host.startServer();
        HomeActivity home = Host.home();
        SearchActivity search = openSearch(home);
        assertTrue(Host.texts(search).containsAll(Arrays.asList("面膜", "维生素", "保温杯")));
        ((EditText) search.findViewById(R.id.search_Et)).setText("温和");
        ((EditText) search.findViewById(R.id.search_Et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = Host.follow();
        Host.settle();
        RecyclerView rows = result.findViewById(R.id.search_result_RecyclerView);
        assertEquals(Arrays.asList("玻尿酸补水面膜", "氨基酸洁面乳"), titles(rows, R.id.item_search_result_listTitle));
        // Two clicks on the third sort tab must reverse the order of the two results.
        result.findViewById(R.id.search_result_threeTv).performClick();
        Host.settle();
        result.findViewById(R.id.search_result_threeTv).performClick();
        Host.settle();
        assertEquals(Arrays.asList("氨基酸洁面乳", "玻尿酸补水面膜"), titles(rows, R.id.item_search_result_listTitle));
        // The fourth tab switches to a grid, so titles are then read from the grid title id, still
        // in the reversed order.
        result.findViewById(R.id.search_result_fourTv).performClick();
        Host.pass(0);
        assertTrue(rows.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(Arrays.asList("氨基酸洁面乳", "玻尿酸补水面膜"), titles(rows, R.id.item_search_result_gridTitle));
        Host.row(rows, 1).performClick();
        Host.settle();
        assertTrue(Host.texts(Host.follow()).contains("玻尿酸补水面膜"));

        ViewGroup hot = search.findViewById(R.id.search_flowlayout);
        // Hot keyword 1 starts a search directly. Reopening search then shows history newest
        // first: 维生素 above 温和.
        hot.getChildAt(1).performClick();
        assertEquals("维生素", Host.assertStarted(SearchResultActivity.class).getStringExtra("searchContent"));
        search = openSearch(home);
        RecyclerView history = search.findViewById(R.id.search_RecyclerView);
        assertEquals(Arrays.asList("维生素", "温和"), titles(history, R.id.item_search_historyTv));
        // Deleting row 0 removes 维生素 from the store. The button in row 1 then empties the store,
        // while the adapter still reports one item.
        Host.row(history, 0).findViewById(R.id.item_search_historyDel).performClick();
        assertEquals(Arrays.asList("温和"), new BaseSQLDao(search).getSearch());
        Host.row(history, 1).findViewById(R.id.item_search_historyBtn).performClick();
        assertTrue(new BaseSQLDao(search).getSearch().isEmpty());
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void searchIgnoresAnEmptyKeyword() {
        Host.startServer();
        SearchActivity search = openSearch(Host.home());
        ((EditText) search.findViewById(R.id.search_Et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword starts nothing and stores nothing.
        assertNull(Host.nextStarted());
        assertTrue(new BaseSQLDao(search).getSearch().isEmpty());
    }

    @Test
    public void productDetailsShowPricesByTypeTabsAndTheAttributeDialog() {
        Host.startServer();
        HomeActivity home = Host.home();
        Host.settle();
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.item_home_banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Host.settle();
        GoodsDetailsActivity details = Host.follow();
        List<String> texts = Host.texts(details);
        // The listed prices are the original price, the current price and the 20.00 difference
        // shown as earnings.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("商品", "详情", "评价", "玻尿酸补水面膜",
                "￥99.00", "￥79.00", "赚￥20.00", "评价(1)")));
        details.findViewById(R.id.goods_details_comment_count).performClick();
        Host.settle();
        assertTrue(Host.texts(details).contains("补水效果很好，会回购。"));
        // The attribute dialog is a fragment, so it is detected through attrDialogShown rather
        // than ShadowDialog.
        Host.tap(details.findViewById(R.id.good_details_add_car));
        assertTrue(attrDialogShown(details));

        // Product 6 of type B shows a cash-plus-points price.
        ActivityUtils.openGoodDetailsActivity(home, "6", "B");
        Host.settle();
        assertTrue(Host.texts(Host.follow()).contains("￥9.90+500积分"));
    }

    @Test
    public void anOffSaleProductCannotBeAddedOrBought() {
        Host.startServer();
        HomeActivity home = Host.home();
        // Product 11 is off sale, so neither add-to-cart nor buy may add the attribute dialog.
        ActivityUtils.openGoodDetailsActivity(home, "11", "A");
        Host.settle();
        GoodsDetailsActivity details = Host.follow();
        Host.tap(details.findViewById(R.id.good_details_add_car));
        assertFalse(attrDialogShown(details));
        Host.tap(details.findViewById(R.id.good_details_go_buy));
        assertFalse(attrDialogShown(details));
    }

    @Test
    public void pushMessagesAreListedAndAnOpenedEarningsNoticeOpensItsPage() {
        Host.startServer();
        // A received message is stored and listed with its title, content and time.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"title\":\"发货通知\",\"content\":\"您的订单已发货\",\"time\":\"2024-04-01 10:00\"}");
        HomeActivity home = Host.home();
        home.findViewById(R.id.home_message).performClick();
        Activity messages = Host.follow();
        assertTrue(Host.texts(messages).containsAll(Arrays.asList("系统消息", "发货通知", "您的订单已发货", "2024-04-01 10:00")));

        // action_type 8 with award_type 2 in extra_data opens the reward page with award_type
        // appended to its query.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"action_type\":8,\"extra_data\":\"{\\\"award_type\\\":\\\"2\\\"}\"}");
        assertEquals("https://shop.example/Mapi/public/html/my_reward.php?&award_type=2",
                Host.assertStarted(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void aPushMessageWithoutContentIsSkipped() {
        Host.startServer();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"title\":\"空消息\",\"content\":\"\"}");
        // Empty content leaves the message store empty.
        assertTrue(new BaseSQLDao(RuntimeEnvironment.getApplication()).getMessage().isEmpty());
    }

    private static void push(String action, String extra) {
        // The broadcast carries the app's package name as its category. Host.pass(0) follows it
        // before the caller checks any results.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).addCategory("com.telvero.android.kumei")
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        Host.pass(0);
    }

    private static SearchActivity openSearch(HomeActivity home) {
        // A single ACTION_DOWN on the search box is enough to open search; no up event or click is
        // sent.
        home.findViewById(R.id.home_search).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        SearchActivity search = Host.follow();
        Host.settle();
        return search;
    }

    private static boolean attrDialogShown(GoodsDetailsActivity details) {
        return details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodsDetailsAttrDialog);
    }

    private static void touch(View view, int action, float y) {
        // Both event times are now, and x is fixed at 1, so only y and the action vary between
        // calls.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, y, 0));
    }

    /**
     * Collects the text of the given id from each adapter position and skips rows that lack that
     * view.
     */
    private static List<String> titles(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView title = Host.row(rv, i).findViewById(id);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }
}
