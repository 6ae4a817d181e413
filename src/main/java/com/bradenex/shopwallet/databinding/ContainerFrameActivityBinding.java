/*
 * Gives typed access to the single FrameLayout of R.layout.container_frame_activity and provides
 * the inflate and bind factories for that layout. Every factory reaches a base-class call keyed by
 * the layout ID. The concrete binding it creates stores the frame in containerActivity through the
 * protected constructor.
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

public abstract class ContainerFrameActivityBinding extends ViewDataBinding {
    /**
     * containerActivity is the layout's root, so it is the same view that getRoot() returns.
     */
    @NonNull
    public final android.widget.FrameLayout containerActivity;
    protected ContainerFrameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerActivity = containerActivity;
    }
    @NonNull
    public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContainerFrameActivityBinding)ViewDataBinding.<ContainerFrameActivityBinding>inflateInternal(inflater, R.layout.container_frame_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContainerFrameActivityBinding)ViewDataBinding.<ContainerFrameActivityBinding>inflateInternal(inflater, R.layout.container_frame_activity, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from this layout and uses the default component.
     */
    public static ContainerFrameActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContainerFrameActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContainerFrameActivityBinding)bind(bindingComponent, view, R.layout.container_frame_activity);
    }
}
