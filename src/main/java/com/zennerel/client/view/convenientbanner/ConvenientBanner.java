/*
 * A ViewPager that shows one center-cropped image page per URL, loaded through ImageLoader. The
 * pager owns the URL list and its inner adapter reads it. Both constructors install the adapter,
 * so setImages can always notify it after replacing the list.
 */
package com.zennerel.client.view.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennerel.client.helper.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播，每页一张图片
 */
public class ConvenientBanner<T> extends ViewPager {

    /**
     * Holds copies of the caller's URLs, so later changes to the passed list do not reach the
     * pager.
     */
    private final List<String> urls = new ArrayList<>();

    public ConvenientBanner(Context context) {
        super(context);
        setAdapter(new ImagePagerAdapter());
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ImagePagerAdapter());
    }

    /**
     * 设置图片地址，每个地址一页
     */
    public void setImages(List<String> images) {
        urls.clear();
        if (images != null) {
            urls.addAll(images);
        }
        // Notifying after the list is replaced keeps getCount in step with urls; a null list
        // leaves zero pages.
        getAdapter().notifyDataSetChanged();
        // Jumps back to the first page without animation, as the old position may lie past the new
        // end.
        setCurrentItem(0, false);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.loadImage(imageView, urls.get(position));
            // The ImageView itself is the page key, which is what isViewFromObject compares and
            // destroyItem removes.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** 数据变化后重新创建所有页面 */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
