/*
 * Shows the cart. getData fills one list shared with CarAdapter, each bean keeps its own
 * selection, and setTotal recomputes the selected total and the select-all box after every change.
 * The cart reloads on each resume, on pull-to-refresh and after each successful delete; without
 * the stored UserInfo key it is emptied locally instead. The toolbar's right label is the only
 * record of edit mode, so the bottom button deletes the selected items while the label reads 完成
 * and opens order confirmation otherwise.
 */
package com.telvero.android.kumei.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.SystemMessageActivity;
import com.telvero.android.kumei.adapter.CarAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.CarBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：勾选结算，编辑模式下删除勾选的商品
 */
public class CarFragment extends BaseFragment implements RefreshCallBack, CarAdapter.CarItemSelectListener {

    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.cart_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cart_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cart_all_check)
    CheckBox cartAllCheck;
    @BindView(R.id.cart_all_total)
    TextView cartAllTotal;
    @BindView(R.id.cart_ok)
    Button cartOk;
    @BindView(R.id.total_layout)
    AutoLinearLayout total_layout;

    /**
     * This is the one list the adapter holds. It is cleared and refilled in place, never replaced,
     * so the adapter always sees the same object.
     */
    private List<CarBean.GoodsListBean> list = new ArrayList<>();
    private CarAdapter mAdapter;

    public static CarFragment newInstance(String param1) {
        return new CarFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_car;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives this list itself, so each notifyDataSetChanged below reflects edits
        // made directly to it.
        mAdapter = new CarAdapter(mContext, list);
        mAdapter.setCarItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        setRefresh(mRefreshLayout, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched every time the fragment resumes, not just once.
        getData();
    }

    // 未登录时购物车为空
    private void getData() {
        // Without the UserInfo key the list is emptied and the refresh indicator stopped here,
        // because no request is made whose onFinish would stop it.
        if (!SPUtils.contains(mContext, "UserInfo")) {
            list.clear();
            mAdapter.notifyDataSetChanged();
            setTotal();
            setFinishRefresh(mRefreshLayout, false);
            return;
        }
        OkGo.<CommonResponseBean<CarBean>>post("https://shop.example/Mapi/?url=/cart/get_list")
                .execute(new JsonCallback<CommonResponseBean<CarBean>>(getActivity(), true, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<CarBean>> response) {
                        list.clear();
                        // The reply brings new bean objects, so selection set on the old beans
                        // does not carry over to them.
                        list.addAll(response.body().getData().getGoods_list());
                        mAdapter.notifyDataSetChanged();
                        setTotal();
                    }

                    @Override
                    public void onFinish() {
                        setFinishRefresh(mRefreshLayout, false);
                    }
                });
    }

    // 合计勾选的商品，全选框随之更新
    private void setTotal() {
        // Sums price times quantity over the selected beans. For example, selected items at 12.5 x
        // 2 and 3 x 1 give 28.00, and any unselected item clears all.
        double total = 0;
        // An empty cart starts all as false, so the select-all box shows unchecked.
        boolean all = !list.isEmpty();
        for (CarBean.GoodsListBean bean : list) {
            // goods_price must parse as a double and goods_number as an int, or parsing throws
            // NumberFormatException.
            if (bean.isSelect())
                total += Double.parseDouble(bean.getGoods_price()) * Integer.parseInt(bean.getGoods_number());
            else
                all = false;
        }
        cartAllCheck.setChecked(all);
        cartAllTotal.setText(String.format("合计：￥%.2f", total));
    }

    /**
     * rec_id is one id, or several joined with commas by the bulk delete. On success the whole
     * cart is reloaded rather than rows being removed locally.
     */
    private void deleteCart(String rec_id) {
        OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/cart/delete_cart")
                .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"rec_id"}, new Object[]{rec_id}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        getData();
                    }
                });
    }

    @Override
    public void selectItem(int position, boolean isChecked) {
        // 绑定行时 setChecked 也会回调，忽略
        if (!mRecyclerView.isComputingLayout()) {
            // Selection is stored on the bean, not the row view, and the total is recomputed at
            // once.
            list.get(position).setSelect(isChecked);
            setTotal();
        }
    }

    @Override
    public void updateNumber(int position, final String number) {
        // The bean is captured before the request, so the reply updates that same object.
        final CarBean.GoodsListBean bean = list.get(position);
        OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/cart/update_cart")
                .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"rec_id", "number"}, new Object[]{bean.getRec_id(), number}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        // The quantity changes locally only after the server accepts it, and the
                        // total then uses the new value.
                        bean.setGoods_number(number);
                        setTotal();
                    }

                    @Override
                    public void onError(Response<CommonResponseBean<Void>> response) {
                        super.onError(response);
                        // On failure the bean keeps its old quantity and all rows are redrawn from
                        // the list.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void deleteItem(int position) {
        // 收回左滑的行：刷新后它会显示下一件商品
        mRecyclerView.getLayoutManager().findViewByPosition(position).scrollTo(0, 0);
        deleteCart(list.get(position).getRec_id());
    }

    @Override
    public void getRefreshDate(int page, int count) {
        getData();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @OnClick({R.id.toolBar_tvRight, R.id.cart_all_check, R.id.cart_ok})
    public void onClick(View view) {
        // Every button here needs a login. A logged-out tap opens the login screen and does
        // nothing else.
        if (!SPUtils.contains(mContext, "UserInfo")) {
            ActivityUtils.openLoginActivity(mContext, false);
            return;
        }
        switch (view.getId()) {
            case R.id.toolBar_tvRight: //编辑/完成
                // The label is the mode. For example, while it reads 编辑, a tap switches it to 完成,
                // hides the total row, which keeps its space because it is INVISIBLE rather than
                // GONE, and turns the button into 删除.
                boolean edit = toolBarTvRight.getText().equals("编辑");
                toolBarTvRight.setText(edit ? "完成" : "编辑");
                total_layout.setVisibility(edit ? View.INVISIBLE : View.VISIBLE);
                cartOk.setText(edit ? "删除" : "结算");
                break;
            case R.id.cart_all_check: //全选
                for (CarBean.GoodsListBean bean : list) {
                    // The checkbox has already toggled when the click arrives, so its new state is
                    // copied to every bean.
                    bean.setSelect(cartAllCheck.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                setTotal();
                break;
            case R.id.cart_ok: //结算，编辑时删除
                // Collects rec_ids of the selected beans. For example, selected ids 11 and 14
                // become the string 11,14 for either the delete request or the order screen.
                List<String> ids = new ArrayList<>();
                for (CarBean.GoodsListBean bean : list) {
                    if (bean.isSelect())
                        ids.add(bean.getRec_id());
                }
                // Edit mode is read back from the label, so this comparison and the toggle above
                // must use the same text.
                if (ids.isEmpty())
                    showToast("请选择商品");
                else if (toolBarTvRight.getText().equals("完成"))
                    deleteCart(TextUtils.join(",", ids));
                else
                    ActivityUtils.openConfirmationOrderActivity(getActivity(), "0", "0", TextUtils.join(",", ids), 0);
                break;
        }
    }

    @OnClick(R.id.cart_message)
    public void onClick() {
        ActivityUtils.startActivityByLogin(mContext, SystemMessageActivity.class);
    }
}
