/*
 * Shows a return or refund request form for one order, built from a serialized
 * ReturnGoodsCreateBean passed in the intent extras under "bean". initView stores that bean, and
 * initDate draws the order number, refund amount and three photo slots from it. The bean is the
 * one place the photo paths live. Picking a photo uploads it and writes the returned server path
 * into the matching slot. Deleting a photo blanks its slot. Both then re-run initDate to redraw.
 * The confirm button sends the order id, chosen return type, typed explanation and the three
 * paths, then opens the return list and closes this screen.
 */
package com.telvero.android.kumei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ReturnGoodsCreateBean;
import com.telvero.android.kumei.bean.UserheadimgBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

//退货退款申请
public class ReturnGoodsActivity extends BaseActivity {

    @BindView(R.id.return_goods_RadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.return_goods_orderId)
    TextView returnGoodsOrderId;
    @BindView(R.id.return_goods)
    RadioButton returnGoods;
    @BindView(R.id.return_money)
    RadioButton returnMoney;
    @BindView(R.id.return_goods_orderMoney)
    TextView returnGoodsOrderMoney;
    @BindView(R.id.item_create_comment_content)
    EditText itemCreateCommentContent;
    @BindView(R.id.item_create_comment_image1)
    ImageView itemCreateCommentImage1;
    @BindView(R.id.item_create_comment_image1_delete)
    ImageView itemCreateCommentImage1Delete;
    @BindView(R.id.item_create_comment_image2)
    ImageView itemCreateCommentImage2;
    @BindView(R.id.item_create_comment_image2_delete)
    ImageView itemCreateCommentImage2Delete;
    @BindView(R.id.item_create_comment_image3)
    ImageView itemCreateCommentImage3;
    @BindView(R.id.item_create_comment_image3_delete)
    ImageView itemCreateCommentImage3Delete;

