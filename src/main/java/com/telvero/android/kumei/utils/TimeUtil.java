/*
 * Formats the absolute gap between a "yyyy-MM-dd HH:mm:ss" time and now as up to precision units,
 * taken in order from days down to seconds.
 */
package com.telvero.android.kumei.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    private static final String[] UNITS = {"天", "小时", "分钟", "秒"};
    private static final long[] MILLIS = {86400000L, 3600000L, 60000L, 1000L};

    /**
     * 距现在的时间差，最多 precision 个单位，如 "2天3小时"
     *
     * @param time yyyy-MM-dd HH:mm:ss
     */
    public static String getFitTimeSpanByNow(String time, int precision) {
        long span;
        try {
            // Math.abs treats past and future times alike; a null or unparsable time returns "".
            span = Math.abs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() - System.currentTimeMillis());
        } catch (Exception e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < UNITS.length && precision > 0; i++) {
            long n = span / MILLIS[i];
            span %= MILLIS[i];
            // Leading zero units are skipped, but once one unit is written, zeros count toward
            // precision: 1 day 0 h 5 min with precision 2 gives "1天0小时".
            if (n > 0 || sb.length() > 0) {
                sb.append(n).append(UNITS[i]);
                precision--;
            }
        }
        // A gap under one second, or a precision of 0 or less, yields "0秒".
        return sb.length() == 0 ? "0秒" : sb.toString();
    }
}
