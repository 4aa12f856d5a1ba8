/*
 * Drives the address screens under Robolectric, each test calling Host.startServer and Host.signIn
 * before touching any screen. The first test goes from account security to the manage list, then
 * adds, edits, re-defaults and deletes entries. The second reaches the same list in select mode
 * from the order screen and hands the chosen row back as an activity result. The third steps
 * through the form's validation toasts in order. The helpers share form filling, region picking
 * and row waiting, and later Host.row calls keep reading the RecyclerView that rows returned.
 */
package com.telvero.android.kumei;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.telvero.android.kumei.activity.AccountSecurityActivity;
import com.telvero.android.kumei.activity.AddressListActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.CreateAddressActivity;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.utils.ActivityUtils;

import chihane.jdaddressselector.model.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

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
        Host.myTab(home);
        AccountSecurityActivity sec = Host.open(home, R.id.my_userIcon);
        AddressListActivity list = Host.open(sec, R.id.AccountSecurityAddressManager);
        assertEquals("管理收货地址", Host.text(list, R.id.toolBar_title));
        // The account already holds one entry, so the list must start with exactly that row.
        rows(list, "收货人:张三");
        // The new entry is saved as default, so after returning it is expected first, with its
        // default box checked.
        save(Host.open(list, R.id.AddressList_create), "王五", true, "广东省", "深圳市", "南山区");

        // rows waits rather than reading at once, because the list must show both entries in this
        // order and hold exactly two items.
        Host.back(list);
        RecyclerView rv = rows(list, "收货人:王五", "收货人:张三");
        assertTrue(((CompoundButton) Host.row(rv, 0).findViewById(R.id.item_addressDefault)).isChecked());
        // Row 1 is the older entry; its edit button opens the form, and the position field proves
        // the stored region was loaded into it.
        CreateAddressActivity edit = Host.open(Host.row(rv, 1).findViewById(R.id.item_addressCreate));
        assertEquals("广东省广州市天河区", Host.text(edit, R.id.CreateAddress_position));
        Host.type(edit, R.id.CreateAddress_name, "张三丰");
        Host.click(edit, R.id.toolBar_tvRight);
        // Waiting for the form to finish ensures the toast read next comes from this save.
        Host.waitFor(edit::isFinishing);
        assertEquals("修改成功", Host.toast());

        Host.back(list);
        rows(list, "收货人:王五", "收货人:张三丰");
        // The box reads as checked as soon as it is clicked, so that is asserted first and the
        // success toast is awaited afterwards.
        Host.click(Host.row(rv, 1).findViewById(R.id.item_addressDefault));
        assertTrue(((CompoundButton) Host.row(rv, 1).findViewById(R.id.item_addressDefault)).isChecked());
        Host.waitFor(() -> "修改默认地址成功".equals(Host.toast()));
        // Deleting row 0 leaves only the edited entry, which must still be the default after the
        // list reloads.
        Host.click(Host.row(rv, 0).findViewById(R.id.item_addressDelete));
        Host.waitFor(() -> "删除地址成功".equals(Host.toast()));
        Host.back(list);
        rows(list, "收货人:张三丰");
        assertTrue(((CompoundButton) Host.row(rv, 0).findViewById(R.id.item_addressDefault)).isChecked());
    }

    @Test
    public void chooseAnAddressAddedFromTheOrderScreen() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        // Opens the order screen directly with one goods bean and a quantity of 1; Host.follow
        // then returns the activity that was started.
        ActivityUtils.openConfirmationOrderActivity(Host.home(), "", "", new GoodsDetailsBuyBean("2", "A", "1", "0"), 1);
        ConfirmationOrderActivity confirm = Host.follow();
        // The order header fills in later, so it is polled until it names the existing entry.
        Host.waitFor(() -> "收货人:张三".equals(Host.text(confirm, R.id.item_addUserName)));
        AddressListActivity select = chooser(confirm);
        assertEquals("选择收货地址", Host.text(select, R.id.toolBar_title));
        // In select mode the create button is hidden, and new entries can only be added through
        // the manage screen opened from the toolbar.
        assertFalse(select.findViewById(R.id.AddressList_create).isShown());
        RecyclerView rv = rows(select, "收货人:张三");
        assertTrue(Host.texts(rv).contains("[默认地址]收货地址:广东省广州市天河区天河路100号"));
        AddressListActivity manage = Host.open(select, R.id.toolBar_tvRight);
        assertEquals("管理收货地址", Host.text(manage, R.id.toolBar_title));
        save(Host.open(manage, R.id.AddressList_create), "李四", false, "广东省", "广州市", "越秀区");
        // Both list screens are closed and the chooser is reopened, so the select list is rebuilt
        // and now holds the entry added from the manage screen.
        manage.onBackPressed();
        select.onBackPressed();
        select = chooser(confirm);
        rv = rows(select, "收货人:张三", "收货人:李四");
        // Tapping a row in select mode finishes the list, but the result is not delivered by
        // itself, so the next steps pass the result code and intent to the order screen by hand.
        Host.click(Host.row(rv, 1));
        assertTrue(select.isFinishing());
        shadowOf(confirm).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Host.waitFor(() -> "收货人:李四".equals(Host.text(confirm, R.id.item_addUserName)));
    }

    @Test
    public void addressNeedsConsigneePhoneRegionAndAddress() {
        Host.startServer();
        Host.signIn("13800138000", "123456");
        // The form is built directly, since only its checks are under test.
        CreateAddressActivity create = Robolectric.buildActivity(CreateAddressActivity.class).setup().get();
        // A step is either a single expected toast, which is a bare click, or a field name, a
        // value and the expected toast. A ten-digit phone must fail like an empty one before an
        // eleven-digit number moves the error on to the region.
        String[][] steps = {{"请填写收货人"}, {"CreateAddress_name", "王五", "请填写正确的手机号码"},
                {"CreateAddress_phone", "1350013500", "请填写正确的手机号码"}, {"CreateAddress_phone", "13500135000", "请选择所在区域"}};
        for (String[] s : steps) {
            // Three-element steps type s[1] into the field named by s[0], resolved through
            // Host.id. The expected toast is always the last element.
            if (s.length == 3) Host.type(create, Host.id(s[0]), s[1]);
            Host.click(create, R.id.toolBar_tvRight);
            assertEquals(s[s.length - 1], Host.toast());
        }
        pickRegion(create, "广东省", "广州市", "越秀区");
        Host.click(create, R.id.toolBar_tvRight);
        assertEquals("请详细地址", Host.toast());
        Host.type(create, R.id.CreateAddress_address, "科技路1号");
        // With every other field filled, replacing the full region by a province-only selection
        // must make the save fail on the region again and keep the form open.
        Province province = new Province();
        province.id = 440000;
        province.name = "广东省";
        create.onAddressSelected(province, null, null, null); // as the picker gives a province without cities
        Host.click(create, R.id.toolBar_tvRight);
        Host.waitFor(() -> "请选择所在区域".equals(Host.toast()));
        assertFalse(create.isFinishing());
    }

    /** The address header of the order screen opens the list in select mode. */
    private static AddressListActivity chooser(ConfirmationOrderActivity confirm) {
        return Host.open((View) confirm.findViewById(R.id.item_confirm_order_address_layout).getParent());
    }

    /** Fills the new-address form, the region through BottomAreaDialog, and saves it. */
    private static void save(CreateAddressActivity create, String name, boolean makeDefault, String... region) {
        // Precondition: create is the freshly opened form. region holds province, city and
        // district, in that order.
        Host.type(create, R.id.CreateAddress_name, name);
        Host.type(create, R.id.CreateAddress_phone, "13500135000");
        pickRegion(create, region);
        // String.join with an empty separator turns 广东省, 深圳市, 南山区 into 广东省深圳市南山区, which is what
        // the position field must read.
        assertEquals(String.join("", region), Host.text(create, R.id.CreateAddress_position));
        Host.type(create, R.id.CreateAddress_address, "科技路1号");
        // The default box is clicked only when asked, so with makeDefault false the entry stays
        // non-default.
        if (makeDefault) Host.click(create, R.id.CreateAddress_default);
        Host.click(create, R.id.toolBar_tvRight);
        Host.waitFor(create::isFinishing);
        assertEquals("添加成功", Host.toast());
    }

    /** Picks province, city and district in BottomAreaDialog, one level after another. */
    private static void pickRegion(CreateAddressActivity create, String... names) {
        Host.click(create, R.id.CreateAddress_position);
        Dialog picker = ShadowDialog.getLatestDialog();
        // There is one hint per level. The next level's hint appears only after the previous pick,
        // so each pass waits for its hint before it reads the list.
        String[] hints = {"请选择省份", "请选择城市", "请选择区县"};
        for (int n = 0; n < 3; n++) {
            String hint = hints[n];
            Host.waitFor(() -> Host.texts(picker.getWindow().getDecorView()).contains(hint));
            // find searches the dialog's view tree depth-first and takes the first ListView, which
            // holds the current level's items.
            ListView lv = find(picker.getWindow().getDecorView(), ListView.class);
            // Every item equal to the wanted name gets a performItemClick. If the name is absent,
            // nothing is clicked and the wait for the next level's hint is left unmet.
            for (int i = 0; i < lv.getCount(); i++) if (names[n].equals(lv.getItemAtPosition(i))) lv.performItemClick(null, i, i);
        }
        // After the district is picked, the dialog must close without any further action.
        Host.waitFor(() -> !picker.isShowing());
    }

    /** Waits until the list shows these texts (in this order), and returns it. */
    private static RecyclerView rows(AddressListActivity list, String... texts) {
        // The list is read from the activity each time, so the returned view is the same one
        // callers index later.
        RecyclerView rv = list.findViewById(R.id.AddressList_RecyclerView);
        Host.waitFor(() -> {
            List<String> shown = Host.texts(rv);
            // retainAll drops every shown text that was not asked for and keeps the screen order,
            // so the equality check also checks the order.
            shown.retainAll(Arrays.asList(texts));
            // The item count rejects extra rows whose texts are not listed. For example, the two
            // wanted texts plus a third row give a count of 3, and waiting goes on.
            return shown.equals(Arrays.asList(texts)) && rv.getAdapter().getItemCount() == texts.length;
        });
        return rv;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when nothing in the tree matches.
     */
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
}
