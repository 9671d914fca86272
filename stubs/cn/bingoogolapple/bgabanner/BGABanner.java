/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner; the served build lacks BGALocalImageSize and
 * takes the old support ViewPager listener): a paging banner of pictures on a ViewPager. Models are
 * filled into their pictures by the adapter; local guide pictures are decoded to the given size. With
 * more than one page it turns to the next page every few seconds. As a guide, the enter view is shown
 * on the last page only, and the enter and skip views call the guide delegate.
 */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    private Adapter adapter;
    private View enterView;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showEnterOn(position);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /** One picture per model, filled by the adapter; the tips are not shown. */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends Object> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (models == null ? 0 : models.size()); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (adapter != null) {
                adapter.fillBannerItem(this, image, models.get(i), i);
            }
            views.add(image);
        }
        show(views);
    }

    /** Local pictures, decoded no larger than the given size. */
    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, int... drawableIds) {
        List<View> views = new ArrayList<>();
        for (int id : drawableIds) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), id, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= size.maxWidth
                    || bounds.outHeight / (options.inSampleSize * 2) >= size.maxHeight) {
                options.inSampleSize *= 2;
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType);
            image.setImageBitmap(BitmapFactory.decodeResource(getResources(), id, options));
            views.add(image);
        }
        show(views);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** The enter and skip views (found in the activity around the banner; 0 for none) call the delegate. */
    public void setEnterSkipViewIdAndDelegate(int enterViewId, int skipViewId, GuideDelegate delegate) {
        Activity activity = (Activity) getContext();
        if (enterViewId != 0) {
            enterView = activity.findViewById(enterViewId);
            enterView.setOnClickListener(v -> delegate.onClickEnterOrSkip());
        }
        if (skipViewId != 0) {
            activity.findViewById(skipViewId).setOnClickListener(v -> delegate.onClickEnterOrSkip());
        }
        removeCallbacks(autoPlay);
        showEnterOn(pager.getCurrentItem());
    }

    private void showEnterOn(int position) {
        if (enterView != null) {
            enterView.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void show(List<View> views) {
        pages.clear();
        pages.addAll(views);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showEnterOn(0);
        removeCallbacks(autoPlay);
        if (enterView == null && pages.size() > 1) {
            postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
