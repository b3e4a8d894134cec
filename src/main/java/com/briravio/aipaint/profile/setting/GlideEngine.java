/*
 * Lets the photo picker draw its images with Glide. One stateless instance is shared, and each
 * load uses the caller's context, so Glide ties the request to it.
 */
package com.briravio.aipaint.profile.setting;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The photo picker's image loading, through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
