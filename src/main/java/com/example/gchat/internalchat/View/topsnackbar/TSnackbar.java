package com.example.gchat.internalchat.View.topsnackbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.example.gchat.databinding.TsnackbarLayoutBinding;
import com.example.gchat.databinding.TsnackbarLayoutIncludeBinding;

/**
 * A banner that slides in at the top of a screen to tell of a new message: the channel's avatar
 * (or its initial), a line naming the sender and the message text. A tap runs the given action
 * and closes the banner; otherwise it closes by itself after its duration.
 */
public final class TSnackbar {
    /** Durations as the platform snackbar counts them; a positive value is milliseconds. */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final long SHORT_DURATION_MS = 1500;
    private static final long LONG_DURATION_MS = 2750;
    private static final long ANIMATION_DURATION_MS = 250;

    private final ViewGroup mParent;
    private final SnackbarLayout mView;
    private final int mDuration;
    private final Runnable mDismissRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent, SnackbarLayout view, int duration) {
        mParent = parent;
        mView = view;
        mDuration = duration;
    }

    /**
     * The view to hang the banner on: the first CoordinatorLayout up the tree, else the window's
     * content frame, else the outermost FrameLayout met on the way (null when there is none).
     */
    public static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public static TSnackbar make(ViewGroup parent, String message, String content, String avatarUrl,
                                 String title, int duration, Runnable onClick) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SnackbarLayout layout = TsnackbarLayoutBinding.inflate(inflater, parent, false).getRoot();
        TsnackbarLayoutIncludeBinding binding = TsnackbarLayoutIncludeBinding.inflate(inflater, layout);
        binding.channelNameTv.setText(message);
        binding.messageTv.setText(content);
        // Without an avatar the channel's initial stands in its place.
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.channelAvatarIv.setVisibility(View.GONE);
            binding.channelAvatarTv.setVisibility(View.VISIBLE);
            binding.channelAvatarTv.setText(TextUtils.isEmpty(title) ? "" : title.substring(0, 1).toUpperCase());
        } else {
            binding.channelAvatarTv.setVisibility(View.GONE);
            binding.channelAvatarIv.setVisibility(View.VISIBLE);
            Glide.with(parent.getContext()).load(avatarUrl).into(binding.channelAvatarIv);
        }
        TSnackbar snackbar = new TSnackbar(parent, layout, duration);
        layout.setOnClickListener(v -> {
            snackbar.dismiss();
            if (onClick != null) onClick.run();
        });
        return snackbar;
    }

    public void show() {
        ViewGroup.LayoutParams params;
        if (mParent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            params = lp;
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            params = lp;
        }
        mParent.addView(mView, params);
        mView.post(() -> {
            mView.setTranslationY(-mView.getHeight());
            mView.animate().translationY(0).setDuration(ANIMATION_DURATION_MS).start();
        });
        if (mDuration != LENGTH_INDEFINITE) {
            long delay = mDuration == LENGTH_SHORT ? SHORT_DURATION_MS
                    : mDuration == LENGTH_LONG ? LONG_DURATION_MS : mDuration;
            mView.postDelayed(mDismissRunnable, delay);
        }
    }

    public void dismiss() {
        mView.removeCallbacks(mDismissRunnable);
        if (mView.getParent() == null) return;
        mView.animate().translationY(-mView.getHeight()).setDuration(ANIMATION_DURATION_MS)
                .withEndAction(() -> mParent.removeView(mView)).start();
    }

    /** The banner's root view (tsnackbar_layout). */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(HORIZONTAL);
            setClickable(true);
        }
    }
}
