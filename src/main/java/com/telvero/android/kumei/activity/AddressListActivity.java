/*
 * Lists the user's shipping addresses in a pull-to-refresh RecyclerView, in one of two modes
 * chosen by the intent's "type" extra. Type -1 is manage mode: a create button shows and row taps
 * do nothing. Any other type is pick mode: a tapped row is returned to the caller as a serialized
 * bean with RESULT_OK, and a "管理" button opens manage mode. Paging runs through setRefresh and
 * getRefreshDate, which clears the list on page 1 and appends on later pages. Row buttons set the
 * default, delete an address, or fetch details and open the editor.
 */
package com.telvero.android.kumei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.AddressListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.AddressBean;
import com.telvero.android.kumei.bean.AddressListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.telvero.android.kumei.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/*收货地址管理*/

public class AddressListActivity extends BaseActivity implements RefreshCallBack, MultiItemTypeAdapter.OnItemClickListener, BaseAdapterItemOnClickListener {
    @BindView(R.id.AddressList_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.AddressList_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.AddressList_create)
    Button AddressListCreate;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;

    private AddressListAdapter mAdapter;
    /**
     * -1 means manage mode and other values mean pick mode. The value is overwritten from the
     * extras in initView.
     */
    private int type = -1;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned.
     */
    private List<AddressListBean.ListBean> list = new ArrayList<>();//地址集合

    @Override
    protected int getLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getExtras().getInt("type");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar(type == -1 ? "管理收货地址" : "选择收货地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolBarTvRight.setVisibility(type == -1 ? View.GONE : View.VISIBLE);//管理按钮
        AddressListCreate.setVisibility(type == -1 ? View.VISIBLE : View.GONE);//添加收货地址

        toolBarTvRight.setText("管理");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter holds the same list reference, so changes below must be followed by
        // notifyDataSetChanged.
        mAdapter = new AddressListAdapter(mContext, list, type, this);
        mRecyclerView.setAdapter(mAdapter);

        setRefresh(mRefreshLayout, this);//设置刷新

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume so addresses added or edited in CreateAddressActivity show on
        // return. The 0 is the delay.
        mRefreshLayout.autoRefresh(0);
    }

    @OnClick({R.id.AddressList_create, R.id.toolBar_tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AddressList_create:
                ActivityUtils.startActivity(mContext, CreateAddressActivity.class);
                break;
            case R.id.toolBar_tvRight://点击“管理”
                // Opens a new list in manage mode on top of this one, and the picker stays
                // underneath.
                ActivityUtils.openAddressListActivity(this, -1, 0);
                break;
        }
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // Builds the pagination map from the base class's pageRefresh and pageCount fields, not
        // from the page and count arguments.
        OkGo.post("https://shop.example/Mapi/?url=/address/address_list").execute(new DialogCallback<CommonResponseBean<AddressListBean>>(this, true, new String[]{"pagination"}, new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
            @Override
            public void onSuccess(Response<CommonResponseBean<AddressListBean>> response) {
                // Page 1 replaces the list and later pages append. For example, page 2 adds its
                // rows after page 1's rows.
                if (pageRefresh == 1) list.clear();

                list.addAll(response.body().getData().getList());

                mAdapter.notifyDataSetChanged();

                // Hands the server pager to the base class to finish the refresh or load-more
                // state.
                setFinishRefresh(mRefreshLayout, response.body().getData().getPager());
            }
        });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // In manage mode (-1), row taps are ignored.
        if (type != -1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", list.get(position));
            intent.putExtras(bundle);
            AddressListActivity.this.setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void ItemClickKListener(View view, int position) {
        if (view.getId() == R.id.item_addressDefault) {//设为默认地址

            // The local list is updated right after this call without waiting for the response, so
            // the new default shows at once.
            OkGo.post("https://shop.example/Mapi/?url=/address/set_default").execute(new JsonCallback<CommonResponseBean<Void>>(mContext, true, new String[]{"address_id"}, new Object[]{list.get(position).getAddress_id()}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                    ToastUtils.showToast(mContext, "修改默认地址成功");
                }
            });
            // Clears every row marked "1", so exactly one row is default after the next step.
            for (int i = 0; i < list.size(); i++) {
                AddressListBean.ListBean listBean = list.get(i);
                if (listBean.getIs_default().equals("1")) {//修改原来的默认地址
                    listBean.setIs_default("0");
                    list.set(i, listBean);
                }
            }

            // Marks the tapped row. For example, rows [1,0,0] with position 2 become [0,0,1].
            AddressListBean.ListBean listBean = list.get(position);
            listBean.setIs_default("1");
            list.set(position, listBean);
            mAdapter.notifyDataSetChanged();

        } else if (view.getId() == R.id.item_addressDelete) {//删除地址

            // Kept as an object because the list may shift before the response arrives.
            // remove(address) then matches by equals, not by the old position.
            final AddressListBean.ListBean address = list.get(position);
            OkGo.post("https://shop.example/Mapi/?url=/address/del_address").execute(new JsonCallback<CommonResponseBean<Void>>(mContext, true, new String[]{"address_id"}, new Object[]{address.getAddress_id()}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                    ToastUtils.showToast(mContext, "删除地址成功");
                    list.remove(address);
                    mAdapter.notifyDataSetChanged();
                }
            });

        } else if (view.getId() == R.id.item_addressCreate) {//编辑地址

            // Fetches the full AddressBean and opens the editor with it under "bean". The list row
            // itself is not passed.
            OkGo.post("https://shop.example/Mapi/?url=/address/address_details").execute(new JsonCallback<CommonResponseBean<AddressBean>>(mContext, true, new String[]{"address_id"}, new Object[]{list.get(position).getAddress_id()}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<AddressBean>> response) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", response.body().getData());
                    ActivityUtils.startActivity(mContext, CreateAddressActivity.class, bundle);
                }
            });
        }
    }
}
