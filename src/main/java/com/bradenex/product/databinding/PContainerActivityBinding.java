/*
 * Holds the one FrameLayout of the p_container_activity layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.p_container_activity, and both bind
 * overloads end in the library's bind with the same id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_container_activity: the bills screen's container (BillsDetailActivity). */
public abstract class PContainerActivityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can use it right after
     * inflation without a null check.
     */
    @NonNull
    public final FrameLayout containerFrameActivity;

    protected PContainerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull FrameLayout containerFrameActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrameActivity = containerFrameActivity;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PContainerActivityBinding>inflateInternal(inflater, R.layout.p_container_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is left
        // detached.
        return ViewDataBinding.<PContainerActivityBinding>inflateInternal(inflater, R.layout.p_container_activity, null, false, component);
    }

    public static PContainerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PContainerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, so the view must have been inflated from
        // p_container_activity.
        return (PContainerActivityBinding) bind(component, view, R.layout.p_container_activity);
    }
}
