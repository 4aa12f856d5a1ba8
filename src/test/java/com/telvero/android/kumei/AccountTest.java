/*
 * Robolectric tests of account flows against a stub server: registration, sign-in, password reset
 * and change, profile editing, settings and sign-out, the dashboard signed in and out, and the
 * Alipay account form. Each test starts the server through Host and drives activities by view id.
 * It then checks the latest toast, the user record SPUtils keeps under "UserInfo", the push alias,
 * and which activity was started. Most flows pair a success path with a test that feeds bad input
 * and expects each field's validation toast in order while the screen stays open.
 */
package com.telvero.android.kumei;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import me.iwf.photopicker.PhotoPickerActivity;
import stubserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    // J2
    @Test
    public void registerWithSmsCodeAndInviter() {
        // The returned stub exposes smsCode, the code it issued for a phone, which the test then
        // types in.
        ShopServer server = Host.startServer();
        Host.httpsOnly();
        HomeActivity home = Host.home();
        // On a signed-out dashboard the user name leads to login.
        LoginActivity login = Host.open(Host.myTab(home).findViewById(R.id.my_userName));
        RegisterActivity reg = Host.open(login, R.id.login_forget_register);
        Host.type(reg, R.id.register_phone, "13600136000");
        TextView send = reg.findViewById(R.id.register_send_code);
        Host.click(send);
        Host.waitFor(() -> "验证码发送成功".equals(Host.toast()));
        // The send button must be disabled right after the code is sent and enabled again once
        // Host.pass(60000) returns.
        assertFalse(send.isEnabled());
        Host.pass(60000);
        assertTrue(send.isEnabled());
        Host.type(reg, R.id.register_code, server.smsCode("13600136000"));
        Host.type(reg, R.id.register_password, "abc123");
        Host.type(reg, R.id.register_invite_phone, "13800138000");
        Host.click(reg, R.id.register_ok);
        Host.waitFor(reg::isFinishing);
        assertEquals("注册成功", Host.toast());
        // Registration alone must not sign in; nothing is stored under "UserInfo" until the later
        // login.
        assertFalse(SPUtils.contains(app(), "UserInfo"));
        login = Host.follow();
        Host.type(login, R.id.login_phone, "13600136000");
        Host.type(login, R.id.login_password, "abc123");
        Host.click(login, R.id.login_ok);
        Host.waitFor(login::isFinishing);
        // A new account's first login toasts a prompt to complete the profile and stores the phone
        // in the user record.
        assertEquals("请您完善您的个人信息", Host.toast());
        assertEquals("13600136000", SPUtils.getUserInfo(app()).getUser_phone());
    }

    @Test
    public void registerRefusesBadPhoneEmptyCodeEmptyPassword() {
        Host.startServer();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits: rejected both by send-code and by submit before any other check.
        Host.type(reg, R.id.register_phone, "1380013800");
        Host.click(reg, R.id.register_send_code);
        assertEquals("请输入正确的手机号码", Host.toast());
        Host.click(reg, R.id.register_ok);
        assertEquals("请输入正确的手机号码", Host.toast());
        Host.type(reg, R.id.register_phone, "13600136000");
        Host.click(reg, R.id.register_ok);
        // Checks run phone, code, password in that order, and each click toasts only the first
        // failure.
        assertEquals("请输入验证码", Host.toast());
        Host.type(reg, R.id.register_code, "123456");
        Host.click(reg, R.id.register_ok);
        assertEquals("请输入密码", Host.toast());
        assertFalse(reg.isFinishing());
    }

    // J3
    @Test
    public void signInFromTheDashboardAndReturnToIt() {
        Host.startServer();
        Host.httpsOnly();
        HomeActivity home = Host.home();
        // The avatar, like the user name, leads to login while signed out.
        LoginActivity login = Host.open(Host.myTab(home).findViewById(R.id.my_userIcon));
        Host.type(login, R.id.login_phone, "13800138000");
        Host.type(login, R.id.login_password, "123456");
        Host.click(login, R.id.login_ok);
        Host.waitFor(login::isFinishing);
        // Login sets the push alias to the user id; "1" matches the id asserted for this phone in
        // resetForgottenPasswordBySms.
        assertEquals("1", JPushInterface.alias);
        assertEquals("酷美用户", SPUtils.getUserInfo(app()).getUser_nickname());
        // Login starts nothing further; it just returns to the dashboard, which must then show the
        // nickname.
        assertNull(Host.nextStarted());
        Host.back(home);
        Host.waitFor(Host.shows(home, "酷美用户"));
    }

    @Test
    public void signInRefusesBadPhoneEmptyPasswordAndWrongPassword() {
        Host.startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A phone starting with 2 fails here with the sign-in screen's own message.
        Host.type(login, R.id.login_phone, "2380013800");
        Host.click(login, R.id.login_ok);
        assertEquals("请填写手机号码", Host.toast());
        Host.type(login, R.id.login_phone, "13800138000");
        Host.click(login, R.id.login_ok);
        assertEquals("请填写密码", Host.toast());
        Host.type(login, R.id.login_password, "654321");
        Host.click(login, R.id.login_ok);
        // A wrong password is only known after the server answers, hence the wait; no user record
        // is stored.
        Host.waitFor(() -> "密码错误".equals(Host.toast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.contains(app(), "UserInfo"));
    }

    @Test
    public void credentialsTheServerNoLongerKnowsSignTheUserOut() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        UserInfoBean user = SPUtils.getUserInfo(app());
        // A stale access_id stands for credentials the server rejects; opening the dashboard must
        // clear the record and the alias and start login.
        user.setAccess_id("expired");
        SPUtils.setUserInfo(app(), user);
        Host.myTab(Host.home());
        Host.waitFor(() -> !SPUtils.contains(app(), "UserInfo"));
        assertNull(JPushInterface.alias);
        Host.assertStarted(LoginActivity.class);
    }

    // J4
    @Test
    public void resetForgottenPasswordBySms() {
        ShopServer server = Host.startServer();
        Host.httpsOnly();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPasswordActivity fp = Host.open(login, R.id.login_forget_password);
        Host.type(fp, R.id.fp_phone, "13800138000");
        Host.click(fp, R.id.fp_send_code);
        Host.waitFor(() -> "验证码发送成功".equals(Host.toast()));
        assertFalse(fp.findViewById(R.id.fp_send_code).isEnabled());
        Host.type(fp, R.id.fp_code, server.smsCode("13800138000"));
        Host.type(fp, R.id.fp_password, "newpw1");
        Host.type(fp, R.id.fp_re_password, "newpw1");
        Host.click(fp, R.id.fp_ok);
        Host.waitFor(fp::isFinishing);
        assertEquals("修改成功", Host.toast());
        Host.signIn("13800138000", "newpw1");
        assertEquals("1", SPUtils.getUserInfo(app()).getUser_id());
    }

    @Test
    public void resetRefusesPhoneCodeEmptyPasswordsMismatchInOrder() {
        Host.startServer();
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Each step is {view id name, expected toast} or {view id name, text to type, expected
        // toast}; the last element is always the toast. "a1" alone still asks for a password, and
        // "a2" in the repeat field then gives the mismatch toast.
        String[][] steps = {{"fp_ok", "请输入正确的手机号码"}, {"fp_phone", "13800138000", "请输入验证码"},
                {"fp_code", "123456", "请输入密码"}, {"fp_password", "a1", "请输入密码"}, {"fp_re_password", "a2", "两次输入的密码不一致"}};
        for (String[] s : steps) {
            // Two-element steps type nothing and only click.
            if (s.length == 3) Host.type(fp, Host.id(s[0]), s[1]);
            Host.click(fp, R.id.fp_ok);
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
        // The right toolbar button first switches to edit mode, where it reads 保存; a second tap
        // saves.
        Host.click(info, R.id.toolBar_tvRight);
        assertEquals("保存", Host.text(info, R.id.toolBar_tvRight));
        Host.click(info, R.id.rel_userNickname);
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.nickname_EditText)).setText("小美");
        Host.click(nick.getButton(AlertDialog.BUTTON_POSITIVE));
        Host.click(info, R.id.rel_userSex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Host.click(info, R.id.rel_userDatetime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the profile later shows
        // "2000-5-6".
        date.updateDate(2000, 4, 6);
        Host.click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        Host.click(info, R.id.rel_userHead);
        // The avatar opens the photo picker; after Host.pickPhoto the upload dialog must close
        // before the save.
        assertEquals(PhotoPickerActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
        Host.pickPhoto(info);
        Dialog upload = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !upload.isShowing());
        Host.click(info, R.id.toolBar_tvRight);
        Host.waitFor(info::isFinishing);
        assertEquals("保存成功", Host.toast());
        UserInfoBean user = SPUtils.getUserInfo(app());
        assertEquals("小美 女 2", user.getUser_nickname() + " " + user.getUser_sex_des() + " " + user.getUser_sex());
        // The message argument shows the actual URL when the prefix check fails.
        assertTrue(user.getUser_headimg(), user.getUser_headimg().startsWith("http://shop.example/Mapi/upload/head/"));
        // A fresh activity must read back the saved profile.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Host.waitFor(Host.shows(again, "小美", "女", "2000-5-6"));
    }

    @Test
    public void profileRefusesEmptyNicknameAndIncompleteForm() {
        ShopServer server = Host.startServer();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Host.type(reg, R.id.register_phone, "13600136000");
        Host.click(reg, R.id.register_send_code);
        // Waits until the stub has issued a code before typing it; registration succeeds without
        // an invite phone.
        Host.waitFor(() -> server.smsCode("13600136000") != null);
        Host.type(reg, R.id.register_code, server.smsCode("13600136000"));
        Host.type(reg, R.id.register_password, "abc123");
        Host.click(reg, R.id.register_ok);
        Host.waitFor(reg::isFinishing);
        Host.signIn("13600136000", "abc123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A new account shows a default nickname ending in its phone's last four digits, expected
        // here as 酷美6000.
        Host.waitFor(Host.shows(info, "酷美6000"));
        Host.click(info, R.id.toolBar_tvRight);
        Host.click(info, R.id.rel_userNickname);
        // Confirming the nickname dialog empty toasts 请输入昵称.
        Host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请输入昵称", Host.toast());
        Host.click(info, R.id.toolBar_tvRight);
        // Saving an incomplete form toasts 请完善信息 and keeps the screen open.
        assertEquals("请完善信息", Host.toast());
        assertFalse(info.isFinishing());
    }

    // J6
    @Test
    public void changePasswordFromAccountSecurity() {
        Host.startServer();
        Host.httpsOnly();
        Host.signIn("13800138000", "123456");
        AccountSecurityActivity sec = openAccountSecurity();
        // Path: account security, then password settings, then the change-password form.
        AccountPasswordActivity pw = Host.open(sec, R.id.AccountSecurity);
        AccountUpdataPasswordActivity up = Host.open(pw, R.id.rec_changepsd);
        Host.type(up, R.id.edit_oldpassword, "123456");
        Host.type(up, R.id.edit_newpassword, "654321");
        Host.type(up, R.id.edit_newtruepassword, "654321");
        Host.click(up, R.id.btn_updatapsd);
        Host.waitFor(up::isFinishing);
        assertEquals("修改成功", Host.toast());
        // The user record survives the change, and Host.follow then reaches a login that accepts
        // the new password.
        assertTrue(SPUtils.contains(app(), "UserInfo"));
        LoginActivity login = Host.follow();
        Host.type(login, R.id.login_phone, "13800138000");
        Host.type(login, R.id.login_password, "654321");
        Host.click(login, R.id.login_ok);
        Host.waitFor(login::isFinishing);
    }

    @Test
    public void passwordChangeNeedsAllFieldsAndMatchingNewPasswords() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        AccountUpdataPasswordActivity up = Robolectric.buildActivity(AccountUpdataPasswordActivity.class).setup().get();
        Host.type(up, R.id.edit_oldpassword, "123456");
        Host.type(up, R.id.edit_newpassword, "654321");
        Host.click(up, R.id.btn_updatapsd);
        // A missing confirmation toasts 请输入密码; a mismatching one toasts its own message.
        assertEquals("请输入密码", Host.toast());
        Host.type(up, R.id.edit_newtruepassword, "654322");
        Host.click(up, R.id.btn_updatapsd);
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
        // A 4096-byte file in the cache dir makes sure the reported cache size is not zero.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.tmp"))) {
            out.write(new byte[4096]);
        }
        SettingActivity set = Host.open(sec, R.id.setting);
        TextView size = set.findViewById(R.id.setting_cache);
        assertFalse(size.getText().toString().equals("0.0KB"));
        Host.click(set, R.id.rel_chche);
        // The first clear toasts and resets the size to "0.0KB"; a second clear with nothing left
        // toasts 已清空.
        assertEquals("数据已清除 0.0KB", Host.toast() + " " + size.getText());
        Host.click(set, R.id.rel_chche);
        assertEquals("已清空", Host.toast());
        AboutUsActivity about = Host.open(set, R.id.rel_about);
        assertTrue(Host.texts(about).contains("关于我们"));
        // Sign-out finishes account security, clears the push alias and removes the stored user.
        Host.click(sec, R.id.exit_login);
        assertTrue(sec.isFinishing());
        assertNull(JPushInterface.alias);
        assertFalse(SPUtils.contains(app(), "UserInfo"));
    }

    // J7
    @Test
    public void dashboardSignedOutSendsEveryButtonToLogin() {
        Host.startServer();
        View my = Host.myTab(Host.home());
        // Signed out, the dashboard shows the login prompt and zero values.
        assertTrue(Host.texts(my).containsAll(Arrays.asList("点击登录", "0.00", "0")));
        List<View> buttons = new ArrayList<>();
        clickable(my, buttons);
        // Pins how many views in the dashboard tree have click listeners; adding or removing one
        // changes the count. Each must start login while signed out.
        assertEquals(25, buttons.size());
        for (View b : buttons) {
            Host.click(b);
            Host.assertStarted(LoginActivity.class);
        }
    }

    @Test
    public void dashboardSignedInShowsAccountAlipayPromptAndNotice() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        HomeActivity home = Host.home();
        View my = Host.myTab(home);
        // Nickname, shop level and totals come from the server, hence the wait.
        Host.waitFor(() -> Host.texts(my).containsAll(Arrays.asList("酷美用户", "超级店主", "500.00", "1200")));
        // This user is expected to get the money-account prompt, whose OK button opens the account
        // form.
        Host.waitFor(() -> fragment(home, MoneyAccountDialog.class) != null);
        View ok = fragment(home, MoneyAccountDialog.class).getView().findViewById(R.id.dialog_money_account_ok);
        CreateMoneyAccountActivity account = Host.open(ok);
        Host.type(account, R.id.CreateMoneyAccountAliPay, "me@example.com");
        Host.type(account, R.id.CreateMoneyAccountName, "张三");
        Host.click(account, R.id.CreateMoneyAccountSave);
        Host.waitFor(account::isFinishing);
        Host.back(home);
        // After the account is saved and home is back in front, a VIP notice follows, and its
        // dismiss button must remove it.
        Host.waitFor(() -> fragment(home, VipCreateSuccessDialog.class) != null);
        View notice = fragment(home, VipCreateSuccessDialog.class).getView();
        assertTrue(Host.texts(notice).contains("恭喜您成为超级店主！"));
        Host.click(notice.findViewById(R.id.dialog_vip_know));
        Host.waitFor(() -> fragment(home, VipCreateSuccessDialog.class) == null);
    }

    // J29
    @Test
    public void alipayAccountPrefilledAndSaved() {
        Host.startServer();
        Host.signIn("13900139000", "123456");
        AccountSecurityActivity sec = openAccountSecurity();
        // This user already has an account, so the status reads 已完成 and the form opens with the
        // name filled in.
        Host.waitFor(() -> "已完成".equals(Host.text(sec, R.id.MoneyAccountStat)));
        CreateMoneyAccountActivity account = Host.open(sec, R.id.MoneyAccount);
        assertEquals("王代理", Host.text(account, R.id.CreateMoneyAccountName));
        Host.type(account, R.id.CreateMoneyAccountAliPay, "wang@example.com");
        Host.click(account, R.id.CreateMoneyAccountSave);
        Host.waitFor(account::isFinishing);
        assertEquals("收款账号添加成功", Host.toast());
        CreateMoneyAccountActivity again = Host.open(sec, R.id.MoneyAccount);
        // Reopening the form shows the account just saved.
        assertEquals("wang@example.com", Host.text(again, R.id.CreateMoneyAccountAliPay));
    }

    @Test
    public void alipayAccountNeedsAccountAndName() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        CreateMoneyAccountActivity account = Host.open(openAccountSecurity(), R.id.MoneyAccount);
        // The name is checked only after the account field.
        Host.click(account, R.id.CreateMoneyAccountSave);
        assertEquals("请填写支付宝账号", Host.toast());
        Host.type(account, R.id.CreateMoneyAccountAliPay, "me@example.com");
        Host.click(account, R.id.CreateMoneyAccountSave);
        assertEquals("请填写姓名", Host.toast());
        assertFalse(account.isFinishing());
    }

    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        // First fragment of the given type in the home activity's support fragment manager, or
        // null if none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static UserInfoActivity openProfile() {
        // The profile opens from the account security header and is ready once it shows the
        // nickname.
        UserInfoActivity info = Host.open(openAccountSecurity(), R.id.AccountSecurityLayout);
        Host.waitFor(Host.shows(info, "酷美用户"));
        return info;
    }

    /** Dashboard avatar → AccountSecurityActivity. */
    private static AccountSecurityActivity openAccountSecurity() {
        // The same avatar opens login when signed out, so callers sign in first.
        return Host.open(Host.myTab(Host.home()).findViewById(R.id.my_userIcon));
    }

    private static void clickable(View v, List<View> out) {
        // Depth-first with parents before children, collecting every view that has a click
        // listener, the root included.
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickable(((ViewGroup) v).getChildAt(i), out);
    }

    private static Context app() {
        // Application context that SPUtils is given in the assertions.
        return RuntimeEnvironment.getApplication();
    }
}
