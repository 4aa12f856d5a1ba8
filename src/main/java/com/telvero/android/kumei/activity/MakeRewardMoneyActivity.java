/*
 * Shows the payout details of one reward record, identified by the "log_id" intent extra, and lets
 * the user attach a payment proof image to it. initDate posts log_id to the cash_info endpoint and
 * fills the name, amount, account, progress drawable and image from the returned bean. Tapping the
 * image opens a one-photo picker. onActivityResult uploads the chosen file, then sends the
 * returned path with log_id to upload_cash, and on success calls initDate again so the screen
 * reflects the new status. The bean field, set only by a successful initDate response, is shared
 * with the copy-account button.
 */
package com.telvero.android.kumei.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.MakeRewardMoneyBean;
import com.telvero.android.kumei.bean.UserheadimgBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class MakeRewardMoneyActivity extends BaseActivity {


    @BindView(R.id.MakeRewardMoneyName)
    TextView MakeRewardMoneyName;
    @BindView(R.id.MakeRewardMoney)
    TextView MakeRewardMoney;
    @BindView(R.id.MakeRewardMoneyAccount)
    TextView MakeRewardMoneyAccount;
    @BindView(R.id.MakeRewardMoneyProgress)
    ImageView MakeRewardMoneyProgress;
    @BindView(R.id.MakeRewardMoneyImage)
    ImageView MakeRewardMoneyImage;
    /**
     * Stays null until the cash_info request succeeds; the copy branch in onClick checks it before
     * use.
     */
    private MakeRewardMoneyBean bean;
    /**
     * Replaced in initView by the "log_id" extra, which both initDate and the upload submission
     * send as the log_id parameter.
     */
    private String log_id = "0";

    @Override
    protected int getLayout() {
        return R.layout.activity_make_reward_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        log_id = getIntent().getExtras().getString("log_id");

        setStatusBarColor(R.color.colorWhite);
        setTitleBar("奖励打款", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {

        // DialogCallback is given parallel key and value arrays, so "log_id" is sent with the
        // current log_id value.
        OkGo.<CommonResponseBean<MakeRewardMoneyBean>>post("https://shop.example/Mapi/?url=/agency/cash_info")
                .execute(new DialogCallback<CommonResponseBean<MakeRewardMoneyBean>>(MakeRewardMoneyActivity.this, true, new String[]{"log_id"}, new String[]{log_id}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MakeRewardMoneyBean>> response) {
                        bean = response.body().getData();
                        MakeRewardMoneyName.setText("奖励账号:" + bean.getUser_phone());
                        MakeRewardMoney.setText("奖励金额:" + bean.getAward_money() + "元");
                        MakeRewardMoneyAccount.setText("支付宝账号:" + bean.getAli_account());

                        // Status 1 selects the first progress drawable, 2 the second, and any
                        // other value, for example 3 or 0, the third.
                        MakeRewardMoneyProgress.setBackgroundResource(response.body().getData().getStatus() == 1 ? R.drawable.make_reward_money_progress_one : bean.getStatus() == 2 ? R.drawable.make_reward_money_progress_two : R.drawable.make_reward_money_progress_three);

                        // While status is 1 the slot shows the bundled placeholder drawable; for
                        // any other status it loads the pay_img value returned by the server.
                        ImageLoader.getInstance().loadImage(mContext, bean.getStatus() == 1 ? R.drawable.make_reward_money_image : bean.getPay_img(), MakeRewardMoneyImage);
                    }
                });
    }

    @OnClick({R.id.MakeRewardMoneyImage, R.id.MakeRewardMoneyAccountCopy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MakeRewardMoneyImage:
                // Only one photo can be picked, with the camera offered and GIFs and preview off;
                // request code 233 must match the check in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(MakeRewardMoneyActivity.this, 233);
                break;
            case R.id.MakeRewardMoneyAccountCopy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Before the details load there is no account to copy, so the tap does nothing
                // instead of touching a null bean.
                if (bean == null) break;
                cmb.setPrimaryClip(ClipData.newPlainText(null, bean.getAli_account()));
                showToast("复制成功");
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that came back OK for request 233 are handled; cancelled picks fall
        // through untouched.
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                final ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // Uploads the first selected path as the multipart "img" part with type "4";
                // photos.get(0) relies on the picker returning at least one path.
                OkGo.<CommonResponseBean<UserheadimgBean>>post("https://shop.example/Mapi/?url=/user/upload_img")
                        .params("img", new File(photos.get(0)), photos.get(0))
                        .execute(new DialogCallback<CommonResponseBean<UserheadimgBean>>(this, true, new String[]{"type"}, new String[]{"4"}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<UserheadimgBean>> response) {
                                // The image is shown from img_url at once, while the following
                                // submission sends img_path as pay_img: one field is used for
                                // display, the other for the record.
                                ImageLoader.getInstance().loadImage(mContext, response.body().getData().getImg_url(), MakeRewardMoneyImage);
                                // Nested in the upload's success callback, so pay_img is submitted
                                // only after the file upload has succeeded and returned a path.
                                OkGo.<CommonResponseBean<MakeRewardMoneyBean>>post("https://shop.example/Mapi/?url=/agency/upload_cash")
                                        .execute(new DialogCallback<CommonResponseBean<MakeRewardMoneyBean>>(MakeRewardMoneyActivity.this, true, new String[]{"log_id", "pay_img"}, new String[]{log_id, response.body().getData().getImg_path()}) {
                                            @Override
                                            public void onSuccess(Response<CommonResponseBean<MakeRewardMoneyBean>> response) {
                                                showToast("提交成功");
                                                // Reloading the details updates the progress
                                                // drawable and the image to the status the server
                                                // now reports.
                                                initDate();
                                            }
                                        });

                            }
                        });

            }
        }
    }
}
