/*
 * Wraps a ViewPager that fills the frame. Its adapter builds one centre-cropped ImageView per
 * banner, loads the image through Universal Image Loader and passes taps to the callback set by
 * setCallback. startup replaces the banner list and refreshes the pager. For two or more banners
 * it also posts a runnable on the view's own queue that moves forward one page per interval and
 * wraps back to the first. The runnable is removed on each startup call and when the view leaves
 * its window, so at most one turning loop is ever pending.
 */
package com.talrotro.yiqiquan.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talrotro.yiqiquan.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: shows the banners' images in a pager that turns every 3 seconds; a tap on an image calls
 * ClickCallback.perform(banner id, position).
 */
public class Carousel extends FrameLayout {
    /**
     * Delay in milliseconds between page turns, used for the first post and for every repost.
     */
    private static final long INTERVAL = 3000;

    private ViewPager mPager;
    /**
     * startup replaces this list but never changes its contents. The adapter's getCount reads it,
     * so it may only change together with notifyDataSetChanged.
     */
    private List<BannerBean> mBanners = new ArrayList<>();
    private ClickCallback mCallback;

    public interface ClickCallback {
        void perform(int id, int position);
    }

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 banners, page 2 goes to (2 + 1) % 3 = 0. The runnable is only
            // posted when the list holds more than one banner, so the modulus is never zero.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mBanners.size());
            // Reposts itself, so the loop runs until removeCallbacks drops it.
            postDelayed(this, INTERVAL);
        }
    };

    public Carousel(Context context) {
        this(context, null);
    }

    public Carousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Carousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mBanners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The banner and position are captured when the page is built, so a tap reports
                // the values from the list that built this page.
                final BannerBean banner = mBanners.get(position);
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            mCallback.perform(banner.getId(), position);
                        }
                    }
                });
                ImageLoader.getInstance().displayImage(banner.getImage(), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the pager discard and rebuild every page on
                // notifyDataSetChanged, so a new banner list never leaves old images on screen.
                return POSITION_NONE;
            }
        });
    }

    public void setCallback(ClickCallback callback) {
        mCallback = callback;
    }

    /**
     * Shows these banners from the first one and starts turning them if there are several.
     */
    public void startup(List<BannerBean> banners) {
        // Cancels any pending turn first. Without this, each call would add another loop and the
        // pages would turn faster.
        removeCallbacks(mTurn);
        // Copies the list so that later changes to the caller's list cannot change getCount
        // without a notify.
        mBanners = new ArrayList<>(banners);
        mPager.getAdapter().notifyDataSetChanged();
        // Jumps back to the first page without animation.
        mPager.setCurrentItem(0, false);
        if (mBanners.size() > 1) {
            postDelayed(mTurn, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it does not keep posting to a view that has left the window.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
