package com.telvero.android.kumei;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvero.android.kumei.activity.BalanceDetailsActivity;
import com.telvero.android.kumei.activity.BalanceMoneyActivity;
import com.telvero.android.kumei.activity.BalanceRechargeDetailsActivity;
import com.telvero.android.kumei.activity.BalanceWithdrawDateilsActivity;
import com.telvero.android.kumei.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /** BaseApplication builds the https client before a test starts the server: trust its certificate from the start. */
    /** Opens the balance from the "我的" tab and waits for its amounts. */
    private static BalanceMoneyActivity balance(HomeActivity home) {
        BalanceMoneyActivity b = open(home, R.id.my_balance_layout);
        Host.waitFor(() -> !text(b, R.id.txt_mainbalance).equals("0.00"));
        return b;
    }

    private static HomeActivity signedIn() {
        Host.startServer();
        HomeActivity home = Host.home();
        Host.signIn("13800138000", "123456");
        ((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3).performClick();
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per frame). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.pass(0);
    }

    private static <T extends Activity> T open(Activity a, int id) {
        click(a, id);
        return Host.follow();
    }

    @Test
    public void balanceShowsTheAmountsAndItsHistories() {
        BalanceMoneyActivity b = balance(signedIn());
        assertEquals(Arrays.asList("500.00", "0.00", "0.00", "0.00"), Arrays.asList(text(b, R.id.txt_mainbalance),
                text(b, R.id.txt_frozen), text(b, R.id.txt_uncollect), text(b, R.id.txt_collected)));
        BalanceDetailsActivity details = open(b, R.id.ll_balancemoney);
        Host.waitFor(() -> Host.texts(details.getWindow().getDecorView()).contains("余额充值"));
        assertTrue(Host.texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("余额明细", "500.00", "2024-01-02 12:00:00")));
        List<String> titles = new ArrayList<>();
        for (int id : new int[]{R.id.ll_withdrawmoney, R.id.ll_unCollectedmoney, R.id.ll_Collectedmoney}) {
            Activity list = open(b, id);
            Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.rec_balancemoney)).getAdapter().getItemCount());
            titles.add(text(list, R.id.toolBar_title));
        }
        assertEquals(Arrays.asList("冻结金额明细", "待到账明细", "到账明细"), titles);
    }

    @Test
    public void topUpIsAnsweredUnpaid() {
        BalanceRechargeDetailsActivity r = open(balance(signedIn()), R.id.txt_rechargemoney);
        assertEquals("100", text(r, R.id.edit_rechargemoney));
        click(r, R.id.radio4);
        assertEquals("500", text(r, R.id.edit_rechargemoney));
        click(r, R.id.txt_truepay);
        Host.waitFor(() -> "支付失败".equals(Host.toast()));
        click(r, R.id.rel_wx_pay);
        click(r, R.id.txt_truepay);
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付失败", Host.toast());
        assertFalse(r.isFinishing());
    }

    @Test
    public void topUpRefusesAnEmptyOrZeroAmount() {
        BalanceRechargeDetailsActivity r = open(balance(signedIn()), R.id.txt_rechargemoney);
        for (String amount : new String[]{"", "0"}) {
            type(r, R.id.edit_rechargemoney, amount);
            click(r, R.id.txt_truepay);
            assertEquals("请填写充值金额", Host.toast());
        }
    }

    @Test
    public void withdrawalShowsTheFeeAndLowersTheBalance() {
        HomeActivity home = signedIn();
        BalanceWithdrawDateilsActivity w = open(balance(home), R.id.txt_withdrawmoney);
        Host.waitFor(() -> text(w, R.id.withdrawfee).equals("2.00元"));
        type(w, R.id.edit_withdrawaccount, "6222020000000000");
        type(w, R.id.edit_withdrawname, "张三");
        type(w, R.id.edit_withdrawphone, "13800138000");
        w.findViewById(R.id.edit_withdrawmoney).requestFocus();
        type(w, R.id.edit_withdrawmoney, "300");
        w.findViewById(R.id.edit_withdrawaccount).requestFocus();
        Host.waitFor(() -> text(w, R.id.withdrawfee).equals("3.00元"));
        assertEquals("消费300积分抵扣券", text(w, R.id.withdrawintegral));
        click(w, R.id.withdrawOK);
        Host.waitFor(w::isFinishing);
        assertEquals("提交成功", Host.toast());
        BalanceMoneyActivity b = balance(home);
        Host.waitFor(() -> text(b, R.id.txt_mainbalance).equals("200.00"));
        assertEquals("297.00", text(b, R.id.txt_frozen));
    }

    @Test
    public void withdrawalChecksAccountNamePhoneAndAmountInTurn() {
        BalanceWithdrawDateilsActivity w = open(balance(signedIn()), R.id.txt_withdrawmoney);
        List<String> toasts = new ArrayList<>();
        int[] fields = {0, R.id.edit_withdrawaccount, R.id.edit_withdrawname, R.id.edit_withdrawphone, R.id.edit_withdrawphone};
        String[] values = {"", "6222020000000000", "张三", "1380013800", "13800138000"};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) type(w, fields[i], values[i]);
            click(w, R.id.withdrawOK);
            toasts.add(Host.toast());
        }
        assertEquals(Arrays.asList("请输入提现账号", "请输入用户姓名", "请输入正确的手机号", "请输入正确的手机号", "请输入金额"), toasts);
    }
}
