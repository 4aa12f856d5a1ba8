package com.telvero.android.kumei;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product pages: reviews and sharing (J12), follows (J13), spec and quantity (J14). */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Test
    public void reviewsAreLikedRepliedToAndOpenedAndTheProductIsShared() {
        GoodsDetailsActivity page = product(true);
        RecyclerView rv = reviews(page);
        View row = rv.getChildAt(0);
        row.findViewById(R.id.item_goods_up).performClick();
        Host.waitFor(() -> "1".equals(text(rv.getChildAt(0), R.id.item_goods_up)));
        assertEquals("点赞成功", Host.toast());
        rv.getChildAt(0).findViewById(R.id.item_goods_comment_comment).performClick();
        View dialog = dialogView(page);
        ((EditText) dialog.findViewById(R.id.dialog_return_content)).setText("谢谢分享");
        dialog.findViewById(R.id.dialog_return_send).performClick();
        Host.waitFor(() -> "2".equals(text(rv.getChildAt(0), R.id.item_goods_comment_comment)));
        assertEquals("回复成功", Host.toast());

        rv.getChildAt(0).performClick();
        GoodsCommentDetailsActivity details = await(GoodsCommentDetailsActivity.class);
        RecyclerView replies = details.findViewById(R.id.GoodsCommentDetailsRecyclerView);
        Host.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            return Host.texts(replies).contains("回复 王代理 谢谢分享");
        });

        page.findViewById(R.id.goods_details_right).performClick();
        idle();
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("玻尿酸补水面膜\n深层补水，温和不刺激\nhttp://shop.example/Mapi/public/html/share_goods.php?goods_id=1",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyReplyIsRefusedAndSignedOutItOpensLogin() {
        GoodsDetailsActivity page = product(false);
        RecyclerView rv = reviews(page);
        rv.getChildAt(0).findViewById(R.id.item_goods_comment_comment).performClick();
        View dialog = dialogView(page);
        dialog.findViewById(R.id.dialog_return_send).performClick();
        assertEquals("请填写评论内容", Host.toast());
        assertEquals(null, Host.nextStarted());
        ((EditText) dialog.findViewById(R.id.dialog_return_content)).setText("好用吗");
        dialog.findViewById(R.id.dialog_return_send).performClick();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void followingAProductListsItAndEditModeRemovesIt() {
        GoodsDetailsActivity page = product(true);
        page.findViewById(R.id.good_details_collection).performClick();
        Host.waitFor(() -> "关注成功".equals(Host.toast()));
        HomeActivity home = Host.home();
        click(home.getWindow().getDecorView(), "我的");
        home.findViewById(R.id.my_follow_goods_layout).performClick();
        FollowGoodsActivity follows = await(FollowGoodsActivity.class);
        RecyclerView rv = follows.findViewById(R.id.FollowGoodsRecyclerView);
        Host.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("玻尿酸补水面膜", text(rv.getChildAt(0), R.id.item_car_title));
        follows.findViewById(R.id.toolBar_tvRight).performClick();
        idle();
        rv.getChildAt(0).findViewById(R.id.item_car_cb).performClick();
        follows.findViewById(R.id.FollowGoodsCancel).performClick();
        Host.waitFor(() -> rv.getChildCount() == 0);
        assertEquals("取消关注成功", Host.toast());
    }

    @Test
    public void aSpecAndQuantityGoToTheCartOrToBuyNow() {
        GoodsDetailsActivity page = product(true);
        page.findViewById(R.id.good_details_add_car).performClick();
        View dialog = dialogView(page);
        click(dialog, "20片装");
        click(dialog, "+");
        dialog.findViewById(R.id.good_details_add_car).performClick();
        Host.waitFor(() -> "加入购物车成功".equals(Host.toast()));
        assertEquals(null, attrDialog(page));

        page.findViewById(R.id.good_details_go_buy).performClick();
        dialog = dialogView(page);
        click(dialog, "10片装");
        dialog.findViewById(R.id.good_details_go_buy).performClick();
        View order = await(ConfirmationOrderActivity.class).getWindow().getDecorView();
        Host.waitFor(() -> Host.texts(order).contains("10片装"));
        assertTrue(Host.texts(order).toString(), Host.texts(order).contains("×1"));
    }

    @Test
    public void noSpecPickedIsRefusedAndTheQuantityStaysAboveZero() {
        GoodsDetailsActivity page = product(true);
        page.findViewById(R.id.good_details_add_car).performClick();
        View dialog = dialogView(page);
        dialog.findViewById(R.id.good_details_add_car).performClick();
        assertEquals("请选择商品规格", Host.toast());
        dialog.findViewById(R.id.good_details_go_buy).performClick();
        assertEquals(null, Host.nextStarted());
        click(dialog, "10片装");
        click(dialog, "-");
        assertTrue(Host.texts(dialog).contains("1"));
        dialog.findViewById(R.id.good_details_add_car).performClick();
        Host.waitFor(() -> "加入购物车成功".equals(Host.toast()));
    }

    /** Goods 1's page, opened as every product link opens it, signed in or not. */
    private static GoodsDetailsActivity product(boolean signedIn) {
        Host.startServer();
        if (signedIn) Host.signIn("13800138000", "123456");
        ActivityUtils.openGoodDetailsActivity(Host.home(), "1", "A");
        return await(GoodsDetailsActivity.class);
    }

    /** The "评价" tab's list once its rows have arrived. */
    private static RecyclerView reviews(GoodsDetailsActivity page) {
        click(page.findViewById(R.id.goods_details_top), "评价");
        RecyclerView rv = page.findViewById(R.id.comment_recycleView);
        Host.waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** The activity of the type the app started, built as the phone would. */
    static <T extends Activity> T await(Class<T> type) {
        waitStarted(type);
        return Host.follow();
    }

    /** The intent the app started for the activity type. */
    static Intent started(Class<?> type) {
        waitStarted(type);
        return Host.nextStarted();
    }

    private static void waitStarted(Class<?> type) {
        Host.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName());
        });
    }

    static DialogFragment attrDialog(AppCompatActivity activity) {
        Host.waitFor(() -> true);
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : all) if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    static View dialogView(AppCompatActivity activity) {
        return attrDialog(activity).getView();
    }

    /** Clicks the shown text view below root with the text. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Runs what is due on the main looper (ButterKnife takes one click per turn of it). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
