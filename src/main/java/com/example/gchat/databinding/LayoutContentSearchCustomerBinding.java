/*
 * Declares the typed view fields for a customer search layout with two sections. Each section has
 * a title, a check-all control, a refresh layout and a list. The class also supplies the static
 * inflate and bind entry points. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take it as an Object. Those call
 * ViewDataBinding.inflateInternal or bind with layout_content_search_customer. The constructor
 * only stores the views the concrete subclass finds and passes in.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so the concrete binding can supply the views it maps from the inflated tree; each field
 * is assigned once in the constructor and never reassigned.
 */
public abstract class LayoutContentSearchCustomerBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout customerGroupRefreshLayout;

    @NonNull
    public final SmartRefreshLayout customerRefreshLayout;

    @NonNull
    public final LinearLayout groupSectionLl;

    @NonNull
    public final ImageView ivCheckAllCustomer;

    @NonNull
    public final ImageView ivCheckAllGroupCustomer;

    @NonNull
    public final LinearLayout llCheckAllCustomer;

    @NonNull
    public final LinearLayout llCheckAllGroupCustomer;

    /**
     * The concrete binding passes the layout root here, so this container is also the view that
     * carries the root tag.
     */
    @NonNull
    public final ConstraintLayout llContainerContentSearch;

    @NonNull
    public final LinearLayout peopleSectionLl;

    @NonNull
    public final RecyclerViewMaxHeight rcCustomerGroup;

    @NonNull
    public final RecyclerView rcCustomerList;

    @NonNull
    public final RelativeLayout rlCheckAllCustomer;

    @NonNull
    public final RelativeLayout rlCheckAllGroupCustomer;

    @NonNull
    public final GhtkTextView tvTitleCustomer;

    @NonNull
    public final GhtkTextView tvTitleGroupCustomer;

    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the concrete
     * binding passes 0. Every view argument is positional and several share a type. For example,
     * the two SmartRefreshLayout or the two RelativeLayout arguments could be swapped without a
     * compile error, but the wrong view would be wired. The subclass cast order must follow this
     * signature.
     */
    protected LayoutContentSearchCustomerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SmartRefreshLayout customerGroupRefreshLayout,
            SmartRefreshLayout customerRefreshLayout, LinearLayout groupSectionLl,
            ImageView ivCheckAllCustomer, ImageView ivCheckAllGroupCustomer,
            LinearLayout llCheckAllCustomer, LinearLayout llCheckAllGroupCustomer,
            ConstraintLayout llContainerContentSearch, LinearLayout peopleSectionLl,
            RecyclerViewMaxHeight rcCustomerGroup, RecyclerView rcCustomerList,
            RelativeLayout rlCheckAllCustomer, RelativeLayout rlCheckAllGroupCustomer,
            GhtkTextView tvTitleCustomer, GhtkTextView tvTitleGroupCustomer, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerGroupRefreshLayout = customerGroupRefreshLayout;
        this.customerRefreshLayout = customerRefreshLayout;
        this.groupSectionLl = groupSectionLl;
        this.ivCheckAllCustomer = ivCheckAllCustomer;
        this.ivCheckAllGroupCustomer = ivCheckAllGroupCustomer;
        this.llCheckAllCustomer = llCheckAllCustomer;
        this.llCheckAllGroupCustomer = llCheckAllGroupCustomer;
        this.llContainerContentSearch = llContainerContentSearch;
        this.peopleSectionLl = peopleSectionLl;
        this.rcCustomerGroup = rcCustomerGroup;
        this.rcCustomerList = rcCustomerList;
        this.rlCheckAllCustomer = rlCheckAllCustomer;
        this.rlCheckAllGroupCustomer = rlCheckAllGroupCustomer;
        this.tvTitleCustomer = tvTitleCustomer;
        this.tvTitleGroupCustomer = tvTitleGroupCustomer;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LayoutContentSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default DataBindingComponent at call time, so a component set later through
        // DataBindingUtil applies to later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutContentSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, but the result still binds
        // only this layout's views.
        return ViewDataBinding.<LayoutContentSearchCustomerBinding>inflateInternal(inflater, R.layout.layout_content_search_customer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContentSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutContentSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is left detached and gets no parent layout
        // params.
        return ViewDataBinding.<LayoutContentSearchCustomerBinding>inflateInternal(inflater, R.layout.layout_content_search_customer, null, false, component);
    }

    @NonNull
    public static LayoutContentSearchCustomerBinding bind(@NonNull View view) {
        // Uses the same default-component lookup as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutContentSearchCustomerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass bind resolves the binding by this layout id, and its result is cast to
        // this type.
        return (LayoutContentSearchCustomerBinding)bind(component, view, R.layout.layout_content_search_customer);
    }
}
