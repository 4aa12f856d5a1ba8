/*
 * Flash-sale screen that fetches the sale sessions and builds one SeckillFragment per session
 * inside a ViewPager. Two tab strips sit on that same pager, one titled with each session's time
 * and one with its description. The strips consume all touches, so they only follow the pager. The
 * session flagged with is_light of 1 is selected at the start, and one specific error message
 * reveals an empty view instead.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SecKillNavBean;
import com.telvero.android.kumei.fragment.SeckillFragment;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity {
    @BindView(R.id.Seckill_time)
    SlidingTabLayout SeckillTime;
    @BindView(R.id.Seckill_stat)
    SlidingTabLayout SeckillStat;
    @BindView(R.id.Seckill_ViewPager)
    ViewPager SeckillViewPager;
    @BindView(R.id.view_empty_sec_kill)
    View view_empty_sec_kill;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("酷美秒杀", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning true consumes every touch, so neither strip can be tapped or dragged by hand;
        // both just track the pager.
        SeckillTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        SeckillStat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void initDate() {
        getDate();
    }

    public void getDate() {
        // JsonCallback is given no request parameters.
        OkGo.<CommonResponseBean<List<SecKillNavBean>>>post("https://api.example/Mapi/?url=/hotgoods/nav_list").execute(new JsonCallback<CommonResponseBean<List<SecKillNavBean>>>(this, false, new String[0], new String[0]) {
            @Override
            public void onError(Response<CommonResponseBean<List<SecKillNavBean>>> response) {
                // Only this exact exception message shows the toast and the empty view; any other
                // error leaves the screen as it is.
                if ("没有秒杀活动".equals(response.getException().getMessage())) {
                    showToast("秒杀活动即将上线，敬请期待！");
                    view_empty_sec_kill.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<CommonResponseBean<List<SecKillNavBean>>> response) {
                // Cleared first so a repeated call does not stack fragments from an earlier
                // response.
                mFragments.clear();
                int index = -1;
                // Keeps up to three pages on each side of the current one alive instead of
                // recreating them.
                SeckillViewPager.setOffscreenPageLimit(3);
                String[] mTimeTitles = new String[response.body().getData().size()];
                String[] mStatTitles = new String[response.body().getData().size()];
                for (int i = 0; i < response.body().getData().size(); i++) {
                    mFragments.add(SeckillFragment.newInstance(response.body().getData().get(i).getAct_id()));
                    mTimeTitles[i] = response.body().getData().get(i).getTime_format();
                    mStatTitles[i] = response.body().getData().get(i).getAct_desc();
                    // If several sessions are lit, the last one wins; with four sessions where
                    // only the second is lit, index becomes 1. If none is lit, index stays -1.
                    if (response.body().getData().get(i).getIs_light() == 1) {
                        index = i;
                    }
                }

                // The time strip receives the fragments and this activity so it can set up the
                // pager's pages, while the stat strip only attaches its titles to the same pager.
                SeckillTime.setViewPager(SeckillViewPager, mTimeTitles, SeckillActivity.this, mFragments);
                SeckillStat.setViewPager(SeckillViewPager, mStatTitles);
                // Both strips move to the same index so they stay in step; with no lit session,
                // the selection is left unchanged.
                if (index != -1) {
                    SeckillTime.setCurrentTab(index);
                    SeckillStat.setCurrentTab(index);
                }
            }

        });

    }
}
