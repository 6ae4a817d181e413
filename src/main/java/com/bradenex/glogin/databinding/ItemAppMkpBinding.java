/*
 * Abstract binding for item_app_mkp that holds its two image views, icCheck and iconApp, and
 * declares no variables. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id and casts the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;

public abstract class ItemAppMkpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icCheck;
    @NonNull
    public final ImageView iconApp;

    protected ItemAppMkpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icCheck
            , ImageView iconApp
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // ItemAppMkpBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.icCheck = icCheck;
        this.iconApp = iconApp;
    }

    @NonNull
    public static ItemAppMkpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only to resolve layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppMkpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppMkpBinding) ViewDataBinding.<ItemAppMkpBinding>inflateInternal(inflater, R.layout.item_app_mkp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppMkpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppMkpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned unattached, and layout_ attributes on its root
        // element have no parent to resolve against.
        return (ItemAppMkpBinding) ViewDataBinding.<ItemAppMkpBinding>inflateInternal(inflater, R.layout.item_app_mkp, null, false, component);
    }

    public static ItemAppMkpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppMkpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated item_app_mkp layout.
        return (ItemAppMkpBinding) bind(component, view, R.layout.item_app_mkp);
    }
}
