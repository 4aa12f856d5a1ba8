/*
 * The test boots the app to its home screen and waits for the server feed to show. It then prints
 * every shown text and draws the window into a PNG file for inspection.
 */
package com.telvero.android.kumei;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/** The start: runs the app from LauncherActivity on to its home screen against the stand-in shop server. */
@RunWith(RobolectricTestRunner.class)
public class KumeiStart {

    @Test
    public void start() throws Exception {
        Host.startServer();
        View screen = Host.home().getWindow().getDecorView();
        // The feed text arrives after a server reply, so the test waits for it before it reads the
        // screen.
        Host.waitFor(() -> Host.texts(screen).contains("快报"));
        for (String text : Host.texts(screen)) System.out.println(text);
        // The bitmap takes the decor view's laid-out size, so it draws the whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/kumei-home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
