/*
 * Declares the typed view fields of the p_item_shipping_history layout on top of the data binding
 * library's ViewDataBinding, leaving rebinding to a concrete subclass. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind, which resolves the binding class registered for that id. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component from the caller. The fields are set once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemShippingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RecyclerView listSessions;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final GhtkTextView tvDelivered;

    @NonNull
    public final GhtkTextView tvDelivering;

    @NonNull
    public final GhtkTextView tvReturned;

    @NonNull
    public final GhtkTextView tvTitle;

    @NonNull
    public final GhtkTextView tvTotalMoney;

    /**
     * Called by a concrete subclass with views it has already pulled out of the inflated tree.
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields.
     */
    protected PItemShippingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          @NonNull ImageView ivRight,
                                          @NonNull RecyclerView listSessions,
                                          @NonNull LinearLayout ll1,
                                          @NonNull GhtkTextView tvDelivered,
                                          @NonNull GhtkTextView tvDelivering,
                                          @NonNull GhtkTextView tvReturned,
                                          @NonNull GhtkTextView tvTitle,
                                          @NonNull GhtkTextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.listSessions = listSessions;
        this.ll1 = ll1;
        this.tvDelivered = tvDelivered;
        this.tvDelivering = tvDelivering;
        this.tvReturned = tvReturned;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
    }

    @NonNull
    public static PItemShippingHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Routes through the component-taking overload so both paths share a single
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemShippingHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. Here the
        // inflater itself honours attachToRoot, unlike the view binding classes above, which
        // attach with addView.
        return ViewDataBinding.<PItemShippingHistoryBinding>inflateInternal(inflater, R.layout.p_item_shipping_history, root, attachToRoot, component);
    }

    @NonNull
    public static PItemShippingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PItemShippingHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Always inflates detached, with no parent to resolve layout parameters against.
        return ViewDataBinding.<PItemShippingHistoryBinding>inflateInternal(inflater, R.layout.p_item_shipping_history, null, false, component);
    }

    public static PItemShippingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemShippingHistoryBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The layout id
        // tells the library which binding class to build for this view, so the view must come from
        // this layout.
        return (PItemShippingHistoryBinding)bind(component, view, R.layout.p_item_shipping_history);
    }
}
