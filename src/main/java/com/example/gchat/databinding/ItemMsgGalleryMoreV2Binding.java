/*
 * Holds typed references to the three views of the gallery "more" item, a thumbnail drawee, a
 * rounded image view and a text view, and offers ways to create or attach them. The four inflate
 * overloads all end in inflateInternal with R.layout.item_msg_gallery_more_v2, and those without a
 * component supply DataBindingUtil.getDefaultComponent(). The two bind overloads wrap a view
 * already inflated from that layout. The fields are final and non-null, set once by the
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Auto generated binding class representing {@code item_msg_gallery_more_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgGalleryMoreV2Binding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivMsgGalleryMoreItmThumb;

    @NonNull
    public final RoundedImageView ivMsgGalleryMoreItmError;

    @NonNull
    public final GhtkTextView tvMsgGalleryMoreItm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ItemMsgGalleryMoreV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivMsgGalleryMoreItmThumb,
            RoundedImageView ivMsgGalleryMoreItmError,
            GhtkTextView tvMsgGalleryMoreItm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgGalleryMoreItmThumb = ivMsgGalleryMoreItmThumb;
        this.ivMsgGalleryMoreItmError = ivMsgGalleryMoreItmError;
        this.tvMsgGalleryMoreItm = tvMsgGalleryMoreItm;
    }

    /**
     * attachToRoot true adds the new root to root; either way the binding of the inflated layout
     * is returned.
     */
    @NonNull
    public static ItemMsgGalleryMoreV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgGalleryMoreV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgGalleryMoreV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_more_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgGalleryMoreV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, like the other overloads taking a component object; the default-component
     * forms are the ones to call.
     */
    @NonNull
    @Deprecated
    public static ItemMsgGalleryMoreV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMsgGalleryMoreV2Binding>inflateInternal(inflater, R.layout.item_msg_gallery_more_v2, null, false, component);
    }

    public static ItemMsgGalleryMoreV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the mapper's result; bind(component, view, layoutId) chooses the class from the layout
     * id.
     */
    @Deprecated
    public static ItemMsgGalleryMoreV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsgGalleryMoreV2Binding)bind(component, view, R.layout.item_msg_gallery_more_v2);
    }
}
