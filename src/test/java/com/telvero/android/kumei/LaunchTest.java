package com.telvero.android.kumei;

import android.view.View;

import com.telvero.android.kumei.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesHomeWithItsTabsAndTheServersFeed() {
        Host.startServer();
        HomeActivity home = Host.home();
        View screen = home.getWindow().getDecorView();
        Host.waitFor(() -> Host.texts(screen).contains("酷美商城春季大促开启"));
        List<String> texts = Host.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "分类", "购物车", "我的", "拼团", "秒杀")));
    }
}
