/*
 * Implements ImageEngine by handing each thumbnail request to Glide.
 */
package com.zhihu.moshopmatisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.moshopmatisse.engine.ImageEngine;

/** The picker's images through Glide 4. */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Loads as a bitmap, so a GIF shows one frame, sized to a resize-by-resize square and
        // center-cropped, with the placeholder shown until then.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }
}
