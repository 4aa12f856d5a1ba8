/*
 * Writes a bitmap as a PNG into the app's private files area and returns that File.
 */
package com.telvero.android.kumei.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 存为 PNG：files/pictures/时间戳.png
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "pictures");
        // The result of mkdirs is ignored; it is false when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // Try-with-resources closes the stream after compression. PNG is lossless, so the quality
        // value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
