/*
 * Declares the base binding for the selected-url-image item: a remove image, a rounded thumbnail
 * and one bindable url. setUrl is left abstract for the subclass, while getUrl reads the stored
 * field. The inflate and bind overloads pass R.layout.item_gallery_url_image_selected to the
 * ViewDataBinding helpers, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.example.gchat.R;

/**
 * Auto generated binding class representing {@code item_gallery_url_image_selected.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemGalleryUrlImageSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGalleryImageSelectedItmRemove;

    @NonNull
    public final RoundedImageView ivGalleryImageSelectedItmThumb;

    @Bindable
    protected String mUrl;

    protected ItemGalleryUrlImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGalleryImageSelectedItmRemove,
            RoundedImageView ivGalleryImageSelectedItmThumb) {
        // The local field count goes to the base class; the subclass passes 0 because url is a
        // plain variable, not an observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGalleryImageSelectedItmRemove = ivGalleryImageSelectedItmRemove;
        this.ivGalleryImageSelectedItmThumb = ivGalleryImageSelectedItmThumb;
    }

    /**
     * The subclass implements this by storing the url, flagging it dirty and requesting a rebind.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        // Returns null until setUrl has been called.
        return mUrl;
    }

    @NonNull
    public static ItemGalleryUrlImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryUrlImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view from the url-image layout; whether it is attached to root follows
        // attachToRoot.
        return ViewDataBinding.<ItemGalleryUrlImageSelectedBinding>inflateInternal(inflater, R.layout.item_gallery_url_image_selected, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryUrlImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryUrlImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<ItemGalleryUrlImageSelectedBinding>inflateInternal(inflater, R.layout.item_gallery_url_image_selected, null, false, component);
    }

    public static ItemGalleryUrlImageSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryUrlImageSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the result is then
        // narrowed to this type.
        return (ItemGalleryUrlImageSelectedBinding)bind(component, view, R.layout.item_gallery_url_image_selected);
    }
}
