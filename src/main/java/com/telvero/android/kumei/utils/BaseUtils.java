/*
 * Small stateless helpers for phone-number checks, device id lookup, rank label styling and bitmap
 * scaling.
 */
package com.telvero.android.kumei.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.telvero.android.kumei.R;

public class BaseUtils {

    /**
     * 大陆 11 位手机号
     */
    public static boolean isMobile(String mobile) {
        // The pattern needs a 1, then a digit from 3 to 9, then nine more digits. "13000000000"
        // passes, while "12000000000" or a 10-digit string fails. Null or empty input is rejected
        // before matching.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 设备标识 (ANDROID_ID)，取不到时为空串
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 等级标签：会员(rank >= 2)红底白字，其余灰框灰字
     */
    public static void setUserRank(TextView view, String rankName, int rank, Context context) {
        view.setText(rankName);
        // Background and text color use the same test, so a label never mixes the red and gray
        // styles.
        view.setBackgroundResource(rank >= 2 ? R.drawable.red_solid_radius50 : R.drawable.grayb5_stork_radius50);
        view.setTextColor(ContextCompat.getColor(context, rank >= 2 ? R.color.colorWhite : R.color.colorGrayB5));
    }

    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        // Scales to exactly width by height with filtering and does not keep the aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