    /**
     * Holds the order fields and the three explain image paths. Uploads and deletes change the
     * image paths in place, and the submit request sends whatever they hold at that moment.
     */
    private ReturnGoodsCreateBean bean;


    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("退货退款申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a Bundle holding a ReturnGoodsCreateBean under "bean".
        bean = (ReturnGoodsCreateBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    protected void initDate() {
        // Reads the bean stored by initView. initDate is also the redraw step after any change to
        // the photo slots.
        returnGoodsOrderId.setText(new SpanUtils().append("订单号：").append(bean.getOrder_sn()).setForegroundColor(mContext, R.color.colorTextBlack).create());
        returnGoodsOrderMoney.setText(new SpanUtils().append("退款金额：").append("￥" + bean.getReturn_money()).setForegroundColor(mContext, R.color.colorRed).create());
        // A slot with a non-empty path loads that relative path under the server base. An empty or
        // null path shows the add placeholder instead. For example, explain_img1 of "" gives the
        // placeholder, and the delete icon below is GONE.
        ImageLoader.getInstance().loadImage(mContext, !TextUtils.isEmpty(bean.getExplain_img1()) ? "https://shop.example/" + bean.getExplain_img1() : R.drawable.create_comment_add, itemCreateCommentImage1);
        ImageLoader.getInstance().loadImage(mContext, !TextUtils.isEmpty(bean.getExplain_img2()) ? "https://shop.example/" + bean.getExplain_img2() : R.drawable.create_comment_add, itemCreateCommentImage2);
        ImageLoader.getInstance().loadImage(mContext, !TextUtils.isEmpty(bean.getExplain_img3()) ? "https://shop.example/" + bean.getExplain_img3() : R.drawable.create_comment_add, itemCreateCommentImage3);
        // Each delete icon is visible only while its slot holds a path, so only filled slots can
        // be cleared.
        itemCreateCommentImage1Delete.setVisibility(!TextUtils.isEmpty(bean.getExplain_img1()) ? View.VISIBLE : View.GONE);
        itemCreateCommentImage2Delete.setVisibility(!TextUtils.isEmpty(bean.getExplain_img2()) ? View.VISIBLE : View.GONE);
        itemCreateCommentImage3Delete.setVisibility(!TextUtils.isEmpty(bean.getExplain_img3()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中照片处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 stand for the three photo slots, as chosen in onClick. Results
        // with any other code, or without RESULT_OK, are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2 || requestCode == 3)) {
            if (data != null) {
                // The picker is limited to one photo, so only index 0 is read. A null or empty
                // list here would throw.
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // Uploads the picked file as the "img" part, using its full local path as the file
                // name. The key and value arrays given to DialogCallback pair up by index, here
                // "type" with "3".
                OkGo.<CommonResponseBean<UserheadimgBean>>post("https://shop.example/Mapi/?url=/user/upload_img").params("img", (new File(photos.get(0))), photos.get(0)).execute(new DialogCallback<CommonResponseBean<UserheadimgBean>>(this, true, new String[]{"type"}, new String[]{"3"}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<UserheadimgBean>> response) {
                        // requestCode is captured from onActivityResult and picks which slot
                        // receives the uploaded path. For example, code 2 writes explain_img2.
                        if (requestCode == 1) {
                            bean.setExplain_img1(response.body().getData().getImg_path());
                        } else if (requestCode == 2) {
                            bean.setExplain_img2(response.body().getData().getImg_path());
                        } else if (requestCode == 3) {
                            bean.setExplain_img3(response.body().getData().getImg_path());
                        }
                        // Redraws from the bean so the new image and its delete icon appear.
                        initDate();
                    }
                });
            }
        }
    }

    @OnClick({R.id.item_create_comment_image1, R.id.item_create_comment_image1_delete, R.id.item_create_comment_image2,
            R.id.item_create_comment_image2_delete, R.id.item_create_comment_image3, R.id.item_create_comment_image3_delete, R.id.return_goods_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_create_comment_image1:
            case R.id.item_create_comment_image2:
            case R.id.item_create_comment_image3://图片编辑
                // Opens a single-photo picker with the camera on, GIFs off and no preview. The
                // request code is 1 for image1, 2 for image2, and 3 otherwise, which here means
                // image3.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(this, view.getId() == R.id.item_create_comment_image1 ? 1 : (view.getId() == R.id.item_create_comment_image2 ? 2 : 3));
                break;
            case R.id.item_create_comment_image1_delete:
            case R.id.item_create_comment_image2_delete:
            case R.id.item_create_comment_image3_delete:
                // Sets the path to "" rather than null, which initDate treats as empty. Only the
                // local bean changes; no request is sent here.
                if (view.getId() == R.id.item_create_comment_image1_delete) {
                    bean.setExplain_img1("");
                } else if (view.getId() == R.id.item_create_comment_image2_delete) {
                    bean.setExplain_img2("");
                } else if (view.getId() == R.id.item_create_comment_image3_delete) {
                    bean.setExplain_img3("");
                }
                initDate();
                break;
            case R.id.return_goods_ok://退款申请
                // back_type is "1" when the return_money button is checked and "2" otherwise,
                // including when nothing is checked. The six values match the six keys by index,
                // and the explanation is sent even if it is empty.
                OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/order/order_return")
                        .execute(new DialogCallback<CommonResponseBean<Void>>(this, true,
                                new String[]{"order_id", "back_type", "back_explain", "explain_img1", "explain_img2", "explain_img3"},
                                new String[]{bean.getOrder_id(),
                                        (mRadioGroup.getCheckedRadioButtonId() == R.id.return_money ? "1" : "2"),
                                        itemCreateCommentContent.getText().toString(),
                                        bean.getExplain_img1(),
                                        bean.getExplain_img2(),
                                        bean.getExplain_img3(),}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                // Shows the server's message text from the response body.
                                showToast(response.body().getMessage().getMsg_desc());
                                // Opens the return list, then finishes this form so Back does not
                                // return to an already submitted request.
                                ActivityUtils.startActivity(mContext, ReturnGoodsListActivity.class);
                                finish();
                            }
                        });
                break;
        }
    }
}
