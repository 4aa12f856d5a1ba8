/*
 * Binds each shipping address into an item_address_list row, and the type passed to the
 * constructor sets the mode for every row. With type -1 the row shows the manager layout, whose
 * default, delete and edit controls all forward clicks to one listener together with the row
 * position. With any other type that layout is hidden, and a default address gets a red "[默认地址]"
 * prefix instead. The caller tells the three controls apart by the view it receives.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.AddressListBean;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 收货地址列表适配器
 */
public class AddressListAdapter extends CommonAdapter<AddressListBean.ListBean> {
    /**
     * -1 means managing mode; the constructor always overwrites this starting value.
     */
    private int type = -1;//适配器的显示类型
    private BaseAdapterItemOnClickListener listener;

    /**
     * @param context  上下文
     * @param datas    数据源
     * @param type     item布局类型
     * @param listener item点击事件
     */
    public AddressListAdapter(Context context, List<AddressListBean.ListBean> datas, int type, BaseAdapterItemOnClickListener listener) {
        super(context, R.layout.item_address_list, datas);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, AddressListBean.ListBean listBean, int position) {
        // The default checkbox is checked only when is_default equals "1". equals is called on the
        // field itself, here and in the span below, so is_default must be non-null.
        holder.setText(R.id.item_addUserName, "收货人:" + listBean.getConsignee())
                .setText(R.id.item_addMobileNumber, listBean.getMobile())
                .setVisible(R.id.item_address_manager_layout, type == -1)//-1才能显示管理布局
                .setChecked(R.id.item_addressDefault, listBean.getIs_default().equals("1"))
                .setOnClickListener(R.id.item_addressDefault, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ItemClickKListener(v, position);
                    }
                })
                .setOnClickListener(R.id.item_addressDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ItemClickKListener(v, position);
                    }
                })
                .setOnClickListener(R.id.item_addressCreate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ItemClickKListener(v, position);
                    }
                });

        TextView view = holder.getView(R.id.item_addressTv);
        // The prefix is appended even when it is empty, and the colour set right after it styles
        // that segment. For example, type 0 with is_default "1" gives a red [默认地址] followed by the
        // address in the normal colour, while type -1 gives only the address.
        view.setText(new SpanUtils()
                //非管理模式下的默认地址才有地址标识
                .append(type != -1 && listBean.getIs_default().equals("1") ? "[默认地址]" : "")
                .setForegroundColor(mContext, R.color.colorRed)
                .append("收货地址:" + listBean.getAddress())
                .create());
    }

}
