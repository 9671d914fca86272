/*
 * Pages through full-size images in a ViewPager. Each prepared page view is paired with the image
 * URL at the same index. instantiateItem loads the URL into the page's pinch-zoom image, attaches
 * the page to the container and returns the view itself as the page key. isViewFromObject matches
 * that key by identity, and destroyItem detaches the view again. Taps on an image go to the
 * listener from setOnImgItemClickListener with the page index, so that listener must be set before
 * the first tap. The page count comes only from the view list, so the URL list needs at least as
 * many entries.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener2;
import com.zensatia.purchaser.view.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class BigPicAdapter extends PagerAdapter {

    List<View> list = new ArrayList<>();
    List<String> beanList = new ArrayList<>();
    Context context;
    MyOnItemClickListener2 itemClickListener;

    public BigPicAdapter(Context context, List<View> list, List<String> beanList) {
        this.context = context;
        this.list = list;
        this.beanList = beanList;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = list.get(position);
        PinchImageView showBigImg = view.findViewById(R.id.show_big_img);
        // An empty or null URL skips loading, and the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(beanList.get(position))) {
            //加载图片
            GlideUtil.ShowImage(context, beanList.get(position), showBigImg);
        }

        container.addView(list.get(position));
        showBigImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the page was built, so it matches the URL
                // list entry for this page.
                itemClickListener.onItemClick(v, position);
            }
        });
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }

    public void setOnImgItemClickListener(MyOnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
