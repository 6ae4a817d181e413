/*
 * Holds the typed view handles of the p_product_event_item layout: the text, image and nested
 * RecyclerView an event row shows. The inflate overloads create the tree from
 * R.layout.p_product_event_item, and bind wraps an existing one. The no-component overloads hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. PProductEventItemBindingImpl fills
 * the five final fields through the protected constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_product_event_item: the views its holders look up. */
public abstract class PProductEventItemBinding extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor. listImageRv is a RecyclerView, so the holder
     * still has to give it a layout manager and an adapter before it shows anything.
     */
    @NonNull
    public final GhtkTextView contentTv;

    @NonNull
    public final ImageView imageEnventIv;

    @NonNull
    public final RecyclerView listImageRv;

    @NonNull
    public final GhtkTextView review;

    @NonNull
    public final GhtkTextView timeTv;

    /**
     * The argument order must match the slot order the subclass casts from its bindings array,
     * because the views are passed by position.
     */
    protected PProductEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull GhtkTextView contentTv,
            @NonNull ImageView imageEnventIv,
            @NonNull RecyclerView listImageRv,
            @NonNull GhtkTextView review,
            @NonNull GhtkTextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.imageEnventIv = imageEnventIv;
        this.listImageRv = listImageRv;
        this.review = review;
        this.timeTv = timeTv;
    }

    /**
     * Passing a parent with attachToRoot false lets the row take its layout params from that
     * parent without adding it yet.
     */
    @NonNull
    public static PProductEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PProductEventItemBinding>inflateInternal(inflater, R.layout.p_product_event_item, root, attachToRoot, component);
    }

    /**
     * Inflates a detached row (null parent, not attached), which the caller must place itself.
     */
    @NonNull
    public static PProductEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PProductEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PProductEventItemBinding>inflateInternal(inflater, R.layout.p_product_event_item, null, false, component);
    }

    /**
     * Use this on a view already inflated from p_product_event_item; the cast to this type holds
     * only for that layout.
     */
    public static PProductEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PProductEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PProductEventItemBinding) bind(component, view, R.layout.p_product_event_item);
    }
}
