package com.telvero.android.kumei;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvero.android.kumei.activity.AccountSecurityActivity;
import com.telvero.android.kumei.activity.AddressListActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.CreateAddressActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        HomeActivity home = Host.home();
        click(((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3));
        click(home.findViewById(R.id.my_userIcon));
        AccountSecurityActivity sec = Host.follow();
        click(sec.findViewById(R.id.AccountSecurityAddressManager));
        AddressListActivity list = Host.follow();
        assertEquals("管理收货地址", text(list, R.id.toolBar_title));
        rows(list, "收货人:张三");
        click(list.findViewById(R.id.AddressList_create));
        save(Host.follow(), "王五", true, "广东省", "深圳市", "南山区");

        back(list);
        RecyclerView rv = rows(list, "收货人:王五", "收货人:张三");
        assertTrue(((CompoundButton) row(rv, 0).findViewById(R.id.item_addressDefault)).isChecked());
        click(row(rv, 1).findViewById(R.id.item_addressCreate));
        CreateAddressActivity edit = opened();
        assertEquals("广东省广州市天河区", text(edit, R.id.CreateAddress_position));
        type(edit, R.id.CreateAddress_name, "张三丰");
        click(edit.findViewById(R.id.toolBar_tvRight));
        Host.waitFor(edit::isFinishing);
        assertEquals("修改成功", Host.toast());

        back(list);
        rows(list, "收货人:王五", "收货人:张三丰");
        click(row(rv, 1).findViewById(R.id.item_addressDefault));
        assertTrue(((CompoundButton) row(rv, 1).findViewById(R.id.item_addressDefault)).isChecked());
        Host.waitFor(() -> "修改默认地址成功".equals(Host.toast()));
        click(row(rv, 0).findViewById(R.id.item_addressDelete));
        Host.waitFor(() -> "删除地址成功".equals(Host.toast()));
        back(list);
        rows(list, "收货人:张三丰");
        assertTrue(((CompoundButton) row(rv, 0).findViewById(R.id.item_addressDefault)).isChecked());
    }

    @Test
    public void chooseAnAddressAddedFromTheOrderScreen() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        ActivityUtils.openConfirmationOrderActivity(Host.home(), "", "", new GoodsDetailsBuyBean("2", "A", "1", "0"), 1);
        ConfirmationOrderActivity confirm = Host.follow();
        Host.waitFor(() -> "收货人:张三".equals(text(confirm, R.id.item_addUserName)));
        AddressListActivity select = chooser(confirm);
        assertEquals("选择收货地址", text(select, R.id.toolBar_title));
        assertFalse(select.findViewById(R.id.AddressList_create).isShown());
        RecyclerView rv = rows(select, "收货人:张三");
        assertTrue(Host.texts(rv).contains("[默认地址]收货地址:广东省广州市天河区天河路100号"));
        click(select.findViewById(R.id.toolBar_tvRight));
        AddressListActivity manage = Host.follow();
        assertEquals("管理收货地址", text(manage, R.id.toolBar_title));
        click(manage.findViewById(R.id.AddressList_create));
        save(Host.follow(), "李四", false, "广东省", "广州市", "越秀区");
        manage.onBackPressed();
        select.onBackPressed();
        select = chooser(confirm);
        rv = rows(select, "收货人:张三", "收货人:李四");
        click(row(rv, 1));
        assertTrue(select.isFinishing());
        shadowOf(confirm).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Host.waitFor(() -> "收货人:李四".equals(text(confirm, R.id.item_addUserName)));
    }

    @Test
    public void addressNeedsConsigneePhoneRegionAndAddress() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        CreateAddressActivity create = Robolectric.buildActivity(CreateAddressActivity.class).setup().get();
        String[][] steps = {{"请填写收货人"}, {"CreateAddress_name", "王五", "请填写正确的手机号码"},
                {"CreateAddress_phone", "1350013500", "请填写正确的手机号码"}, {"CreateAddress_phone", "13500135000", "请选择所在区域"}};
        for (String[] s : steps) {
            if (s.length == 3) type(create, id(s[0]), s[1]);
            click(create.findViewById(R.id.toolBar_tvRight));
            assertEquals(s[s.length - 1], Host.toast());
        }
        pickRegion(create, "广东省", "广州市", "越秀区");
        click(create.findViewById(R.id.toolBar_tvRight));
        assertEquals("请详细地址", Host.toast());
        assertFalse(create.isFinishing());
    }

    /** The address header of the order screen opens the list in select mode. */
    private static AddressListActivity chooser(ConfirmationOrderActivity confirm) {
        click((View) confirm.findViewById(R.id.item_confirm_order_address_layout).getParent());
        return Host.follow();
    }

    /** Fills the new-address form, the region through BottomAreaDialog, and saves it. */
    private static void save(CreateAddressActivity create, String name, boolean makeDefault, String... region) {
        type(create, R.id.CreateAddress_name, name);
        type(create, R.id.CreateAddress_phone, "13500135000");
        pickRegion(create, region);
        assertEquals(String.join("", region), text(create, R.id.CreateAddress_position));
        type(create, R.id.CreateAddress_address, "科技路1号");
        if (makeDefault) click(create.findViewById(R.id.CreateAddress_default));
        click(create.findViewById(R.id.toolBar_tvRight));
        Host.waitFor(create::isFinishing);
        assertEquals("添加成功", Host.toast());
    }

    /** Picks province, city and district in BottomAreaDialog, one level after another. */
    private static void pickRegion(CreateAddressActivity create, String... names) {
        click(create.findViewById(R.id.CreateAddress_position));
        Dialog picker = ShadowDialog.getLatestDialog();
        String[] hints = {"请选择省份", "请选择城市", "请选择区县"};
        for (int n = 0; n < 3; n++) {
            String hint = hints[n];
            Host.waitFor(() -> Host.texts(picker.getWindow().getDecorView()).contains(hint));
            ListView lv = find(picker.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < lv.getCount(); i++) if (names[n].equals(lv.getItemAtPosition(i))) lv.performItemClick(null, i, i);
        }
        Host.waitFor(() -> !picker.isShowing());
    }

    /** Waits until the list shows these texts (in this order), and returns it. */
    private static RecyclerView rows(AddressListActivity list, String... texts) {
        RecyclerView rv = list.findViewById(R.id.AddressList_RecyclerView);
        Host.waitFor(() -> {
            List<String> shown = Host.texts(rv);
            shown.retainAll(Arrays.asList(texts));
            return shown.equals(Arrays.asList(texts)) && rv.getAdapter().getItemCount() == texts.length;
        });
        return rv;
    }

    private static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static <T extends Activity> T opened() {
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.follow();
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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
