/*
 * A bottom sheet for choosing a goods specification and quantity, then adding the item to the cart
 * or going to checkout. The goods bean travels in the arguments and is restored in intLayoutId
 * before convertView builds the view. convertView shows the first gallery image, a price line
 * chosen by goods type and user rank, the stock count and the serial number. It also builds a tag
 * list of attributes and an amount picker capped at the stock count. The chosen attribute id is
 * kept as the tag layout's own View tag, and both buttons read it together with the amount.
 */
package com.telvero.android.kumei.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.GoodsDetailsBuyBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.telvero.android.kumei.utils.ToastUtils;
import com.telvero.android.kumei.weight.AmountView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：规格弹出框
 */
public class GoodsDetailsAttrDialog extends BaseNiceDialog {

    public static String BEAN = "bean";

    private GoodsDetailsBean bean;


    private boolean flag = false;

    public static GoodsDetailsAttrDialog newInstance(GoodsDetailsBean bean) {
        GoodsDetailsAttrDialog attrDialog = new GoodsDetailsAttrDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        attrDialog.setArguments(bundle);
        return attrDialog;
    }

    @Override
    public int intLayoutId() {
        bean = (GoodsDetailsBean) getArguments().getSerializable(BEAN);
        return R.layout.dialog_goods_type;
    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {


        setShowBottom(true);
        // Only the first gallery image is shown; an empty gallery list makes get(0) throw.
        ImageLoader.getInstance().loadRoundImage(getContext(), bean.getGoods_gallery().get(0), 2, (ImageView) holder.getView(R.id.dialog_type_goods));

        TextView price = holder.getView(R.id.dialog_type_price);
        // Price cases: type A with rank 1 or lower shows shop_price, type A with rank above 1
        // shows vip_price, and type B shows exchange_price plus exchange_integral points. Any
        // other type leaves the layout's default text. For example, type A with rank 2 shows the
        // VIP price. user_rank must parse as an int, or parseInt throws.
        if (bean.getGoods_type().equals("A") && Integer.parseInt(bean.getUser_rank()) <= 1)
            price.setText(new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(bean.getShop_price())
                    .setFontSize(20, true)
                    .create());
        else if (bean.getGoods_type().equals("A") && Integer.parseInt(bean.getUser_rank()) > 1) {
            price.setText(new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(bean.getVip_price() + "")
                    .setFontSize(20, true)
                    .create());
        } else if (bean.getGoods_type().equals("B")) {
            // Shows the exchange price in large text, then a plus sign and the points in small
            // text.
            price.setText(new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(bean.getExchange_price())
                    .setFontSize(20, true)
                    .append("+" + bean.getExchange_integral() + "积分")
                    .setFontSize(12, true)
                    .create());
        }
        holder.setText(R.id.dialog_type_number, "仅剩" + bean.getGoods_number() + "件");
        holder.setText(R.id.dialog_type_code, "商品编号:" + bean.getGoods_sn());

        TagFlowLayout tagFlowLayout = holder.getView(R.id.dialog_type_flowlayout);

        // The hint and the tag list are hidden together when there are no attributes, which is
        // also the case in which both buttons skip the selection check.
        holder.getView(R.id.dialog_type_hint).setVisibility(bean.getGoods_attr().size() > 0 ? View.VISIBLE : View.GONE);
        tagFlowLayout.setVisibility(bean.getGoods_attr().size() > 0 ? View.VISIBLE : View.GONE);

        // The View tag holds the chosen attr_id and starts as "0", so goods without attributes
        // still send "0" to addCart and to checkout.
        tagFlowLayout.setTag("0");
        tagFlowLayout.setAdapter(new TagAdapter<GoodsDetailsBean.GoodsAttr>(bean.getGoods_attr()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailsBean.GoodsAttr o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_goods_attr, tagFlowLayout, false);
                tv.setText(o.getAttr_name());
                return tv;//返回一个View对象设置给标签
            }

            @Override
            public boolean setSelected(int position, GoodsDetailsBean.GoodsAttr s) {
                return super.setSelected(position, s);
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each tap stores the tapped attribute's id, whether the tap selected or
                // deselected it. That is why the buttons check getSelectedList before they trust
                // the tag.
                tagFlowLayout.setTag(bean.getGoods_attr().get(position).getAttr_id());
                return false;
            }
        });

        final AmountView amountView = holder.getView(R.id.amount_view);

        // Caps the amount at the stock count; goods_number must be an integer string, or parseInt
        // throws.
        amountView.setMaxValue(Integer.parseInt(bean.getGoods_number()));

        holder.setOnClickListener(R.id.good_details_add_car, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is blocked only when attributes exist and none is selected; with no
                // attributes the tag is still "0".
                if (bean.getGoods_attr().size() > 0 && tagFlowLayout.getSelectedList().isEmpty()) {
                    ToastUtils.showToast(getActivity(), "请选择商品规格");
                } else
                    HttpUtils.addCart(getActivity(), tagFlowLayout.getTag() + "", amountView.getCurrentValue() + "", bean.getGoods_id(), bean.getGoods_type(), new HttpSuccessCallback<CommonResponseBean.Message>() {
                        @Override
                        public void successCallback(CommonResponseBean.Message response) {
                            // The dialog is dismissed only inside the callback passed to addCart,
                            // so it stays open until that callback runs.
                            dismiss();
                        }
                    });
            }
        });

        holder.setOnClickListener(R.id.good_details_go_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard as the cart button. When the guard passes, checkout opens with a
                // GoodsDetailsBuyBean holding the goods id, type, amount and selected attr id.
                // Unlike the cart path, this path does not dismiss the dialog.
                if (bean.getGoods_attr().size() > 0 && tagFlowLayout.getSelectedList().isEmpty()) {
                    ToastUtils.showToast(getActivity(), "请选择商品规格");
                } else
                    ActivityUtils.openConfirmationOrderActivity(getActivity(),"0","0", new GoodsDetailsBuyBean(bean.getGoods_id(), bean.getGoods_type(), amountView.getCurrentValue() + "", tagFlowLayout.getTag() + ""), 1);
            }
        });

    }


}
