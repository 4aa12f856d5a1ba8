/*
 * Hashes text as UTF-8 with MD5 and returns the 32-character lowercase hex digest; null text
 * throws NullPointerException.
 */
package com.telvero.android.kumei.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * 小写十六进制的 MD5
     */
    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each of the 16 digest bytes becomes two hex digits; "%02x" pads to two and prints a
            // negative byte as its unsigned value, e.g. -1 gives "ff".
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped unchecked because every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
