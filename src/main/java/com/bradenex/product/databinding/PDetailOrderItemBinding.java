/*
 * Exposes the five id-tagged views of p_detail_order_item, a RelativeLayout named content and four
 * GhtkTextView labels, as final fields, and offers factories that inflate that layout or attach to
 * a view already inflated from it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into the library's bind, both keyed by
 * R.layout.p_detail_order_item. Versions without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers write text into the labels themselves, since this
 * type defines no bound variables.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_detail_order_item: the views its holders look up. */
public abstract class PDetailOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final GhtkTextView txtAddressSource;

    @NonNull
    public final GhtkTextView txtStatus;

    @NonNull
    public final GhtkTextView txtTime;

    @NonNull
    public final GhtkTextView txtTitle;

    /**
     * Parameter order must match the argument order used by the subclass constructor, which passes
     * mapped-array slots 1 through 5 in this sequence.
     */
    protected PDetailOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RelativeLayout content,
            @NonNull GhtkTextView txtAddressSource,
            @NonNull GhtkTextView txtStatus,
            @NonNull GhtkTextView txtTime,
            @NonNull GhtkTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.txtAddressSource = txtAddressSource;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static PDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PDetailOrderItemBinding>inflateInternal(inflater, R.layout.p_detail_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static PDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PDetailOrderItemBinding>inflateInternal(inflater, R.layout.p_detail_order_item, null, false, component);
    }

    public static PDetailOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PDetailOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PDetailOrderItemBinding) bind(component, view, R.layout.p_detail_order_item);
    }
}
