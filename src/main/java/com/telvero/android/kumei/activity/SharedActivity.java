/*
 * Builds a share card by drawing a downloaded image onto a bundled background picture and shows
 * it, then lets the user save or share the downloaded image. initView copies the background into a
 * bitmap of the same size, shows that bitmap at once, and starts a Glide load of the image_url
 * extra. The load's callback resizes the image, keeps it in codeBitmap and paints it onto the
 * shown bitmap. The save and share buttons do nothing until that callback has set codeBitmap.
 */
package com.telvero.android.kumei.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.FileUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;

public class SharedActivity extends BaseActivity {

    @BindView(R.id.shared_image)
    ImageView sharedImage;

    private String image_url;
    /**
     * Null until the Glide callback runs; holds only the resized download, not the composed card.
     */
    private Bitmap codeBitmap;

    @Override
    protected int getLayout() {
        return R.layout.activity_shared;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        image_url = getIntent().getExtras().getString("image_url");

        setStatusBarColor(R.color.colorWhite);
        setTitleBar("我的二维码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedActivity.this.finish();
            }
        });

        final Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
                R.drawable.share_background);
        int width = bitmapOrg.getWidth();
        int height = bitmapOrg.getHeight();

        // 此处获取一个和底图一样大小的图片
        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                bitmapOrg.getConfig());
        // Bitmap.createBitmap gives a mutable bitmap, which a Canvas needs; copying the background
        // into it lets the download be painted over without touching the decoded resource.
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmapOrg, 0, 0, null);

        // The load is asynchronous. onResourceReady draws onto the same bitmap that was already
        // handed to sharedImage, then redraws the view.
        Glide.with(mContext)
                .load(image_url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        codeBitmap = BaseUtils.changeBitmapSize(resource, 600, 600);
                        int w2 = codeBitmap.getWidth();
                        int h2 = codeBitmap.getHeight();
                        // Centres the image horizontally and puts its top at 53% of the background
                        // height. With a 1080x1920 background and a 600-wide result, x = 540 - 300
                        // = 240 and y = 1017.6. Both widths are halved with integer division.
                        canvas.drawBitmap(codeBitmap, bitmapOrg.getWidth() / 2 - w2 / 2, bitmapOrg.getHeight() * 0.53f, null);
                        sharedImage.invalidate();

                    }
                });

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        sharedImage.setImageBitmap(bitmap);
    }

    @Override
    protected void initDate() {
    }

    @OnClick({R.id.shared_image_save, R.id.shared})
    public void onClick(View view) {
        if (codeBitmap == null) return;
        switch (view.getId()) {
            case R.id.shared_image_save://保存图片
                // Writes codeBitmap, the resized download, to a file through FileUtils; that file
                // is used for the gallery entry and the scan.
                File codeImageFile = FileUtils.saveBitmap(this, codeBitmap);// 保存图片
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(mContext,
                            mContext.getPackageName() + ".fileprovider", codeImageFile);

                } else {
                    //如果系统版本低 那么直接使用 Uri 了
                    uriForFile = Uri.fromFile(codeImageFile);
                }
                showToast("图片的存储地址为" + codeImageFile.getAbsolutePath());
                try {
                    // Adds a gallery entry for the file; a FileNotFoundException is printed, and
                    // the scan broadcast below is still sent.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), codeImageFile.getAbsolutePath(), codeImageFile.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriForFile));
                break;
            case R.id.shared://分享
                UMImage umImage = new UMImage(this, codeBitmap);
                new ShareAction(this).withMedia(umImage)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .open();
                break;
        }
    }
}
