/*
 * Lets the banner widget load each slide with Glide, passing the slide's path object straight to
 * Glide's load whatever its type.
 */
package com.torremex.emp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 轮播图图片加载
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
