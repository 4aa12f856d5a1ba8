// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): hands the share to the system share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {

    private final Activity activity;
    private final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        send.putExtra(Intent.EXTRA_SUBJECT, web.title);
        send.putExtra(Intent.EXTRA_TEXT, (web.title == null ? "" : web.title + "\n")
                + (web.description == null ? "" : web.description + "\n") + web.url);
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        // The bitmap goes out as a PNG in the app's files dir, through the app's "<package>.fileprovider".
        File file = new File(activity.getFilesDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return this;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        send.setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return this;
    }

    // The system share sheet lists every app that can take the share, whatever the given targets.
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public void open() {
        activity.startActivity(Intent.createChooser(send, null));
    }
}
