/*
 * A shared singleton whose methods each hand one image load to Glide, tied to the given context.
 * The overloads add a placeholder and an error drawable, a circle crop, or both.
 */
package com.torremex.emp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载：网络地址、本地路径或资源，原样或圆形
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholder is shown while loading and error if the load fails; both are resource ids.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public void loadCircleImage(Context context, int resId, ImageView imageView) {
        // circleCropTransform crops the image to a circle centred in the view.
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }
}
