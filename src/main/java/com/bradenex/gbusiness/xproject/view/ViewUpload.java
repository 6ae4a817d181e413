/*
 * Inflates view_upload into itself and switches between a progress bar and an image to show upload
 * state. setStatusLoading takes 0 (both hidden), 1 (progress bar only) or 2 (image only), and any
 * other value leaves visibility as it was. The two-argument constructor applies an initial state
 * from the style_view_2 attribute, defaulting to 0.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;

public class ViewUpload extends RelativeLayout {
    private View rootView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.view_progressBar)
    ProgressBar viewProgressBar;

    public ViewUpload(Context context) {
        super(context);
        init(context);
    }

    public ViewUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Read after init so the bound views exist; recycle in finally releases the TypedArray
        // even if reading throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ViewUpload2, 0, 0);
        try {
            int value = a.getInteger(R.styleable.ViewUpload2_style_view_2, 0);
            setStatusLoading(value);
        } finally {
            a.recycle();
        }

    }

    /**
     * Does not read the XML attribute, so the views keep their layout visibility until
     * setStatusLoading is called.
     */
    public ViewUpload(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Must run before setStatusLoading, since ButterKnife binds image and viewProgressBar here.
     */
    private void init(Context context) {
        rootView = inflate(context, R.layout.view_upload, this);
        ButterKnife.bind(this, rootView);
    }

    public void setStatusLoading(int status) {
        switch (status) {
            case 0: {
                // init
                viewProgressBar.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // is loading
                viewProgressBar.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                break;
            }
            case 2: {
                // done
                viewProgressBar.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
