/*
 * Plays one video from the "url" intent extra with the JZVideoPlayerStandard widget and starts it
 * as soon as the view is set up. Back presses go to the player first, and all videos are released
 * when the screen pauses.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {
    @BindView(R.id.VideoPlayer)
    JZVideoPlayerStandard VideoPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColorInFragment();

        // Needs extras that hold a "url" string, because getExtras() is null when none were
        // passed. The empty string is the title the player shows.
        VideoPlayer.setUp(getIntent().getExtras().getString("url"), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
        VideoPlayer.startVideo();
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and then the activity
        // stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayerStandard.releaseAllVideos();
    }
}
