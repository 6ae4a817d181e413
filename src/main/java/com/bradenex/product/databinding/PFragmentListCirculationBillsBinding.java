/*
 * Binds the views of the p_fragment_list_circulation_bills layout to typed final fields, so
 * callers can reach each child without calling findViewById themselves. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required id under the root in a fixed order
 * and builds the object only when all of them are found; otherwise it throws and no binding is
 * created. The root must be a RelativeLayout, which getRoot later returns unchanged.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are fixed holders: every field is set once in the private constructor, which only bind
 * calls, and bind passes only non-null views to it.
 */
public final class PFragmentListCirculationBillsBinding implements ViewBinding {
    /**
     * Layout root handed to bind; kept private and exposed through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final RelativeLayout rootView;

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
    public final EditText edtSearch;

    @NonNull
    public final LinearLayout fragmentOverviewSwitchTime;

    @NonNull
    public final LinearLayout headerProductLl;

    @NonNull
    public final ImageView imageClearTextSearch;

    @NonNull
    public final ImageView imvSearch;

    @NonNull
    public final ImageView ivWarehouse;

    @NonNull
    public final RecyclerView listBillsRv;

    @NonNull
    public final LinearLayout lnLoading;

    @NonNull
    public final GhtkTextView overviewTime;

    /**
     * This is the child view found by R.id.parent. It is not the ViewGroup passed to inflate,
     * which shares the name only as a parameter.
     */
    @NonNull
    public final CoordinatorLayout parent;

    @NonNull
    public final LinearLayout radioRl;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchViewLl;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final GhtkTextView titleFilterTv;

    @NonNull
    public final GhtkTextView tvNoBills;

    @NonNull
    public final GhtkTextView typeBillTitle;

