/*
 * Binds shopping-cart goods into swipeable item_car rows. It reports every user action to the
 * single CarItemSelectListener set through setCarItemClick: checkbox toggles, quantity changes
 * from the AmountView, and taps on the delete view that the SwipeLayout reveals. Each report
 * carries the row position, and the adapter changes neither the beans nor the list itself.
 * setCarItemClick must therefore be called before users interact with the rows, because the
 * callbacks use the field directly.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.CarBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.weight.AmountView;
import com.telvero.android.kumei.weight.swipeLayout.SwipeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @description: 购物车适配器
 */
public class CarAdapter extends CommonAdapter<CarBean.GoodsListBean> {
    /**
     * Stays null until setCarItemClick is called; every row shares it.
     */
    private CarItemSelectListener carItemSelectListener;

    public CarAdapter(Context context, List<CarBean.GoodsListBean> datas) {
        super(context, R.layout.item_car, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CarBean.GoodsListBean carBean, final int position) {
        ImageLoader.getInstance().loadImage(mContext, carBean.getGoods_img(), ((ImageView) holder.getView(R.id.item_car_image)));
        holder.setText(R.id.item_car_title, carBean.getGoods_name())
                .setChecked(R.id.item_car_cb, carBean.isSelect())
                .setText(R.id.item_car_attr, carBean.getGoods_attr())
                .setText(R.id.item_car_hint, carBean.getGoods_explain())
                .setVisible(R.id.item_car_hint, !TextUtils.isEmpty(carBean.getGoods_explain()))//无说明时隐藏
                .setText(R.id.item_car_price, carBean.getGoods_price());

        CheckBox checkBox = holder.getView(R.id.item_car_cb);
        // Reports the new check state and position only. The bean's isSelect is not updated here,
        // so the listener has to write it back, or the next bind restores the old check state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                carItemSelectListener.selectItem(position, isChecked);
            }
        });

        final AmountView amountView = holder.getView(R.id.item_car_amount_view);
        // The upper limit is effectively unbounded. The current value comes from goods_number,
        // which must parse as an int ("2" becomes 2); otherwise parseInt throws
        // NumberFormatException.
        amountView.setMaxValue(Integer.MAX_VALUE);
        amountView.setCurrentValue(Integer.parseInt(carBean.getGoods_number()));
        amountView.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int value) {
                // The new count is passed as a String ("3" for 3), the same type goods_number
                // uses.
                carItemSelectListener.updateNumber(position, value + "");
            }
        });

        SwipeLayout swipeLayout = holder.getView(R.id.item_car_SwipeLayout);
        // The delete click is attached to the view that swiping reveals. The row is not removed
        // here; the listener decides what to do.
        swipeLayout.getDeleteView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carItemSelectListener.deleteItem(position);
            }
        });
    }

    /**
     * Replaces the one listener shared by all rows. The anonymous handlers read the field when a
     * click happens, so rows already bound also pick up the new listener.
     */
    public void setCarItemClick(CarItemSelectListener carItemSelectListener) {
        this.carItemSelectListener = carItemSelectListener;
    }

    /**
     * Each position argument is the adapter position captured when the row was bound.
     */
    public interface CarItemSelectListener {
        void selectItem(int position, boolean isChecked);

        void updateNumber(int position, String number);

        void deleteItem(int position);
    }
}
