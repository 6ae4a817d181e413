/*
 * Abstract holder for layout_payment_date. It exposes the container, the RecyclerView and the
 * label as public final fields, and its static factories create a bound instance either by
 * inflating the layout or by binding a view tree that is already inflated.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutPaymentDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final RecyclerView rvcPaymentDate;
    @NonNull
    public final GhtkTextView tvPaymentDate;
    /**
     * The fields are set once here, in parameter order, so a subclass must pass the container, the
     * list and the label in that sequence.
     */
    protected LayoutPaymentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llContainer, RecyclerView rvcPaymentDate, GhtkTextView tvPaymentDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.rvcPaymentDate = rvcPaymentDate;
        this.tvPaymentDate = tvPaymentDate;
    }
    @NonNull
    public static LayoutPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
        // supplies layout parameters; with true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_payment_date and returns the binding made for
        // that layout, typed by the explicit generic argument.
        return ViewDataBinding.<LayoutPaymentDateBinding>inflateInternal(inflater, R.layout.layout_payment_date, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutPaymentDateBinding>inflateInternal(inflater, R.layout.layout_payment_date, null, false, component);
    }
    @NonNull
    public static LayoutPaymentDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPaymentDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of layout_payment_date, and the cast assumes the binding
        // created for that layout is this type.
        return (LayoutPaymentDateBinding)bind(component, view, R.layout.layout_payment_date);
    }
}
