/*
 * Gives typed access to the two text views of the search section header layout, and the static
 * ways to obtain them. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. It then delegates to the deprecated overload that takes
 * one, which hands R.layout.internal_item_search_all_header to ViewDataBinding to inflate or bind.
 * The returned object is cast to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class InternalItemSearchAllHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSearchAllHeaderItmMore;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSearchAllHeaderItmTitle;
    /**
     * Both fields are final and set only here, from views that the implementing class located in
     * the inflated layout.
     */
    protected InternalItemSearchAllHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.ui.views.GhtkTextView tvSearchAllHeaderItmMore, com.bradenex.ui.views.GhtkTextView tvSearchAllHeaderItmTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchAllHeaderItmMore = tvSearchAllHeaderItmMore;
        this.tvSearchAllHeaderItmTitle = tvSearchAllHeaderItmTitle;
    }
    @NonNull
    public static InternalItemSearchAllHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSearchAllHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InternalItemSearchAllHeaderBinding>inflateInternal(inflater, R.layout.internal_item_search_all_header, root, attachToRoot, component);
    }
    @NonNull
    public static InternalItemSearchAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSearchAllHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the header's layout attributes have no container to build
        // layout parameters until it is attached somewhere.
        return ViewDataBinding.<InternalItemSearchAllHeaderBinding>inflateInternal(inflater, R.layout.internal_item_search_all_header, null, false, component);
    }
    @NonNull
    public static InternalItemSearchAllHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSearchAllHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout. bind resolves the binding from the layout
        // id, and the cast assumes that binding is of this type.
        return (InternalItemSearchAllHeaderBinding)bind(component, view, R.layout.internal_item_search_all_header);
    }
}
