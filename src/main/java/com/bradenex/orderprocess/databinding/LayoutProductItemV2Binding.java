/*
 * Abstract data binding for the layout_product_item_v2 layout, holding five final view references
 * and static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the
 * component. A subclass supplies the matching views through the protected constructor, which
 * stores them once.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutProductItemV2Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProduct;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final GhtkTextView tvProductDetail;

    @NonNull
    public final GhtkTextView tvProductName;

    /**
     * Fields are final and set only here. _localFieldCount goes to ViewDataBinding, which uses it
     * to size its per-field observer slots.
     */
    protected LayoutProductItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivProduct, View line, ImageView rightIv, GhtkTextView tvProductDetail,
        GhtkTextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.line = line;
        this.rightIv = rightIv;
        this.tvProductDetail = tvProductDetail;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static LayoutProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<LayoutProductItemV2Binding>inflateInternal(inflater, R.layout.layout_product_item_v2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProductItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // new root view.
        return ViewDataBinding.<LayoutProductItemV2Binding>inflateInternal(inflater, R.layout.layout_product_item_v2, null, false, component);
    }

    @NonNull
    public static LayoutProductItemV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductItemV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a LayoutProductItemV2Binding
        // subclass, so view should be the root of a layout_product_item_v2 inflation.
        return (LayoutProductItemV2Binding)bind(component, view, R.layout.layout_product_item_v2);
    }
}