    /**
     * Private so that every instance goes through bind's null checks. The arguments map one to
     * one, in order, to the fields of the same name.
     */
    private PFragmentListCirculationBillsBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout actionCancel, @NonNull AppBarLayout appBar,
        @NonNull ImageView arrow, @NonNull ImageView arrowDown,
        @NonNull RelativeLayout choseWarehouse, @NonNull GhtkTextView countBillsTv,
        @NonNull RelativeLayout countItemRl, @NonNull GhtkTextView countTotalProductTv,
        @NonNull EditText edtSearch, @NonNull LinearLayout fragmentOverviewSwitchTime,
        @NonNull LinearLayout headerProductLl, @NonNull ImageView imageClearTextSearch,
        @NonNull ImageView imvSearch, @NonNull ImageView ivWarehouse,
        @NonNull RecyclerView listBillsRv, @NonNull LinearLayout lnLoading,
        @NonNull GhtkTextView overviewTime, @NonNull CoordinatorLayout parent,
        @NonNull LinearLayout radioRl, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull LinearLayout searchViewLl, @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull GhtkTextView titleFilterTv, @NonNull GhtkTextView tvNoBills,
        @NonNull GhtkTextView typeBillTitle) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.appBar = appBar;
        this.arrow = arrow;
        this.arrowDown = arrowDown;
        this.choseWarehouse = choseWarehouse;
        this.countBillsTv = countBillsTv;
        this.countItemRl = countItemRl;
        this.countTotalProductTv = countTotalProductTv;
        this.edtSearch = edtSearch;
        this.fragmentOverviewSwitchTime = fragmentOverviewSwitchTime;
        this.headerProductLl = headerProductLl;
        this.imageClearTextSearch = imageClearTextSearch;
        this.imvSearch = imvSearch;
        this.ivWarehouse = ivWarehouse;
        this.listBillsRv = listBillsRv;
        this.lnLoading = lnLoading;
        this.overviewTime = overviewTime;
        this.parent = parent;
        this.radioRl = radioRl;
        this.refreshLayout = refreshLayout;
        this.searchViewLl = searchViewLl;
        this.shimmerLayout = shimmerLayout;
        this.titleFilterTv = titleFilterTv;
        this.tvNoBills = tvNoBills;
        this.typeBillTitle = typeBillTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static PFragmentListCirculationBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PFragmentListCirculationBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params.
        // Attaching is done by hand below because inflating with attach true would return the
        // parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.p_fragment_list_circulation_bills, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order written, so an earlier missing view hides later ones. For example,
     * if both arrow_down and edtSearch are absent, the exception names only arrow_down, by its
     * full resource name.
     */
    @NonNull
    public static PFragmentListCirculationBillsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block is left through break only when a lookup returns null. Falling through
        // to the return means every required view was found.
        missingId: {
            id = R.id.action_cancel;
            // findChildViewById searches below rootView. Its generic result is assigned to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of taking the null branch.
            RelativeLayout actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow_down;
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.chose_warehouse;
            RelativeLayout choseWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (choseWarehouse == null) {
                break missingId;
            }

            id = R.id.count_bills_tv;
            GhtkTextView countBillsTv = ViewBindings.findChildViewById(rootView, id);
            if (countBillsTv == null) {
                break missingId;
            }

            id = R.id.count_item_rl;
            RelativeLayout countItemRl = ViewBindings.findChildViewById(rootView, id);
            if (countItemRl == null) {
                break missingId;
            }

            id = R.id.count_total_product_tv;
            GhtkTextView countTotalProductTv = ViewBindings.findChildViewById(rootView, id);
            if (countTotalProductTv == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.fragment_overview_switch_time;
            LinearLayout fragmentOverviewSwitchTime = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOverviewSwitchTime == null) {
                break missingId;
            }

            id = R.id.header_product_ll;
            LinearLayout headerProductLl = ViewBindings.findChildViewById(rootView, id);
            if (headerProductLl == null) {
                break missingId;
            }

            id = R.id.imageClearTextSearch;
            ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageClearTextSearch == null) {
                break missingId;
            }

            id = R.id.imv_search;
            ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
            if (imvSearch == null) {
                break missingId;
            }

            id = R.id.ivWarehouse;
            ImageView ivWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (ivWarehouse == null) {
                break missingId;
            }

            id = R.id.list_bills_rv;
            RecyclerView listBillsRv = ViewBindings.findChildViewById(rootView, id);
            if (listBillsRv == null) {
                break missingId;
            }

            id = R.id.lnLoading;
            LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
            if (lnLoading == null) {
                break missingId;
            }

            id = R.id.overview_time;
            GhtkTextView overviewTime = ViewBindings.findChildViewById(rootView, id);
            if (overviewTime == null) {
                break missingId;
            }

            id = R.id.parent;
            // This local is the CoordinatorLayout child, not a parent of rootView.
            CoordinatorLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.radio_rl;
            LinearLayout radioRl = ViewBindings.findChildViewById(rootView, id);
            if (radioRl == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_view_ll;
            LinearLayout searchViewLl = ViewBindings.findChildViewById(rootView, id);
            if (searchViewLl == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.title_filter_tv;
            GhtkTextView titleFilterTv = ViewBindings.findChildViewById(rootView, id);
            if (titleFilterTv == null) {
                break missingId;
            }

            id = R.id.tvNoBills;
            GhtkTextView tvNoBills = ViewBindings.findChildViewById(rootView, id);
            if (tvNoBills == null) {
                break missingId;
            }

            id = R.id.type_bill_title;
            GhtkTextView typeBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeBillTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. A root of any other type
            // throws ClassCastException here, after all lookups have succeeded.
            return new PFragmentListCirculationBillsBinding((RelativeLayout) rootView,
                actionCancel, appBar, arrow, arrowDown, choseWarehouse, countBillsTv, countItemRl,
                countTotalProductTv, edtSearch, fragmentOverviewSwitchTime, headerProductLl,
                imageClearTextSearch, imvSearch, ivWarehouse, listBillsRv, lnLoading, overviewTime,
                parent, radioRl, refreshLayout, searchViewLl, shimmerLayout, titleFilterTv,
                tvNoBills, typeBillTitle);
        }
        // Reached only through a break, so id still holds the id whose lookup failed.
        // getResourceName turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
