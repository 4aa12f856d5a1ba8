package com.telvero.android.kumei;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telvero.android.kumei.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: runs the app from LauncherActivity on to its home screen against the stand-in shop server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KumeiStart {

    @Test
    public void start() throws Exception {
        Host.startServer();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.pass(1000);
        Host.follow();      // the ad screen
        Host.pass(3000);
        Activity home = Host.follow();
        Host.waitFor(() -> false == Host.texts(home.getWindow().getDecorView()).isEmpty());
        Host.pass(500);
        View screen = home.getWindow().getDecorView();
        for (String text : Host.texts(screen)) System.out.println(text);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/kumei-home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
