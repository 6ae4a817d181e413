/*
 * Header component for the scwang refresh layout, which drives it through its callbacks. The
 * constructor builds a centred 20 dp spinner inside a row at least 56 dp tall. onStartAnimator
 * starts the drawable's animation, and both onFinish and a change back to None stop it, so the
 * spinner halts whether the refresh ends normally or the header simply closes.
 */
package com.bradenex.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bradenex.smartrefresh.layout.api.RefreshHeader;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Refresh header of the app: a gray spinner centred above the content, turning while the layout
 * refreshes.
 */
public class GhtkRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ImageView mProgressView;
    private final ProgressDrawable mProgressDrawable = new ProgressDrawable();

    public GhtkRefreshHeader(Context context) {
        this(context, null);
    }

    public GhtkRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int size = dp(20);
        setMinimumHeight(dp(56));
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        mProgressView = new ImageView(context);
        // Opaque mid-gray, set before the drawable goes into the image view.
        mProgressDrawable.setColor(0xff666666);
        mProgressView.setImageDrawable(mProgressDrawable);
        center.addView(mProgressView, new LinearLayout.LayoutParams(size, size));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
    }

    /**
     * Converts dp to pixels with the screen density and truncates; at density 2.75, 20 dp gives 55
     * px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        // 0 asks the layout for no extra time before it closes the header.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.None) {
            mProgressDrawable.stop();
        }
    }
}
