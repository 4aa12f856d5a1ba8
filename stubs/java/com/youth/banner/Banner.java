// Stand-in for the unserved com.youth.banner library: a ViewPager of images that turns by itself.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int DELAY = 2000;
    private final ViewPager pager;
    private final TextView indicator;
    private final Handler handler = new Handler();
    private List<?> images = new ArrayList<>();
    private List<?> shown = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    // 1 dots (centred), 2 "n/m" (right)
    private int style = 1;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // After the last page this scrolls back across every page to the first, whereas the
            // banner library loops round seamlessly; a touch also does not pause turning here as
            // it does in the library.
            if (shown.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % shown.size());
            handler.postDelayed(this, DELAY);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loader.displayImage(getContext(), shown.get(position), image);
            image.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(position);
            });
            container.addView(image, -1, -1);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, -1, -1);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(16, 4, 16, 8);
        addView(indicator, -2, -2);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    // Callers only ask for the centre (6), where the dots are anyway.
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public Banner start() {
        shown = new ArrayList<>(images);
        pager.setAdapter(adapter);
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | (style == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        showIndicator();
        started = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, DELAY);
        return this;
    }

    private void showIndicator() {
        int count = shown.size(), current = pager.getCurrentItem();
        StringBuilder text = new StringBuilder();
        // Any style but 2 gives dots here, including 0, which in the banner library shows no
        // indicator.
        if (style == 2) {
            text.append(current + 1).append('/').append(count);
        } else {
            for (int i = 0; i < count; i++) text.append(i == current ? "● " : "○ ");
        }
        indicator.setText(text.toString().trim());
        indicator.setVisibility(count < 2 ? GONE : VISIBLE);
        indicator.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
