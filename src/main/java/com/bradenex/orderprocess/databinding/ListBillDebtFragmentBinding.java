/*
 * Abstract data binding for the list_bill_debt_fragment layout, exposing eighteen final view
 * references. Among them are an AppBarLayout with a CollapsingToolbarLayout, a RecyclerView, a
 * SmartRefreshLayout and several LinearLayout, TextView and image views. Its static factories
 * inflate that layout or attach to a view already inflated from it, and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ListBillDebtFragmentBinding extends ViewDataBinding {
    /**
     * Every field is final, non-null by annotation and set only in the constructor, so it can be
     * read without a null check once a factory has returned.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as ImageButton while btnClose is an ImageView, so a subclass must pass a view of each
     * declared class.
     */
    @NonNull
    public final ImageButton btnExcel;

    @NonNull
    public final LinearLayout btnFilterStatus;

    @NonNull
    public final LinearLayout btnFilterType;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout fragmentPackagesListFlHeader;

    /**
     * Only the view is held; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GhtkTextView textAmount;

    @NonNull
    public final GhtkTextView textNoData;

    @NonNull
    public final GhtkTextView textTitle;

    /**
     * The two count fields are plain TextView while the other text fields are GhtkTextView, so
     * GhtkTextView-specific calls on them need a cast.
     */
    @NonNull
    public final TextView tvCountFilterStatus;

    @NonNull
    public final TextView tvCountFilterType;

    @NonNull
    public final GhtkTextView tvFilterStatus;

    @NonNull
    public final GhtkTextView tvFilterType;

    @NonNull
    public final RelativeLayout viewContainer;

    @NonNull
    public final LinearLayout viewHeader;

    /**
     * Parameters follow the fields in alphabetical order. Many share a type, such as the four
     * LinearLayouts or the five GhtkTextViews, so a subclass that passes two of them swapped still
     * compiles but exposes the wrong view under each name.
     */
    protected ListBillDebtFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ImageView btnClose, ImageButton btnExcel,
        LinearLayout btnFilterStatus, LinearLayout btnFilterType, CollapsingToolbarLayout collapsingToolbar,
        LinearLayout fragmentPackagesListFlHeader, RecyclerView listView,
        SmartRefreshLayout refreshLayout, GhtkTextView textAmount, GhtkTextView textNoData,
        GhtkTextView textTitle, TextView tvCountFilterStatus, TextView tvCountFilterType,
        GhtkTextView tvFilterStatus, GhtkTextView tvFilterType, RelativeLayout viewContainer,
        LinearLayout viewHeader) {
        // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots with
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.btnExcel = btnExcel;
        this.btnFilterStatus = btnFilterStatus;
        this.btnFilterType = btnFilterType;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.textAmount = textAmount;
        this.textNoData = textNoData;
        this.textTitle = textTitle;
        this.tvCountFilterStatus = tvCountFilterStatus;
        this.tvCountFilterType = tvCountFilterType;
        this.tvFilterStatus = tvFilterStatus;
        this.tvFilterType = tvFilterType;
        this.viewContainer = viewContainer;
        this.viewHeader = viewHeader;
    }

    @NonNull
    public static ListBillDebtFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListBillDebtFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<ListBillDebtFragmentBinding>inflateInternal(inflater, R.layout.list_bill_debt_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ListBillDebtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListBillDebtFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // new root view.
        return ViewDataBinding.<ListBillDebtFragmentBinding>inflateInternal(inflater, R.layout.list_bill_debt_fragment, null, false, component);
    }

    @NonNull
    public static ListBillDebtFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListBillDebtFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a ListBillDebtFragmentBinding
        // subclass, so view should be the root of a list_bill_debt_fragment inflation.
        return (ListBillDebtFragmentBinding)bind(component, view, R.layout.list_bill_debt_fragment);
    }
}
