/*
 * Holds typed references to the two views of the gallery image item, a SimpleDraweeView and a
 * RoundedImageView, and offers the ways to obtain them. Every inflate overload ends in
 * inflateInternal with R.layout.item_msg_gallery_image_v2, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from
 * this layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Auto generated binding class representing {@code item_msg_gallery_image_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgGalleryImageV2Binding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivMsgGalleryItmThumb;

    @NonNull
    public final RoundedImageView ivMsgGalleryItmError;

    /**
     * The subclass supplies the views it has already found and the number of observable fields it
     * tracks; the fields are final, so they stay fixed for the binding's life.
     */
    protected ItemMsgGalleryImageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivMsgGalleryItmThumb,
            RoundedImageView ivMsgGalleryItmError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgGalleryItmThumb = ivMsgGalleryItmThumb;
        this.ivMsgGalleryItmError = ivMsgGalleryItmError;
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemMsgGalleryImageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgGalleryImageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgGalleryImageV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_image_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgGalleryImageV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgGalleryImageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout parameters from the XML are dropped until a caller
        // adds it to a container.
        return ViewDataBinding.<ItemMsgGalleryImageV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_image_v2, null, false, component);
    }

    public static ItemMsgGalleryImageV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgGalleryImageV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library's mapper pick the class for this layout; the cast assumes
        // view came from it.
        return (ItemMsgGalleryImageV2Binding)bind(component, view, R.layout.item_msg_gallery_image_v2);
    }
}
