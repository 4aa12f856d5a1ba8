/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and birthday. initDate
 * fetches the current profile and fills the text views. Tapping the nickname, sex or birthday row
 * opens a dialog or picker that only changes the displayed text; picking an avatar uploads it at
 * once and keeps the reply in headimgbean. The toolbar's right text works as a two-state button:
 * the first tap turns 编辑 into 保存, and the next tap calls setSaveInfo. setSaveInfo reads the text
 * views back, posts them with the uploaded image path, writes the changes into the stored user
 * info and closes the screen. So the text views and headimgbean are the state shared between the
 * dialogs and the save.
 */
package com.telvero.android.kumei.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.UserInfoBean;
import com.telvero.android.kumei.bean.UserSettinginfoBean;
import com.telvero.android.kumei.bean.UserheadimgBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.weight.MyLineralayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import me.iwf.photopicker.PhotoPicker;

/**
 * 个人信息
 */

public class UserInfoActivity extends BaseActivity {
    private static String TAG = "UserInfoActivity";
    @BindView(R.id.all_layout)
    MyLineralayout mAll_layout;
    @BindView(R.id.rel_userHead)
    RelativeLayout mRel_userhead;
    @BindView(R.id.rel_userNickname)
    RelativeLayout mRel_usernickname;
    @BindView(R.id.rel_userSex)
    RelativeLayout mRel_usersex;
    @BindView(R.id.rel_userDatetime)
    RelativeLayout mRel_userdate;
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.usersetting_Nickname)
    TextView usersettingNickname;
    @BindView(R.id.usersetting_sex)
    TextView usersettingSex;
    @BindView(R.id.usersetting_Datetime)
    TextView usersettingDatetime;
    @BindView(R.id.toolBar_tvRight)
    TextView mTv_right;

    /**
     * Created in initDate. Its year, month and day set the birthday picker's initial selection, so
     * the picker opens on the moment the screen loaded.
     */
    private Calendar calendar;

    /**
     * Stays null until an avatar upload succeeds. setSaveInfo sends its image path and copies its
     * image URL into the stored user info; while it is null, an empty headimg is sent.
     */
    private UserheadimgBean headimgbean = null;

    /**
     * A new dialog replaces this one on every tap of the birthday row.
     */
    private DatePickerDialog mDatedialog = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_userinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("个人信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setText("编辑");
        // Starts enabled; the first tap on the right toolbar text sets it to false.
        mAll_layout.setEnable(true);
        calendar = Calendar.getInstance();
        OkGo.<CommonResponseBean<UserSettinginfoBean>>post("https://mall.example/Mapi/?url=/user/get_userinfo")
                .execute(new DialogCallback<CommonResponseBean<UserSettinginfoBean>>(this, true, new String[0], new Object[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<UserSettinginfoBean>> response) {
                        // If the response carries no data, the views keep their layout defaults.
                        UserSettinginfoBean userSettinginfoBean = response.body().getData();
                        if (userSettinginfoBean != null) {
                            // The sex row shows the server's description text, which setSaveInfo
                            // later maps back to a code by comparing it with 男.
                            ImageLoader.getInstance().loadCircleUserIcon(mContext, userSettinginfoBean.getUser_headimg(), imgUserhead);
                            usersettingNickname.setText(userSettinginfoBean.getUser_nickname());
                            usersettingSex.setText(userSettinginfoBean.getUser_sex_des());
                            usersettingDatetime.setText(userSettinginfoBean.getBirthday());
                        }
                    }
                });
    }

    @OnClick({R.id.rel_userHead,R.id.rel_userNickname,R.id.rel_userSex,R.id.rel_userDatetime,R.id.toolBar_tvRight})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rel_userHead:
                // Only one photo may be chosen, so onActivityResult reads just the first path; 233
                // is the request code that onActivityResult checks for.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(this, 233);
                break;
            case R.id.rel_userNickname:
                View mEditTextView = getLayoutInflater().inflate(R.layout.dialog_nickname_edittext, null);
                final EditText mEditText = mEditTextView.findViewById(R.id.nickname_EditText);
                AlertDialog alertDialogUserName = new AlertDialog.Builder(mContext)
                        .setTitle("昵称修改")
                        .setView(mEditTextView)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String mNickname = mEditText.getText().toString();
                                // The positive button closes the dialog even on empty input, so an
                                // empty entry only shows the toast and the old nickname stays.
                                if (TextUtils.isEmpty(mNickname)) {
                                    showToast("请输入昵称");
                                } else {
                                    usersettingNickname.setText(mNickname);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                alertDialogUserName.show();
                // Tapping outside the dialog cancels it without changing the nickname.
                alertDialogUserName.setCanceledOnTouchOutside(true);
                break;
            case R.id.rel_userSex:
                final String[] sexS = {"男", "女"};
                AlertDialog alertDialog = new AlertDialog.Builder(UserInfoActivity.this)
                        .setItems(sexS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped item's index into sexS, so 0 shows 男 and 1
                                // shows 女.
                                usersettingSex.setText(sexS[which]);
                            }
                        })
                        .setTitle("请选择性别")
                        .create();
                alertDialog.show();
                alertDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.rel_userDatetime:
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at zero, so January (month 0) prints as 1.
                        // Nothing is zero-padded: day 5 of month index 2 gives year-3-5.
                        usersettingDatetime.setText(year + "-" + (month + 1) + "-" + day);
                    }
                };
                mDatedialog = new DatePickerDialog(mContext, 0, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // Dates after the current moment cannot be picked.
                mDatedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatedialog.show();
                break;
            case R.id.toolBar_tvRight:
                // The label text itself holds the edit state: while it reads exactly 编辑 the tap
                // switches modes, and any other text saves.
                if (mTv_right.getText().toString().equals("编辑")) {
                    mTv_right.setText("保存");
                    mAll_layout.setEnable(false);
                } else {
                    setSaveInfo();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上传所选头像
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // The same local path is used for both the file and its upload file name; the
                // extra pair type=1 goes to DialogCallback.
                OkGo.<CommonResponseBean<UserheadimgBean>>post("https://mall.example/Mapi/?url=/user/upload_img")
                        .params("img", new File(photos.get(0)), photos.get(0))
                        .execute(new DialogCallback<CommonResponseBean<UserheadimgBean>>(this, true, new String[]{"type"}, new String[]{"1"}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<UserheadimgBean>> response) {
                                // Each successful upload replaces the previous bean, so a later
                                // save uses the most recent avatar.
                                headimgbean = response.body().getData();
                                ImageLoader.getInstance().loadCircleUserIcon(mContext, headimgbean.getImg_url(), imgUserhead);
                            }
                        });
            }
        }
    }

    private void setSaveInfo() {
        // All three values come from the text views, so unsaved dialog edits and server-loaded
        // values are treated the same.
        final String mNickname = usersettingNickname.getText().toString().trim();
        final String mSex = usersettingSex.getText().toString().trim();
        final String mDatetime = usersettingDatetime.getText().toString().trim();
        String mImg_head = "";
        if (headimgbean != null) {
            mImg_head = headimgbean.getImg_path();
        }
        // Saving needs non-empty nickname, sex and birthday after trimming. The sex text is sent
        // as 1 for 男 and 2 for anything else.
        if (!TextUtils.isEmpty(mNickname) && !TextUtils.isEmpty(mSex) && !TextUtils.isEmpty(mDatetime)) {
            OkGo.<CommonResponseBean<UserSettinginfoBean>>post("https://mall.example/Mapi/?url=/user/edit_userinfo")
                    .execute(new DialogCallback<CommonResponseBean<UserSettinginfoBean>>(this, true,
                            new String[]{"headimg", "nickname", "sex", "birthday"},
                            new Object[]{mImg_head, mNickname, mSex.equals("男") ? "1" : "2", mDatetime}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<UserSettinginfoBean>> response) {
                            showToast("保存成功");
                            // Only the avatar (when one was uploaded), nickname and sex are copied
                            // into the stored UserInfoBean; the birthday is sent to the server but
                            // not written here.
                            UserInfoBean userInfoBean = SPUtils.getUserInfo(mContext);
                            if (headimgbean != null) {
                                userInfoBean.setUser_headimg(headimgbean.getImg_url());
                            }
                            userInfoBean.setUser_nickname(mNickname);
                            userInfoBean.setUser_sex_des(mSex);
                            userInfoBean.setUser_sex(mSex.equals("男") ? "1" : "2");
                            SPUtils.setUserInfo(mContext, userInfoBean);
                            finish();
                        }
                    });
        } else {
            showToast("请完善信息");
        }
    }
}
