/*
 * Lets the user write one comment per item of a group-buy order and submit them all together. Each
 * row is a CreateCommentBean from the intent's "list" extra. The adapter reports clicks, text
 * edits and ratings through ItemClickKListener, which writes each change into the bean at that
 * row. Tapping one of a row's three image slots starts the photo picker with request code 1, 2 or
 * 3 and remembers the row in photoPosition; onActivityResult then uploads the image and stores the
 * returned path in the matching slot. The send button posts the order id together with the whole
 * list.
 */
package com.telvero.android.kumei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.CreateCommentAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.CreateCommentBean;
import com.telvero.android.kumei.bean.UserheadimgBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class GroupCommentActivity extends BaseActivity implements BaseAdapterItemOnClickListener {


    @BindView(R.id.CreateCommentRecyclerView)
    RecyclerView mRecyclerView;
    private  String order_id;
    /**
     * Replaced in initView by the intent's list. The adapter and every handler read and write this
     * same list, so it is the single copy that gets submitted.
     */
    private List<CreateCommentBean> list = new ArrayList<>();
    private CreateCommentAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_comment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("发表评论", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = getIntent().getExtras().getParcelableArrayList("list");
        // order_id is used only when the comments are sent in onClick.
        order_id = getIntent().getExtras().getString("order_id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CreateCommentAdapter(mContext, list, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
    }

    /**
     * Row whose image slot was tapped last, kept between starting the picker and receiving its
     * result; it stays -1 until a slot is tapped.
     */
    private int photoPosition = -1;

    @Override
    public void ItemClickKListener(View view, int position) {
        CreateCommentBean bean = list.get(position);
        switch (view.getId()) {
            case R.id.item_create_comment_image1_layout:
            case R.id.item_create_comment_image2_layout:
            case R.id.item_create_comment_image3_layout:
                photoPosition = position;
                // The request code encodes the slot: image1 gives 1, image2 gives 2, and anything
                // else (image3) gives 3. Example: tapping image2 in row 0 sets photoPosition to 0
                // and starts the picker with code 2, so the upload result later fills img_url2 of
                // row 0. The picker allows a single photo.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(this,view.getId() == R.id.item_create_comment_image1_layout ? 1 : (view.getId() == R.id.item_create_comment_image2_layout ? 2 : 3));
                break;
            case R.id.item_create_comment_image1_delete:
            case R.id.item_create_comment_image2_delete:
            case R.id.item_create_comment_image3_delete:
                // Deleting sets the slot's URL to an empty string, writes the bean back and
                // redraws the whole list.
                if (view.getId() == R.id.item_create_comment_image1_delete) bean.setImg_url1("");
                else if (view.getId() == R.id.item_create_comment_image2_delete)
                    bean.setImg_url2("");
                else if (view.getId() == R.id.item_create_comment_image3_delete)
                    bean.setImg_url3("");
                list.set(position, bean);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.item_create_comment_content:
                // Text changes are recorded only while the list is idle and not computing layout;
                // edits reported during a scroll or a layout pass are dropped.
                if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                    bean.setContent(((EditText) view).getText().toString());
                    list.set(position, bean);
                }
                break;
            case R.id.item_create_comment_star:
                // The rating is stored as its float text, so four stars become "4.0".
                bean.setStar(((RatingBar) view).getRating() + "");
                list.set(position, bean);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for one of the three slot codes, with data present, is handled;
        // cancellations and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2 || requestCode == 3)
                && data != null) {
            final ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // Uploads the first selected photo as the "img" file part, with "type" set to "2"
            // through DialogCallback's parallel name and value arrays. On success the server's
            // image path goes into the slot chosen by requestCode in row photoPosition, and the
            // list is redrawn.
            OkGo.<CommonResponseBean<UserheadimgBean>>post("https://shop-api.example/Mapi/?url=/user/upload_img")
                    .params("img", new File(photos.get(0)), photos.get(0))
                    .execute(new DialogCallback<CommonResponseBean<UserheadimgBean>>(this, true, new String[]{"type"}, new String[]{"2"}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<UserheadimgBean>> responseBeanResponse) {
                    CreateCommentBean bean = list.get(photoPosition);
                    if (requestCode == 1) {
                        bean.setImg_url1(responseBeanResponse.body().getData().getImg_path());
                    } else if (requestCode == 2) {
                        bean.setImg_url2(responseBeanResponse.body().getData().getImg_path());

                    } else if (requestCode == 3) {
                        bean.setImg_url3(responseBeanResponse.body().getData().getImg_path());
                    }
                    list.set(photoPosition, bean);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick(R.id.activity_create_comment_send)
    public void onClick() {
        // Logs the list as JSON before it is sent.
        Log.i("ItemClickKListener: ",new Gson().toJson(list));
        // The order id and the whole list are passed as "order_id" and "comment_json"; on success
        // a toast confirms and the screen closes.
        OkGo.<CommonResponseBean<Void>>post("https://shop-api.example/Mapi/?url=/pintuan/send_comment")
                .execute(new DialogCallback<CommonResponseBean<Void>>(this, true, new String[]{"order_id", "comment_json"}, new Object[]{order_id, list}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        showToast("发表评论成功");
                        finish();
                    }
                });
    }
}
