package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for jackandphantom CircularImageView's RoundedImage (com.jackandphantom.android:circularimageview,
 * not served): an image view; the callers only load images into it, so the corners stay square.
 */
public class RoundedImage extends AppCompatImageView {
    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
