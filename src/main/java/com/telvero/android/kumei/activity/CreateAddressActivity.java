/*
 * Screen for entering a shipping address, used both to create one and to edit one when an
 * AddressBean arrives in the intent extras. initView prepares the toolbar save text and a
 * BottomAreaDialog whose selections come back through onAddressSelected. That method stores the
 * chosen region as display text and as a comma-separated id triple in the region view's tag.
 * Saving validates the form, splits that tag into province, city and district ids and posts the
 * fields through DialogCallback; on success the screen closes.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AddressBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.weight.BottomAreaDialog;

public class CreateAddressActivity extends BaseActivity implements OnAddressSelectedListener {

    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.CreateAddress_name)
    EditText CreateAddressName;
    @BindView(R.id.CreateAddress_phone)
    EditText CreateAddressPhone;
    @BindView(R.id.CreateAddress_position)
    TextView CreateAddressPosition;
    @BindView(R.id.CreateAddress_address)
    EditText CreateAddressAddress;
    @BindView(R.id.CreateAddress_default)
    Switch CreateAddressDefault;
    //传过来的参数
    private AddressBean bean = null;
    private BottomAreaDialog bottomAreaDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_address;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("添加新地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarTvRight.setText("保存");
        toolBarTvRight.setVisibility(View.VISIBLE);
        bottomAreaDialog = new BottomAreaDialog(mContext);
        bottomAreaDialog.setOnAddressSelectedListener(this);
    }
    @Override
    protected void initDate() {
        // Any extras put the screen in edit mode, and they are expected to hold the bean under
        // "bean".
        if (getIntent().getExtras() != null) {
            bean = (AddressBean) getIntent().getExtras().getSerializable("bean");
            CreateAddressName.setText(bean.getConsignee());
            CreateAddressPhone.setText(bean.getMobile());
            CreateAddressPosition.setText(bean.getProvince_name() + bean.getCity_name() + bean.getDistrict_name());
            // The tag, not the text, is what gets submitted: region ids joined as
            // "province,city,district".
            CreateAddressPosition.setTag(bean.getProvince() + "," + bean.getCity() + "," + bean.getDistrict());
            CreateAddressAddress.setText(bean.getAddress());
            // The switch is on only when is_default is exactly "1"; any other value leaves it off.
            CreateAddressDefault.setChecked(bean.getIs_default().equals("1"));
        }
    }
    @OnClick({R.id.CreateAddress_position, R.id.toolBar_tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.CreateAddress_position:
                bottomAreaDialog.show();
                break;
            case R.id.toolBar_tvRight:
                String name = CreateAddressName.getText().toString();
                String phone = CreateAddressPhone.getText().toString();
                // Concatenation turns a missing tag into the text "null", so the null check below
                // reads the tag itself rather than this string.
                String position = CreateAddressPosition.getTag() + "";
                String address = CreateAddressAddress.getText().toString();
                // Checks run in a fixed order and only the first failing one shows a toast:
                // consignee, phone format via BaseUtils.isMobile, region chosen, then detailed
                // address.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写收货人");
                } else if (!BaseUtils.isMobile(phone)) {
                    showToast("请填写正确的手机号码");
                } else if (CreateAddressPosition.getTag() == null) {
                    showToast("请选择所在区域");
                } else if (TextUtils.isEmpty(address)) {
                    showToast("请详细地址");
                } else {
                    // The -1 limit keeps trailing empty fields. A tag like "12,," from a
                    // province-only pick yields ["12", "", ""], so positions[1] and positions[2]
                    // exist; the default split would return just ["12"].
                    String[] positions = position.split(",", -1);
                    String url = (bean != null) ? "https://api.example/Mapi/?url=/address/edit_address" : "https://api.example/Mapi/?url=/address/add_address";
                    // The key and value arrays are matched by index, so a new field must go at the
                    // same position in both; address_id is an empty string when adding.
                    OkGo.post(url).execute(new DialogCallback<CommonResponseBean<Void>>(this, true, new String[]{"consignee", "address", "mobile", "is_default", "province", "city", "district", "address_id"}, new Object[]{name, address, phone, CreateAddressDefault.isChecked() ? "1" : "0", positions[0], positions[1], positions[2], bean != null ? bean.getAddress_id() : ""}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            showToast(bean == null ? "添加成功" : "修改成功");
                            finish();
                        }
                    });
                }
                break;
        }
    }
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String provinceName = province.name;
        String cityName = city != null ? city.name : "";
        String countyName = county != null ? county.name : "";
        CreateAddressPosition.setText(provinceName + cityName + countyName);
        // A missing city or county leaves an empty slot, so the tag always has exactly two commas;
        // the street argument is ignored.
        CreateAddressPosition.setTag(province.id + "," + (city != null ? city.id : "") + "," + (county != null ? county.id : ""));
    }

}
