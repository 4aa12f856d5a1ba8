package com.telvero.android.kumei;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvero.android.kumei.activity.AboutUsActivity;
import com.telvero.android.kumei.activity.AccountPasswordActivity;
import com.telvero.android.kumei.activity.AccountSecurityActivity;
import com.telvero.android.kumei.activity.AccountUpdataPasswordActivity;
import com.telvero.android.kumei.activity.CreateMoneyAccountActivity;
import com.telvero.android.kumei.activity.ForgetPasswordActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.LoginActivity;
import com.telvero.android.kumei.activity.RegisterActivity;
import com.telvero.android.kumei.activity.SettingActivity;
import com.telvero.android.kumei.activity.UserInfoActivity;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.dialog.MoneyAccountDialog;
import com.telvero.android.kumei.dialog.VipCreateSuccessDialog;
import com.telvero.android.kumei.fragment.MyFragment;
import com.telvero.android.kumei.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import stubserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    // J2
    @Test
    public void registerWithSmsCodeAndInviter() {
        ShopServer server = Host.startServer();
        HomeActivity home = Host.home();
        click(myTab(home).findViewById(R.id.my_userName));
        LoginActivity login = Host.follow();
        click(login.findViewById(R.id.login_forget_register));
        RegisterActivity reg = Host.follow();
        type(reg, R.id.register_phone, "13600136000");
        TextView send = reg.findViewById(R.id.register_send_code);
        click(send);
        Host.waitFor(() -> "验证码发送成功".equals(Host.toast()));
        assertFalse(send.isEnabled());
        Host.pass(60000);
        assertTrue(send.isEnabled());
        type(reg, R.id.register_code, server.smsCode("13600136000"));
        type(reg, R.id.register_password, "abc123");
        type(reg, R.id.register_invite_phone, "13800138000");
        click(reg.findViewById(R.id.register_ok));
        Host.waitFor(reg::isFinishing);
        assertEquals("注册成功", Host.toast());
        assertFalse(SPUtils.contains(app(), "UserInfo"));
        login = Host.follow();
        type(login, R.id.login_phone, "13600136000");
        type(login, R.id.login_password, "abc123");
        click(login.findViewById(R.id.login_ok));
        Host.waitFor(login::isFinishing);
        assertEquals("请您完善您的个人信息", Host.toast());
        assertEquals("13600136000", SPUtils.getUserInfo(app()).getUser_phone());
    }

    @Test
    public void registerRefusesBadPhoneEmptyCodeEmptyPassword() {
        Host.startServer();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.register_phone, "1380013800");
        click(reg.findViewById(R.id.register_send_code));
        assertEquals("请输入正确的手机号码", Host.toast());
        click(reg.findViewById(R.id.register_ok));
        assertEquals("请输入正确的手机号码", Host.toast());
        type(reg, R.id.register_phone, "13600136000");
        click(reg.findViewById(R.id.register_ok));
        assertEquals("请输入验证码", Host.toast());
        type(reg, R.id.register_code, "123456");
        click(reg.findViewById(R.id.register_ok));
        assertEquals("请输入密码", Host.toast());
        assertFalse(reg.isFinishing());
    }

    // J3
    @Test
    public void signInFromTheDashboardAndReturnToIt() {
        Host.startServer();
        HomeActivity home = Host.home();
        click(myTab(home).findViewById(R.id.my_userIcon));
        LoginActivity login = Host.follow();
        type(login, R.id.login_phone, "13800138000");
        type(login, R.id.login_password, "123456");
        click(login.findViewById(R.id.login_ok));
        Host.waitFor(login::isFinishing);
        assertEquals("1", JPushInterface.alias);
        assertEquals("酷美用户", SPUtils.getUserInfo(app()).getUser_nickname());
        assertNull(Host.nextStarted());
        back(home);
        Host.waitFor(() -> Host.texts(home.getWindow().getDecorView()).contains("酷美用户"));
    }

    @Test
    public void signInRefusesBadPhoneEmptyPasswordAndWrongPassword() {
        Host.startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, "2380013800");
        click(login.findViewById(R.id.login_ok));
        assertEquals("请填写手机号码", Host.toast());
        type(login, R.id.login_phone, "13800138000");
        click(login.findViewById(R.id.login_ok));
        assertEquals("请填写密码", Host.toast());
        type(login, R.id.login_password, "654321");
        click(login.findViewById(R.id.login_ok));
        Host.waitFor(() -> "密码错误".equals(Host.toast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.contains(app(), "UserInfo"));
    }

    @Test
    public void credentialsTheServerNoLongerKnowsSignTheUserOut() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        UserInfoBean user = SPUtils.getUserInfo(app());
        user.setAccess_id("expired");
        SPUtils.setUserInfo(app(), user);
        myTab(Host.home());
        Host.waitFor(() -> !SPUtils.contains(app(), "UserInfo"));
        assertNull(JPushInterface.alias);
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    // J4
    @Test
    public void resetForgottenPasswordBySms() {
        ShopServer server = Host.startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_forget_password));
        ForgetPasswordActivity fp = Host.follow();
        type(fp, R.id.fp_phone, "13800138000");
        click(fp.findViewById(R.id.fp_send_code));
        Host.waitFor(() -> "验证码发送成功".equals(Host.toast()));
        assertFalse(fp.findViewById(R.id.fp_send_code).isEnabled());
        type(fp, R.id.fp_code, server.smsCode("13800138000"));
        type(fp, R.id.fp_password, "newpw1");
        type(fp, R.id.fp_re_password, "newpw1");
        click(fp.findViewById(R.id.fp_ok));
        Host.waitFor(fp::isFinishing);
        assertEquals("修改成功", Host.toast());
        Host.signIn("13800138000", "newpw1");
        assertEquals("1", SPUtils.getUserInfo(app()).getUser_id());
    }

    @Test
    public void resetRefusesPhoneCodeEmptyPasswordsMismatchInOrder() {
        Host.startServer();
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        String[][] steps = {{"fp_ok", "请输入正确的手机号码"}, {"fp_phone", "13800138000", "请输入验证码"},
                {"fp_code", "123456", "请输入密码"}, {"fp_password", "a1", "请输入密码"}, {"fp_re_password", "a2", "两次输入的密码不一致"}};
        for (String[] s : steps) {
            if (s.length == 3) type(fp, id(s[0]), s[1]);
            click(fp.findViewById(R.id.fp_ok));
            assertEquals(s[s.length - 1], Host.toast());
        }
        assertFalse(fp.isFinishing());
    }

    // J5
    @Test
    public void editProfileWithAvatarNicknameSexAndBirthday() throws IOException {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        UserInfoActivity info = openProfile();
        click(info.findViewById(R.id.toolBar_tvRight));
        assertEquals("保存", ((TextView) info.findViewById(R.id.toolBar_tvRight)).getText().toString());
        click(info.findViewById(R.id.rel_userNickname));
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.nickname_EditText)).setText("小美");
        click(nick.getButton(AlertDialog.BUTTON_POSITIVE));
        click(info.findViewById(R.id.rel_userSex));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(info.findViewById(R.id.rel_userDatetime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2000, 4, 6);
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        click(info.findViewById(R.id.rel_userHead));
        Intent picker = Host.nextStarted();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(info.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        Dialog upload = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !upload.isShowing());
        click(info.findViewById(R.id.toolBar_tvRight));
        Host.waitFor(info::isFinishing);
        assertEquals("保存成功", Host.toast());
        UserInfoBean user = SPUtils.getUserInfo(app());
        assertEquals("小美 女 2", user.getUser_nickname() + " " + user.getUser_sex_des() + " " + user.getUser_sex());
        assertTrue(user.getUser_headimg(), user.getUser_headimg().startsWith("http://shop.example/Mapi/upload/head/"));
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(again.getWindow().getDecorView()).containsAll(Arrays.asList("小美", "女", "2000-5-6")));
    }

    @Test
    public void profileRefusesEmptyNicknameAndIncompleteForm() {
        ShopServer server = Host.startServer();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.register_phone, "13600136000");
        click(reg.findViewById(R.id.register_send_code));
        Host.waitFor(() -> server.smsCode("13600136000") != null);
        type(reg, R.id.register_code, server.smsCode("13600136000"));
        type(reg, R.id.register_password, "abc123");
        click(reg.findViewById(R.id.register_ok));
        Host.waitFor(reg::isFinishing);
        Host.signIn("13600136000", "abc123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(info.getWindow().getDecorView()).contains("酷美6000"));
        click(info.findViewById(R.id.toolBar_tvRight));
        click(info.findViewById(R.id.rel_userNickname));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请输入昵称", Host.toast());
        click(info.findViewById(R.id.toolBar_tvRight));
        assertEquals("请完善信息", Host.toast());
        assertFalse(info.isFinishing());
    }

    // J6
    @Test
    public void changePasswordFromAccountSecurity() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        AccountSecurityActivity sec = openAccountSecurity();
        click(sec.findViewById(R.id.AccountSecurity));
        AccountPasswordActivity pw = Host.follow();
        click(pw.findViewById(R.id.rec_changepsd));
        AccountUpdataPasswordActivity up = Host.follow();
        type(up, R.id.edit_oldpassword, "123456");
        type(up, R.id.edit_newpassword, "654321");
        type(up, R.id.edit_newtruepassword, "654321");
        click(up.findViewById(R.id.btn_updatapsd));
        Host.waitFor(up::isFinishing);
        assertEquals("修改成功", Host.toast());
        assertTrue(SPUtils.contains(app(), "UserInfo"));
        LoginActivity login = Host.follow();
        type(login, R.id.login_phone, "13800138000");
        type(login, R.id.login_password, "654321");
        click(login.findViewById(R.id.login_ok));
        Host.waitFor(login::isFinishing);
    }

    @Test
    public void passwordChangeNeedsAllFieldsAndMatchingNewPasswords() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        AccountUpdataPasswordActivity up = Robolectric.buildActivity(AccountUpdataPasswordActivity.class).setup().get();
        type(up, R.id.edit_oldpassword, "123456");
        type(up, R.id.edit_newpassword, "654321");
        click(up.findViewById(R.id.btn_updatapsd));
        assertEquals("请输入密码", Host.toast());
        type(up, R.id.edit_newtruepassword, "654322");
        click(up.findViewById(R.id.btn_updatapsd));
        assertEquals("两次输入的密码不正确!", Host.toast());
        assertFalse(up.isFinishing());
    }

    @Test
    public void settingsClearCacheAboutAndSignOut() throws IOException {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        AccountSecurityActivity sec = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ImageView avatar = sec.findViewById(R.id.AccountSecurityUserIcon);
        Host.waitFor(() -> avatar.getDrawable() != null); // Glide has written its disk cache by now
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.tmp"))) {
            out.write(new byte[4096]);
        }
        click(sec.findViewById(R.id.setting));
        SettingActivity set = Host.follow();
        TextView size = set.findViewById(R.id.setting_cache);
        assertFalse(size.getText().toString().equals("0.0KB"));
        click(set.findViewById(R.id.rel_chche));
        assertEquals("数据已清除 0.0KB", Host.toast() + " " + size.getText());
        click(set.findViewById(R.id.rel_chche));
        assertEquals("已清空", Host.toast());
        click(set.findViewById(R.id.rel_about));
        AboutUsActivity about = Host.follow();
        assertTrue(Host.texts(about.getWindow().getDecorView()).contains("关于我们"));
        click(sec.findViewById(R.id.exit_login));
        assertTrue(sec.isFinishing());
        assertNull(JPushInterface.alias);
        assertFalse(SPUtils.contains(app(), "UserInfo"));
    }

    // J7
    @Test
    public void dashboardSignedOutSendsEveryButtonToLogin() {
        Host.startServer();
        View my = myTab(Host.home());
        assertTrue(Host.texts(my).containsAll(Arrays.asList("点击登录", "0.00", "0")));
        List<View> buttons = new ArrayList<>();
        clickable(my, buttons);
        assertEquals(25, buttons.size());
        for (View b : buttons) {
            click(b);
            assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void dashboardSignedInShowsAccountAlipayPromptAndNotice() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        HomeActivity home = Host.home();
        View my = myTab(home);
        Host.waitFor(() -> Host.texts(my).containsAll(Arrays.asList("酷美用户", "超级店主", "500.00", "1200")));
        Host.waitFor(() -> fragment(home, MoneyAccountDialog.class) != null);
        View ok = fragment(home, MoneyAccountDialog.class).getView().findViewById(R.id.dialog_money_account_ok);
        click(ok);
        CreateMoneyAccountActivity account = opened();
        type(account, R.id.CreateMoneyAccountAliPay, "me@example.com");
        type(account, R.id.CreateMoneyAccountName, "张三");
        click(account.findViewById(R.id.CreateMoneyAccountSave));
        Host.waitFor(account::isFinishing);
        back(home);
        Host.waitFor(() -> fragment(home, VipCreateSuccessDialog.class) != null);
        View notice = fragment(home, VipCreateSuccessDialog.class).getView();
        assertTrue(Host.texts(notice).contains("恭喜您成为超级店主！"));
        click(notice.findViewById(R.id.dialog_vip_know));
        Host.waitFor(() -> fragment(home, VipCreateSuccessDialog.class) == null);
    }

    // J29
    @Test
    public void alipayAccountPrefilledAndSaved() {
        Host.startServer();
        Host.signIn("13900139000", "123456");
        AccountSecurityActivity sec = openAccountSecurity();
        Host.waitFor(() -> "已完成".equals(((TextView) sec.findViewById(R.id.MoneyAccountStat)).getText().toString()));
        click(sec.findViewById(R.id.MoneyAccount));
        CreateMoneyAccountActivity account = opened();
        assertEquals("王代理", ((EditText) account.findViewById(R.id.CreateMoneyAccountName)).getText().toString());
        type(account, R.id.CreateMoneyAccountAliPay, "wang@example.com");
        click(account.findViewById(R.id.CreateMoneyAccountSave));
        Host.waitFor(account::isFinishing);
        assertEquals("收款账号添加成功", Host.toast());
        click(sec.findViewById(R.id.MoneyAccount));
        CreateMoneyAccountActivity again = opened();
        assertEquals("wang@example.com", ((EditText) again.findViewById(R.id.CreateMoneyAccountAliPay)).getText().toString());
    }

    @Test
    public void alipayAccountNeedsAccountAndName() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        click(openAccountSecurity().findViewById(R.id.MoneyAccount));
        CreateMoneyAccountActivity account = opened();
        click(account.findViewById(R.id.CreateMoneyAccountSave));
        assertEquals("请填写支付宝账号", Host.toast());
        type(account, R.id.CreateMoneyAccountAliPay, "me@example.com");
        click(account.findViewById(R.id.CreateMoneyAccountSave));
        assertEquals("请填写姓名", Host.toast());
        assertFalse(account.isFinishing());
    }

    /** MyFragment's view, after choosing the "我的" tab. */
    private static View myTab(HomeActivity home) {
        click(((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3));
        return fragment(home, MyFragment.class).getView();
    }

    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static UserInfoActivity openProfile() {
        click(openAccountSecurity().findViewById(R.id.AccountSecurityLayout));
        UserInfoActivity info = Host.follow();
        Host.waitFor(() -> Host.texts(info.getWindow().getDecorView()).contains("酷美用户"));
        return info;
    }

    /** Dashboard avatar → AccountSecurityActivity. */
    private static AccountSecurityActivity openAccountSecurity() {
        click(myTab(Host.home()).findViewById(R.id.my_userIcon));
        return Host.follow();
    }

    /** Waits until the app starts an activity, then builds it. */
    private static <T extends Activity> T opened() {
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.follow();
    }

    private static void clickable(View v, List<View> out) {
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickable(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks and lets the main looper run (ButterKnife takes no click until its posted re-enable has run). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen comes to the front again, as when the one above it closes. */
    private static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
