/*
 * Exercises the agent, referral and sharing screens under Robolectric. Each test starts from
 * Host.signedInOnMyTab with an account that decides what the My tab offers. Web pages are reached
 * through the WebView nested in WebView_layout, and its client is fed custom-scheme URLs to see
 * what each scheme starts. Other tests walk from an entry view through chains of activities with
 * Host.open, poll Host.shows for loaded texts, and read started intents through Host.nextStarted
 * and Host.peekStarted. The agent test changes state that its later screens depend on: the code
 * count drops and an award row appears.
 */
package com.telvero.android.kumei;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.telvero.android.kumei.activity.AgentCenterActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.CreateVipActivity;
import com.telvero.android.kumei.activity.CreateVipSuccessActivity;
import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.MakeRewardMoneyActivity;
import com.telvero.android.kumei.activity.QueryRegionAgentDetailsActivity;
import com.telvero.android.kumei.activity.QueryRegionAgentListActivity;
import com.telvero.android.kumei.activity.RecommendedAwardsListActivity;
import com.telvero.android.kumei.activity.SaveMoneyRecordActivity;
import com.telvero.android.kumei.activity.SharedActivity;
import com.telvero.android.kumei.activity.SuperGoodsActivity;
import com.telvero.android.kumei.activity.SuperStoreKeeperActivity;
import com.telvero.android.kumei.activity.VipGoodsListActivity;
import com.telvero.android.kumei.activity.WebViewActivity;
import com.telvero.android.kumei.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    /**
     * The WebView has no id; it is the first child of the first child of WebView_layout, so any
     * change to that nesting breaks every caller.
     */
    private static WebView web(Activity a) {
        return (WebView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.WebView_layout)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void inviteQrCodeAndWebPagesCarryTheUser() throws IOException {
        HomeActivity home = Host.signedInOnMyTab("13800138000");
        // Each page URL must end with its page name, then '?', then the user string from SPUtils.
        String user = "?" + SPUtils.getUserInfoForHtml(home);
        WebViewActivity invite = Host.open(home, R.id.my_friend_invite);
        assertEquals("http://shop.example/Mapi/public/html/share.php?invite=13800138000", shadowOf(web(invite)).getLastLoadedUrl());
        List<String> pages = new ArrayList<>();
        // Each id opens its page through a started intent. Only the text after the last '/' is
        // kept, so the https check and the page-plus-query check stay separate.
        for (int id : new int[]{R.id.my_team, R.id.my_reward, R.id.true_name, R.id.my_helper}) {
            Host.click(home, id);
            String url = Host.nextStarted().getStringExtra("url");
            assertTrue(url, url.startsWith("https://"));
            pages.add(url.substring(url.lastIndexOf('/') + 1));
        }
        assertEquals(Arrays.asList("my_team.php" + user, "my_reward.php" + user, "authServer.php" + user, "helper.php" + user), pages);

        WebView page = web(invite);
        // Custom schemes are passed straight to the client; goodsinfo is handled by the client and
        // opens product details.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "goodsinfo:1,A"));
        Host.assertStarted(GoodsDetailsActivity.class);
        // The share scheme carries comma-separated fields: an image URL, a page URL, a
        // percent-encoded title and a description. The shared text expects the title decoded and
        // joined with the description and page URL by newlines, without the image URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "share_weixin:http://shop.example/Mapi/img/goods1.png,"
                + "http://shop.example/Mapi/public/html/share.php,%E9%85%B7%E7%BE%8E,desc");
        Intent share = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("酷美\ndesc\nhttp://shop.example/Mapi/public/html/share.php", share.getStringExtra(Intent.EXTRA_TEXT));
        // addcart is consumed by the client but starts nothing, which the null peek confirms.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "addcart:1"));
        assertNull(Host.peekStarted());

        SharedActivity code = Host.open(home, R.id.my_shared_code);
        assertEquals("http://shop.example/Mapi/img/qrcode_1.png", code.getIntent().getStringExtra("image_url"));
        // The save click is repeated inside waitFor until a toast starts with the storage-path
        // prefix; String.valueOf makes a missing toast a non-matching "null".
        Host.waitFor(() -> {
            try {
                Host.click(code, R.id.shared_image_save);
            } catch (NullPointerException e) {
                // once saved, Robolectric's MediaStore fails to decode the file
            }
            return String.valueOf(Host.toast()).startsWith("图片的存储地址为");
        });
        // Stripping the prefix leaves the file path, which must name a non-empty file.
        String saved = Host.toast().replace("图片的存储地址为", "");
        assertTrue(saved, new File(saved).length() > 0);
        Host.click(code, R.id.shared);
        // The share intent wraps an inner intent under EXTRA_INTENT, and that inner intent must
        // carry the png type.
        Intent image = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());

        // a code image that fails to load leaves nothing to save or share
        SharedActivity none = Robolectric.buildActivity(SharedActivity.class,
                new Intent().putExtra("image_url", "http://shop.example/Mapi/img/qrcode_1")).setup().get();
        Host.click(none, R.id.shared_image_save);
        Host.click(none, R.id.shared);
        assertNull(Host.peekStarted());
    }

    @Test
    public void inviteAndQrCodeBelowRankTwoShowTheVipMessage() {
        HomeActivity home = Host.signedInOnMyTab("13700137000");
        // For this account both entries show the vip_shared string as a toast instead of opening a
        // screen.
        for (int id : new int[]{R.id.my_friend_invite, R.id.my_shared_code}) {
            Host.click(home, id);
            assertEquals(home.getString(R.string.vip_shared), Host.toast());
        }
        assertNull(Host.peekStarted());
    }

    @Test
    public void aMemberIsOfferedVipGoodsFromTheProductPage() {
        HomeActivity home = Host.signedInOnMyTab("13700137000");
        // Tab 0 is the home feed, and the first banner page opens a product.
        Host.click(((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(0));
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.item_home_banner)).getChildAt(0);
        GoodsDetailsActivity goods = Host.open(pager.getChildAt(0));
        // The super button shows only after the product loads, so both its presence and its
        // visibility are polled.
        Host.waitFor(() -> goods.findViewById(R.id.goods_details_super) != null && goods.findViewById(R.id.goods_details_super).isShown());
        Host.click(goods, R.id.goods_details_super);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(offer.getWindow().getDecorView()).contains("开通超级店主立返自身\n返利价格20.00元"));
        SuperStoreKeeperActivity keeper = Host.open(offer.findViewById(R.id.dialog_vip_create));
        // A plain member's keeper screen shows a zero saved total.
        Host.waitFor(Host.shows(keeper, "注册会员", "累计省￥0.00 >", "开通超级店主，自购省钱，分享赚钱。"));
        VipGoodsListActivity vip = Host.open(keeper, R.id.SuperStoreKeeper);
        View item = Host.row(vip.findViewById(R.id.VipGoodsListRecyclerView), 0);
        assertTrue(Host.texts(item).containsAll(Arrays.asList("超级店主大礼包", "￥399.00")));
        SuperGoodsActivity superGoods = Host.open(item);
        assertTrue(Host.texts(superGoods).containsAll(Arrays.asList("超级店主大礼包", "￥399.00", "库存999")));
        ConfirmationOrderActivity order = Host.open(superGoods, R.id.SuperGoodsBuy);
        Host.waitFor(Host.shows(order, "超级店主大礼包", "×1"));
    }

    @Test
    public void aStoreKeeperSeesWhatTheMemberPriceSaved() {
        HomeActivity home = Host.signedInOnMyTab("13800138000");
        SuperStoreKeeperActivity keeper = Host.open(home, R.id.my_knowShoper);
        // The saved total of 71.00 matches the two records below: 58.00 plus 13.00.
        Host.waitFor(Host.shows(keeper, "超级店主", "累计省￥71.00 >"));
        SaveMoneyRecordActivity record = Host.open(keeper, R.id.super_store_save);
        Host.waitFor(Host.shows(record, "复合维生素片", "￥99.00", "58.00", "氨基酸洁面乳", "￥55.00", "13.00"));
    }

    @Test
    public void agentUpgradesACustomerAndPaysTheReferralAward() throws IOException {
        HomeActivity home = Host.signedInOnMyTab("13900139000");
        AgentCenterActivity center = Host.open(home, R.id.my_agent_layout);
        // Before the upgrade the activation count reads 10/10.
        Host.waitFor(Host.shows(center, "王代理", "10/10\n超级店主激活码"));
        Host.click(center, R.id.agent_center_info);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("区县代理   广东省广州市天河区"));
        Host.click(center, R.id.agent_center_create);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.dialog_search_agent_number)).setText("13700137000");
        CreateVipActivity create = Host.open(search.findViewById(R.id.dialog_search_agent_search));
        assertTrue(Host.texts(create).containsAll(Arrays.asList("新会员", "超级店主", "金牌店主", "钻石店主")));
        // Row 0 is the first rank offered. Confirming it starts the success screen and finishes
        // the rank picker.
        Host.click(Host.row(create.findViewById(R.id.CreateVipRecyclerView), 0));
        CreateVipSuccessActivity done = Host.open(create, R.id.create_vip_ok);
        assertEquals("开通成功", Host.toast());
        assertTrue(create.isFinishing() && Host.texts(done).contains("开通成功"));

        center = Host.open(home, R.id.my_agent_layout);
        // The reopened center shows 9/10, one code spent by the upgrade above.
        Host.waitFor(Host.shows(center, "9/10\n超级店主激活码"));
        Activity allots = Host.open(Host.row(center.findViewById(R.id.agent_center_RecyclerView), 0));
        Host.waitFor(Host.shows(allots, "13700137000", "超级店主", "待打款"));
        RecommendedAwardsListActivity awards = Host.open(Host.row(allots.findViewById(R.id.AgentListRecyclerView), 0));
        // The award row for the upgraded member lists 150.00 and an award of 100.00 to the
        // referring account.
        Host.waitFor(Host.shows(awards, "150.00元", "账号:13700137000 超级店主", "账号:13800138000", "奖励:100.00元"));
        MakeRewardMoneyActivity pay = Host.open(Host.row(awards.findViewById(R.id.RecommendedAwardsListRecyclerView), 0));
        // Copy is clicked once now and again after the texts show. The clipboard must then hold
        // the account text minus its prefix.
        Host.click(pay, R.id.MakeRewardMoneyAccountCopy);
        Host.waitFor(Host.shows(pay, "奖励账号:13800138000", "奖励金额:100.00元"));
        Host.click(pay, R.id.MakeRewardMoneyAccountCopy);
        ClipboardManager clip = (ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Host.text(pay, R.id.MakeRewardMoneyAccount), "支付宝账号:" + clip.getPrimaryClip().getItemAt(0).getText());
        // Picking a proof image submits it; success is the toast plus the progress dialog closing,
        // after which the progress view shows the step-two drawable.
        Host.click(pay, R.id.MakeRewardMoneyImage);
        Host.pickPhoto(pay);
        Host.waitFor(() -> "提交成功".equals(Host.toast()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.make_reward_money_progress_two,
                shadowOf(pay.findViewById(R.id.MakeRewardMoneyProgress).getBackground()).getCreatedFromResId());
    }

    @Test
    public void agentSearchNeedsAPhoneAndAnOpenRank() {
        HomeActivity home = Host.signedInOnMyTab("13900139000");
        AgentCenterActivity center = Host.open(home, R.id.my_agent_layout);
        Host.click(center, R.id.agent_center_create);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.dialog_search_agent_number)).setText("1380013800");
        // Ten digits are rejected by a toast, and nothing is opened.
        Host.click(search.findViewById(R.id.dialog_search_agent_search));
        assertEquals("请输入正确的手机号码", Host.toast());
        assertNull(Host.peekStarted());
        ((EditText) search.findViewById(R.id.dialog_search_agent_number)).setText("13800138000");
        CreateVipActivity create = Host.open(search.findViewById(R.id.dialog_search_agent_search));
        RecyclerView ranks = create.findViewById(R.id.CreateVipRecyclerView);
        Host.click(Host.row(ranks, 0));
        RecyclerView.ViewHolder reused = ranks.findViewHolderForAdapterPosition(1);
        // The rebound holder is then clicked as rank 0 through another view.
        ranks.getAdapter().bindViewHolder(reused, 0); // an open rank's row scrolls round to the closed one
        Host.click(reused.itemView);
        Host.click(create, R.id.create_vip_ok);
        // Host.settle runs before the toast is read; confirming must report that no rank is chosen
        // and keep the screen open.
        Host.settle();
        assertEquals("请选择开通等级", Host.toast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void regionsShowWhetherTheyHaveAnAgent() {
        HomeActivity home = Host.signedInOnMyTab("13800138000");
        // For this account the same My-tab entry opens the region list instead of the agent
        // center.
        QueryRegionAgentListActivity regions = Host.open(home, R.id.my_agent_layout);
        Host.click(Host.row(regions.findViewById(R.id.QueryRegionAgentListRecyclerView), 0));
        Host.waitFor(Host.shows(regions, "广东省", "广州市", "深圳市"));
        // subList(1, 7) skips the first text; the rest alternate between a region name and its
        // agent status.
        assertEquals(Arrays.asList("广东省", "未代理", "广州市", "未代理", "深圳市", "未代理"), Host.texts(regions).subList(1, 7));
        QueryRegionAgentDetailsActivity details = Host.open(Host.row(regions.findViewById(R.id.QueryRegionAgentListRecyclerView), 1));
        // The details list pairs each district with its status the same way, after the city name.
        assertEquals(Arrays.asList("广州市", "越秀区", "未代理", "天河区", "已代理"), Host.texts(details).subList(1, 6));
    }
}
