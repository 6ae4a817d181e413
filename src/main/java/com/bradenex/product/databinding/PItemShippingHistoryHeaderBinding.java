/*
 * Declares typed fields for the five views of the p_item_shipping_history_header layout on
 * ViewDataBinding. Rebinding is left to a concrete subclass that ViewDataBinding resolves from the
 * layout id. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads
 * in ViewDataBinding.bind, both keyed by R.layout.p_item_shipping_history_header. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component from the caller.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemShippingHistoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionPickTimeRl;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final ImageView btnExcel;

    @NonNull
    public final GhtkTextView timePickedTv;

    @NonNull
    public final GhtkTextView tvTitle;

    /**
     * Only subclasses call this, handing over views already located in the inflated tree.
     * _localFieldCount goes straight to ViewDataBinding as its count of observable local fields.
     * Each field is assigned once here.
     */
    protected PItemShippingHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                @NonNull LinearLayout actionPickTimeRl,
                                                @NonNull ImageView arrowDown,
                                                @NonNull ImageView btnExcel,
                                                @NonNull GhtkTextView timePickedTv,
                                                @NonNull GhtkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPickTimeRl = actionPickTimeRl;
        this.arrowDown = arrowDown;
        this.btnExcel = btnExcel;
        this.timePickedTv = timePickedTv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PItemShippingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Delegates so that the default component and an explicit one share one code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemShippingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // The inflater receives attachToRoot as given, so when it is true the inflated layout is
        // already added to root when this returns.
        return ViewDataBinding.<PItemShippingHistoryHeaderBinding>inflateInternal(inflater, R.layout.p_item_shipping_history_header, root, attachToRoot, component);
    }

    @NonNull
    public static PItemShippingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemShippingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent, so the layout's root gets no parent-specific layout parameters
        // and stays detached until the caller adds it somewhere.
        return ViewDataBinding.<PItemShippingHistoryHeaderBinding>inflateInternal(inflater, R.layout.p_item_shipping_history_header, null, false, component);
    }

    public static PItemShippingHistoryHeaderBinding bind(@NonNull View view) {
        // Uses the default component, and bind expects a view inflated from this header layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemShippingHistoryHeaderBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast because it is typed as the base class.
        return (PItemShippingHistoryHeaderBinding)bind(component, view, R.layout.p_item_shipping_history_header);
    }
}
