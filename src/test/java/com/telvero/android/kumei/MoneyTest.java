/*
 * Drives the balance screens of a signed-in account through Robolectric, checking the amounts, the
 * histories, topping up and withdrawing against the data the test server returns. Each test starts
 * from Host.signedInOnMyTab and reaches the balance through balance(), which waits until the
 * fetched amounts replace the placeholder. Screens opened from there are driven by clicks and
 * typed text, and results are read back from toasts, view texts and list adapters. Withdrawals
 * change the account, so later reads in the same test, such as the frozen amount, depend on the
 * steps before them.
 */
package com.telvero.android.kumei;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

    /** Opens the balance from the "我的" tab and waits for its amounts. */
    private static BalanceMoneyActivity balance(HomeActivity home) {
        BalanceMoneyActivity b = Host.open(home, R.id.my_balance_layout);
        // Waiting until the main balance leaves "0.00" is how the helper knows the server's
        // amounts have arrived, so an account whose real balance is zero would not get past this
        // wait.
        Host.waitFor(() -> !Host.text(b, R.id.txt_mainbalance).equals("0.00"));
        return b;
    }

    @Test
    public void balanceShowsTheAmountsAndItsHistories() {
        BalanceMoneyActivity b = balance(Host.signedInOnMyTab("13800138000"));
        // The fresh account holds 500.00 available and nothing frozen, pending or received, in
        // that order of fields.
        assertEquals(Arrays.asList("500.00", "0.00", "0.00", "0.00"), Arrays.asList(Host.text(b, R.id.txt_mainbalance),
                Host.text(b, R.id.txt_frozen), Host.text(b, R.id.txt_uncollect), Host.text(b, R.id.txt_collected)));
        BalanceDetailsActivity details = Host.open(b, R.id.ll_balancemoney);
        // The history counts as loaded once its top-up row shows, and that row must carry the
        // 500.00 amount and its time.
        Host.waitFor(Host.shows(details, "余额充值"));
        assertTrue(Host.texts(details).containsAll(Arrays.asList("余额明细", "500.00", "2024-01-02 12:00:00")));
        List<String> titles = new ArrayList<>();
        // The three other histories are opened in turn from the same balance screen. Each must
        // close its loading dialog and then hold no rows, and its toolbar title is kept so that
        // the order of the titles can be checked at the end.
        for (int id : new int[]{R.id.ll_withdrawmoney, R.id.ll_unCollectedmoney, R.id.ll_Collectedmoney}) {
            Activity list = Host.open(b, id);
            Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.rec_balancemoney)).getAdapter().getItemCount());
            titles.add(Host.text(list, R.id.toolBar_title));
        }
        assertEquals(Arrays.asList("冻结金额明细", "待到账明细", "到账明细"), titles);
    }

    @Test
    public void topUpIsAnsweredUnpaid() {
        BalanceRechargeDetailsActivity r = Host.open(balance(Host.signedInOnMyTab("13800138000")), R.id.txt_rechargemoney);
        // The amount starts at 100, and the fourth preset sets it to 500.
        assertEquals("100", Host.text(r, R.id.edit_rechargemoney));
        Host.click(r, R.id.radio4);
        assertEquals("500", Host.text(r, R.id.edit_rechargemoney));
        // The first submit uses the method selected at the start and is answered unpaid, so "支付失败"
        // appears.
        Host.click(r, R.id.txt_truepay);
        Host.waitFor(() -> "支付失败".equals(Host.toast()));
        // Switching to the second method and submitting again gets the same answer once the
        // waiting dialog closes, and the screen stays open for another try.
        Host.click(r, R.id.rel_wx_pay);
        Host.click(r, R.id.txt_truepay);
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付失败", Host.toast());
        assertFalse(r.isFinishing());
    }

    @Test
    public void topUpRefusesAnEmptyOrZeroAmount() {
        BalanceRechargeDetailsActivity r = Host.open(balance(Host.signedInOnMyTab("13800138000")), R.id.txt_rechargemoney);
        // Both an empty amount and "0" must be refused with the same toast before anything is
        // paid.
        for (String amount : new String[]{"", "0"}) {
            Host.type(r, R.id.edit_rechargemoney, amount);
            Host.click(r, R.id.txt_truepay);
            assertEquals("请填写充值金额", Host.toast());
        }
    }

    @Test
    public void withdrawalShowsTheFeeAndLowersTheBalance() {
        HomeActivity home = Host.signedInOnMyTab("13800138000");
        BalanceWithdrawDateilsActivity w = Host.open(balance(home), R.id.txt_withdrawmoney);
        // 2.00元 is the fee shown before any amount is typed.
        Host.waitFor(() -> Host.text(w, R.id.withdrawfee).equals("2.00元"));
        Host.type(w, R.id.edit_withdrawaccount, "6222020000000000");
        Host.type(w, R.id.edit_withdrawname, "张三");
        Host.type(w, R.id.edit_withdrawphone, "13800138000");
        // The new fee is awaited only after focus has entered and then left the amount field, the
        // point at which it must read 3.00元 for 300.
        w.findViewById(R.id.edit_withdrawmoney).requestFocus();
        Host.type(w, R.id.edit_withdrawmoney, "300");
        w.findViewById(R.id.edit_withdrawaccount).requestFocus();
        Host.waitFor(() -> Host.text(w, R.id.withdrawfee).equals("3.00元"));
        assertEquals("消费300积分抵扣券", Host.text(w, R.id.withdrawintegral));
        Host.click(w, R.id.withdrawOK);
        Host.waitFor(w::isFinishing);
        assertEquals("提交成功", Host.toast());
        // 500.00 less the 300 withdrawn leaves 200.00, and the frozen amount is the 300 less the
        // 3.00 fee, which is 297.00.
        BalanceMoneyActivity b = balance(home);
        Host.waitFor(() -> Host.text(b, R.id.txt_mainbalance).equals("200.00"));
        assertEquals("297.00", Host.text(b, R.id.txt_frozen));
        Activity frozen = Host.open(b, R.id.ll_withdrawmoney);
        // The frozen history then lists the withdrawal to the account typed above.
        Host.waitFor(Host.shows(frozen, "提现到支付宝(6222020000000000)"));
    }

    @Test
    public void loadingMoreHistoryKeepsTheListWhereItWas() {
        BalanceMoneyActivity b = balance(Host.signedInOnMyTab("13800138000"));
        // Twenty withdrawals of 10 each, added to the one top-up already in the history, give 21
        // history rows, which is one more than the first page holds.
        for (int i = 0; i < 20; i++) {
            BalanceWithdrawDateilsActivity w = Host.open(b, R.id.txt_withdrawmoney);
            Host.type(w, R.id.edit_withdrawaccount, "6222020000000000");
            Host.type(w, R.id.edit_withdrawname, "张三");
            Host.type(w, R.id.edit_withdrawphone, "13800138000");
            Host.type(w, R.id.edit_withdrawmoney, "10");
            Host.click(w, R.id.withdrawOK);
            Host.waitFor(w::isFinishing);
        }
        RecyclerView rv = Host.open(b, R.id.ll_balancemoney).findViewById(R.id.rec_balancemoney);
        Host.settle();
        rv.scrollToPosition(19); // the end of the first page: the next one loads below it
        // Time passes both before and after settling so that the second page's request and its
        // layout both finish. The list must then hold all 21 rows and must not have jumped back to
        // its top.
        Host.pass(100);
        Host.settle();
        Host.pass(100);
        assertEquals(21, rv.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void withdrawalChecksAccountNamePhoneAndAmountInTurn() {
        BalanceWithdrawDateilsActivity w = Host.open(balance(Host.signedInOnMyTab("13800138000")), R.id.txt_withdrawmoney);
        List<String> toasts = new ArrayList<>();
        // A 0 in fields means the first click is made with nothing typed. Each later step fills
        // one more field, so the toast names the next check that fails. A 10-digit phone is
        // refused like an empty one, and an 11-digit one lets the checks move on to the amount.
        int[] fields = {0, R.id.edit_withdrawaccount, R.id.edit_withdrawname, R.id.edit_withdrawphone, R.id.edit_withdrawphone};
        String[] values = {"", "6222020000000000", "张三", "1380013800", "13800138000"};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) Host.type(w, fields[i], values[i]);
            Host.click(w, R.id.withdrawOK);
            toasts.add(Host.toast());
        }
        assertEquals(Arrays.asList("请输入提现账号", "请输入用户姓名", "请输入正确的手机号", "请输入正确的手机号", "请输入金额"), toasts);
    }
}
