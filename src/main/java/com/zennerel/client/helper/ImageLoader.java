/*
 * Static helpers that load a URL into an ImageView with Glide. They differ only in the transform:
 * center crop, circle crop, or none. Each one goes through load, which skips a null view or a
 * finishing or destroyed activity, clears the view for an empty URL, and otherwise starts the
 * request.
 */
package com.zennerel.client.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）。An empty url clears the image; nothing is loaded for a destroyed activity.
 */
public class ImageLoader {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private ImageLoader() {
    }

    /**
     * 封面图，居中裁剪
     */
    public static void loadCover(ImageView view, String url) {
        load(view, url, RequestOptions.centerCropTransform());
    }

    /**
     * 头像，圆形裁剪
     */
    public static void loadPortrait(ImageView view, String url) {
        load(view, url, RequestOptions.circleCropTransform());
    }

    /**
     * 普通图片，按 ImageView 的 scaleType 显示
     */
    public static void loadImage(ImageView view, String url) {
        load(view, url, null);
    }

    /**
     * 列表封面，居中裁剪
     */
    public static void loadListCover(ImageView view, String url) {
        // Uses the same center-crop transform as loadCover.
        load(view, url, RequestOptions.centerCropTransform());
    }

    private static void load(ImageView view, String url, RequestOptions options) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // Checked before any Glide.with call, since Glide throws when asked to load for a
        // destroyed activity.
        if (isDestroyed(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any request still pending for this view, so a late result cannot
            // fill it after it was emptied; setImageDrawable(null) then removes what was already
            // shown, for example in a reused list row.
            Glide.with(context).clear(view);
            view.setImageDrawable(null);
            return;
        }
        // With no options, Glide applies no extra transform, and the ImageView's scaleType decides
        // the layout.
        if (options != null) {
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            Glide.with(context).load(url).into(view);
        }
    }

    /**
     * Glide refuses to start a load for a destroyed activity, so such loads are skipped.
     */
    private static boolean isDestroyed(Context context) {
        // Walks down the chain of wrapped contexts until it reaches an Activity or something that
        // is not a wrapper. A null base context ends the loop, because null fails instanceof.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // A wrapper whose base context is itself would loop forever, so the walk stops there.
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isFinishing also counts as gone, so loads stop as soon as finish() is called, before
            // onDestroy.
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Application or service contexts have no activity lifecycle, so loads go ahead for them.
        return false;
    }
}
