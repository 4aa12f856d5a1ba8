package com.telvero.android.kumei;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying (J19) and my group-buy orders (J20). */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /** BaseApplication builds the HTTP client before a test starts the server: it must trust the server's certificate already. */
    @Test
    public void joiningAFoundersGroupAndPayingByBalanceCompletesTheGroup() {
        AppCompatActivity details = groupGoods("13800138000");
        View founder = row(details.findViewById(R.id.goods_details_fragment), 1);
        assertTrue(Host.texts(founder).containsAll(Arrays.asList("王代理", "去参团")));
        founder.findViewById(R.id.item_group_goods_create).performClick();
        JoinGroupActivity join = next();
        assertTrue(Host.texts(join.getWindow().getDecorView()).containsAll(Arrays.asList("天然土蜂蜜", "仅剩1个名额,")));
        join.findViewById(R.id.JoinGroup).performClick();
        ConfirmationGroupOrderActivity confirm = next();
        View screen = confirm.getWindow().getDecorView();
        Host.waitFor(() -> Host.texts(screen).contains("收货人:张三"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("天然土蜂蜜", "实付款:￥49.90")));
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        row(dialog(confirm).getView().findViewById(R.id.dialog_pay_RecyclerView), 2).performClick();
        confirmAlert();
        Host.waitFor(() -> "支付成功".equals(Host.toast()));
        MainGroupShopActivity mine = next();
        assertEquals(1, mine.getIntent().getIntExtra("ChildrenIndex", 0));
        ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.tab_mygroup)).getChildAt(0)).getChildAt(2).performClick();
        Host.waitFor(() -> Host.texts(row(orders(mine), 0)).contains("拼团成功,待发货"));
    }

    @Test
    public void payingForANewGroupAsksForAnAddressFirst() {
        AppCompatActivity details = groupGoods("13900139000");
        details.findViewById(R.id.good_details_go_buy).performClick();
        ConfirmationGroupOrderActivity confirm = next();
        View screen = confirm.getWindow().getDecorView();
        Host.waitFor(() -> Host.texts(screen).contains("实付款:￥49.90"));
        assertTrue(confirm.findViewById(R.id.item_confirm_order_address_empty_view).isShown());
        confirm.findViewById(R.id.confirmation_order_submit).performClick();
        DialogFragment pay = dialog(confirm);
        row(pay.getView().findViewById(R.id.dialog_pay_RecyclerView), 2).performClick();
        Host.pass(100);
        assertEquals("请选择地址", Host.toast());
        assertTrue(pay.isVisible());
    }

    @Test
    public void myGroupOrderIsReceivedAndReviewedWithAPhoto() throws Exception {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        HomeActivity home = Host.home();
        ((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3).performClick();
        Host.pass(100);
        home.findViewById(R.id.my_my_group).performClick();
        MainGroupShopActivity mine = Host.follow();
        RecyclerView orders = orders(mine);
        assertTrue(Host.texts(row(orders, 0)).containsAll(Arrays.asList("待收货", "天然土蜂蜜", "查看物流", "确认收货")));
        row(orders, 0).findViewById(R.id.item_group_foot_two).performClick();
        Host.waitFor(() -> Host.texts(row(orders, 0)).contains("评价"));
        assertEquals("确认收货成功", Host.toast());
        row(orders, 0).findViewById(R.id.item_group_foot_two).performClick();
        GroupCommentActivity review = next();
        View item = row(review.findViewById(R.id.CreateCommentRecyclerView), 0);
        item.findViewById(R.id.item_create_comment_image1_layout).performClick();
        Intent picker = shadowOf(review).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        RecyclerView list = review.findViewById(R.id.CreateCommentRecyclerView);
        Host.waitFor(() -> row(list, 0).findViewById(R.id.item_create_comment_image1_delete).isShown());
        review.findViewById(R.id.activity_create_comment_send).performClick();
        Host.waitFor(review::isFinishing);
        assertEquals("发表评论成功", Host.toast());
        home.findViewById(R.id.my_my_group).performClick();
        RecyclerView again = orders(Host.follow());
        Host.waitFor(() -> Host.texts(row(again, 0)).contains("已完成"));
    }

    /** Signs in, opens the home screen's group-buy shortcut and the group goods from the group mall. */
    private static AppCompatActivity groupGoods(String phone) {
        Host.startServer();
        Host.signIn(phone, "123456");
        row(Host.home().findViewById(R.id.home_RecyclerView), 0).findViewById(R.id.item_home_top_one).performClick();
        MainGroupShopActivity mall = Host.follow();
        View goods = row(mall.findViewById(R.id.rec_maingroupwall), 1);
        assertTrue(Host.texts(goods).containsAll(Arrays.asList("天然土蜂蜜", "49.90")));
        goods.performClick();
        return next();
    }

    /** The list of the "我的拼团" tab shown. */
    private static RecyclerView orders(MainGroupShopActivity a) {
        Host.pass(100);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupMeListFragment && f.getUserVisibleHint()) return f.getView().findViewById(R.id.grouplist_RecyclerView);
        }
        throw new AssertionError("no order list shown");
    }

    /** The i-th row, laid out, once the list holds it. */
    private static View row(RecyclerView rv, int i) {
        Host.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits for the app to start an activity (after a network reply) and follows it. */
    private static <T extends Activity> T next() {
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.follow();
    }

    private static DialogFragment dialog(AppCompatActivity a) {
        Host.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        return (DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    private static void confirmAlert() {
        Host.pass(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
