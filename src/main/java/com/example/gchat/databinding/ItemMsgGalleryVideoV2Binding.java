/*
 * Abstract data-binding class for the gallery-video item layout. It holds three final view
 * references and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Every factory ends in a ViewDataBinding or DataBindingUtil helper that picks
 * the concrete subclass registered for this layout, so callers never construct this type directly.
 * The overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * Auto generated binding class representing {@code item_msg_gallery_video_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgGalleryVideoV2Binding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivMessageGalleryVideoItmError;

    @NonNull
    public final SimpleDraweeView ivMessageGalleryVideoItmThumb;

    @NonNull
    public final GhtkTextView tvMessageGalleryVideoItmDuration;

    /**
     * Protected so that only the subclass builds it. The subclass passes in views it has already
     * found, and _localFieldCount is the number of observable fields the base class tracks for
     * this binding.
     */
    protected ItemMsgGalleryVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivMessageGalleryVideoItmError, SimpleDraweeView ivMessageGalleryVideoItmThumb,
            GhtkTextView tvMessageGalleryVideoItmDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageGalleryVideoItmError = ivMessageGalleryVideoItmError;
        this.ivMessageGalleryVideoItmThumb = ivMessageGalleryVideoItmThumb;
        this.tvMessageGalleryVideoItmDuration = tvMessageGalleryVideoItmDuration;
    }

    @NonNull
    public static ItemMsgGalleryVideoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component goes through the deprecated overload, so both inflate paths share
        // one call into inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgGalleryVideoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_msg_gallery_video_v2 with root as the parent, attaches it
        // only when attachToRoot is true, and returns the binding made for that layout.
        return ViewDataBinding.<ItemMsgGalleryVideoV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_video_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgGalleryVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgGalleryVideoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the inflated root gets no layout params from a
        // container until someone adds it to one.
        return ViewDataBinding.<ItemMsgGalleryVideoV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_video_v2, null, false, component);
    }

    public static ItemMsgGalleryVideoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgGalleryVideoV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up the binding for this layout id. The cast assumes the
        // view was inflated from item_msg_gallery_video_v2.
        return (ItemMsgGalleryVideoV2Binding)bind(component, view, R.layout.item_msg_gallery_video_v2);
    }
}
