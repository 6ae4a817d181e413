/*
 * Data-binding base for a driver workspace log item layout with no bindable variables; it only
 * holds the circle ImageView, the detail GhtkTextView and a ConstraintLayout. The inflate and bind
 * overloads all route to the framework's inflateInternal or bind for this one layout. They fill in
 * the default binding component when the caller gives none, and the framework supplies the
 * concrete subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemLogDriverWorkspaceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView circleIv;
    @NonNull
    public final GhtkTextView detailTv;
    @NonNull
    public final ConstraintLayout lineLL;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected InternalItemLogDriverWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleIv, GhtkTextView detailTv, ConstraintLayout lineLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIv = circleIv;
        this.detailTv = detailTv;
        this.lineLL = lineLL;
    }

    @NonNull
    public static InternalItemLogDriverWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so the overloads without a
        // component act like the deprecated ones given the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternalItemLogDriverWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InternalItemLogDriverWorkspaceBinding>inflateInternal(inflater, R.layout.internal_item_log_driver_workspace, root, attachToRoot, component);
    }

    @NonNull
    public static InternalItemLogDriverWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternalItemLogDriverWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the XML root's layout params are not applied
        // against a container.
        return ViewDataBinding.<InternalItemLogDriverWorkspaceBinding>inflateInternal(inflater, R.layout.internal_item_log_driver_workspace, null, false, component);
    }

    public static InternalItemLogDriverWorkspaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternalItemLogDriverWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework's bind uses the layout id passed here to choose the implementation, and
        // the result is cast to this abstract type.
        return (InternalItemLogDriverWorkspaceBinding)bind(component, view, R.layout.internal_item_log_driver_workspace);
    }
}
