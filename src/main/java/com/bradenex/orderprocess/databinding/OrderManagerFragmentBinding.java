/*
 * Declares typed fields for the order_manager_fragment layout's app bar, collapsing toolbar,
 * toolbar, four filter containers, divider, empty-state text, refresh layout and RecyclerView,
 * together with the static ways to obtain them. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.order_manager_fragment. Both bind overloads call
 * ViewDataBinding.bind with the same id, so the library creates the concrete subclass that fills
 * the fields. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The root view itself gets no field here and is reached
 * through the base class.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class OrderManagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout btnFilterCustomer;

    @NonNull
    public final LinearLayout btnFilterOrder;

    @NonNull
    public final LinearLayout btnFilterTime;

    @NonNull
    public final LinearLayout btnFilterWarehouse;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView listOrders;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final GhtkTextView textNoData;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewDivider;

    /**
     * The subclass calls this with views it has already found. The fields are final, so they refer
     * to the same views for the binding's whole life.
     */
    protected OrderManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout btnFilterCustomer, LinearLayout btnFilterOrder,
            LinearLayout btnFilterTime, LinearLayout btnFilterWarehouse,
            CollapsingToolbarLayout collapsingToolbar, RecyclerView listOrders,
            SmartRefreshLayout smartRefresh, GhtkTextView textNoData, Toolbar toolbar,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnFilterCustomer = btnFilterCustomer;
        this.btnFilterOrder = btnFilterOrder;
        this.btnFilterTime = btnFilterTime;
        this.btnFilterWarehouse = btnFilterWarehouse;
        this.collapsingToolbar = collapsingToolbar;
        this.listOrders = listOrders;
        this.smartRefresh = smartRefresh;
        this.textNoData = textNoData;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static OrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload so that only one place passes a container to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params, and the inflated view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<OrderManagerFragmentBinding>inflateInternal(inflater, R.layout.order_manager_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with false means the root is never attached and gets no
        // container-derived layout params.
        return ViewDataBinding.<OrderManagerFragmentBinding>inflateInternal(inflater, R.layout.order_manager_fragment, null, false, component);
    }

    /**
     * Returns null-checked views only when view is the root of order_manager_fragment.
     */
    public static OrderManagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderManagerFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the library selects the binding class from the layout id passed
        // alongside the view.
        return (OrderManagerFragmentBinding) bind(component, view, R.layout.order_manager_fragment);
    }
}
