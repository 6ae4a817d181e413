/*
 * Gives typed access to the 20 id-tagged views of p_fragment_bills_detail, among them a
 * RecyclerView, a SmartRefreshLayout, a ShimmerFrameLayout, and a CoordinatorLayout with an
 * AppBarLayout. It also offers factories that inflate that layout or attach to a view already
 * inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * the library's bind, all keyed by R.layout.p_fragment_bills_detail, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. The binding sets no
 * data on these views; the owner supplies adapters, refresh callbacks and shimmer control.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/** Data-binding base for p_fragment_bills_detail: the bills list (BillsDetailFragment); the views of PFragmentBillsDetailBindingImpl. */
public abstract class PFragmentBillsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionCancel;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final RelativeLayout choseWarehouse;

    @NonNull
    public final GhtkTextView countBillsTv;

    @NonNull
    public final RelativeLayout countItemRl;

    @NonNull
    public final GhtkTextView countTotalProductTv;

    @NonNull
    public final LinearLayout fragmentOverviewSwitchTime;

    @NonNull
    public final LinearLayout headerProductLl;

    /**
     * Holds no adapter or layout manager when the binding is created; the owner must set both
     * before the list shows any rows.
     */
    @NonNull
    public final RecyclerView listBillsRv;

    @NonNull
    public final LinearLayout lnLoading;

    @NonNull
    public final GhtkTextView overviewTime;

    /**
     * Refers to the CoordinatorLayout with id parent inside this layout, not to the parent of the
     * binding's root view.
     */
    @NonNull
    public final CoordinatorLayout parent;

    @NonNull
    public final RelativeLayout radioRl;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Typed ImageView even though its name ends in Tv, so it takes an image, not text.
     */
    @NonNull
    public final ImageView titleFilterTv;

    @NonNull
    public final GhtkTextView tvNoBills;

    @NonNull
    public final GhtkTextView typeBillTitle;

    /**
     * Parameters follow the alphabetical order of the view ids, and a subclass must pass its
     * mapped views in exactly this order. Some neighbours share a type, for example arrow and
     * arrowDown, so a swap between them would compile and run but wire the wrong views.
     */
    protected PFragmentBillsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RelativeLayout actionCancel,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView arrow,
            @NonNull ImageView arrowDown,
            @NonNull RelativeLayout choseWarehouse,
            @NonNull GhtkTextView countBillsTv,
            @NonNull RelativeLayout countItemRl,
            @NonNull GhtkTextView countTotalProductTv,
            @NonNull LinearLayout fragmentOverviewSwitchTime,
            @NonNull LinearLayout headerProductLl,
            @NonNull RecyclerView listBillsRv,
            @NonNull LinearLayout lnLoading,
            @NonNull GhtkTextView overviewTime,
            @NonNull CoordinatorLayout parent,
            @NonNull RelativeLayout radioRl,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull ImageView titleFilterTv,
            @NonNull GhtkTextView tvNoBills,
            @NonNull GhtkTextView typeBillTitle) {
        // The count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCancel = actionCancel;
        this.appBar = appBar;
        this.arrow = arrow;
        this.arrowDown = arrowDown;
        this.choseWarehouse = choseWarehouse;
        this.countBillsTv = countBillsTv;
        this.countItemRl = countItemRl;
        this.countTotalProductTv = countTotalProductTv;
        this.fragmentOverviewSwitchTime = fragmentOverviewSwitchTime;
        this.headerProductLl = headerProductLl;
        this.listBillsRv = listBillsRv;
        this.lnLoading = lnLoading;
        this.overviewTime = overviewTime;
        this.parent = parent;
        this.radioRl = radioRl;
        this.refreshLayout = refreshLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleFilterTv = titleFilterTv;
        this.tvNoBills = tvNoBills;
        this.typeBillTitle = typeBillTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view
     * stays detached.
     */
    @NonNull
    public static PFragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PFragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PFragmentBillsDetailBinding>inflateInternal(inflater, R.layout.p_fragment_bills_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PFragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PFragmentBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout_ attributes on the root element are ignored
        // because there is no parent to build layout parameters from.
        return ViewDataBinding.<PFragmentBillsDetailBinding>inflateInternal(inflater, R.layout.p_fragment_bills_detail, null, false, component);
    }

    public static PFragmentBillsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PFragmentBillsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from p_fragment_bills_detail, as the lookup is keyed by
        // that layout id and the result is cast to this type.
        return (PFragmentBillsDetailBinding) bind(component, view, R.layout.p_fragment_bills_detail);
    }
}
