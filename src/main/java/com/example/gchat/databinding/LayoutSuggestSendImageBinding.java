/*
 * Declares the view fields of a suggested-image card layout for data binding and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_suggest_send_image, and every bind overload ends in
 * ViewDataBinding.bind with the same layout, passing either the default component from
 * DataBindingUtil or one supplied by the caller.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class LayoutSuggestSendImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSuggestSendImage;

    @NonNull
    public final RoundedImageView ivSuggestSendImage;

    @NonNull
    public final ImageView ivSuggestSendImageClose;

    @NonNull
    public final GhtkButton tvSuggestSendImage;

    /**
     * Subclasses pass in the views found in the layout; _localFieldCount tells the base class how
     * many observable fields it has to track.
     */
    @SuppressWarnings("deprecation")
    protected LayoutSuggestSendImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvSuggestSendImage, RoundedImageView ivSuggestSendImage, ImageView ivSuggestSendImageClose,
            GhtkButton tvSuggestSendImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSuggestSendImage = cvSuggestSendImage;
        this.ivSuggestSendImage = ivSuggestSendImage;
        this.ivSuggestSendImageClose = ivSuggestSendImageClose;
        this.tvSuggestSendImage = tvSuggestSendImage;
    }

    @NonNull
    public static LayoutSuggestSendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuggestSendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSuggestSendImageBinding>inflateInternal(inflater, R.layout.layout_suggest_send_image, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSuggestSendImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuggestSendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // to anything.
        return ViewDataBinding.<LayoutSuggestSendImageBinding>inflateInternal(inflater, R.layout.layout_suggest_send_image, null, false, component);
    }

    public static LayoutSuggestSendImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSuggestSendImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a ViewDataBinding chosen by
        // layout ID; the view must belong to this layout for the cast to hold.
        return (LayoutSuggestSendImageBinding)bind(component, view, R.layout.layout_suggest_send_image);
    }
}
