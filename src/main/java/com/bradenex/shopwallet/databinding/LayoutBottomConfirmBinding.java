/*
 * Declares the typed view handles for the bottom confirm layout and the static methods that
 * inflate or bind it. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart with the default binding component. That counterpart loads
 * R.layout.layout_bottom_confirm and casts the result to this type.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class LayoutBottomConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView btnConfirm;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView btnRecapture;
    /**
     * Holds the layout's root view; the implementation fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootConfirm;
    protected LayoutBottomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.ui.views.GhtkTextView btnConfirm
        , com.bradenex.ui.views.GhtkTextView btnRecapture
        , android.widget.LinearLayout rootConfirm
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnRecapture = btnRecapture;
        this.rootConfirm = rootConfirm;
    }
    @NonNull
    public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for layout_bottom_confirm is a subclass
        // of this type.
        return (LayoutBottomConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated root comes back unattached.
        return (LayoutBottomConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_confirm, null, false, bindingComponent);
    }
    public static LayoutBottomConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from layout_bottom_confirm instead of inflating a
        // new one.
        return (LayoutBottomConfirmBinding)bind(bindingComponent, view, R.layout.layout_bottom_confirm);
    }
}
