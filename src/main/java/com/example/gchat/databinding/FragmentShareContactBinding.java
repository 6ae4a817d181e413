/*
 * Typed view holder for the fragment_share_contact layout. The inflate and bind factories pass the
 * layout id to ViewDataBinding, which returns the generated FragmentShareContactBindingImpl. That
 * subclass routes the located views into the protected constructor, where each one is stored in a
 * public final field. Among them are two RecyclerViews, a ShimmerFrameLayout and a LinearLayout.
 * The search header comes from an included layout, so it is held as its own
 * AddMemberHeaderSearchLayoutV2Binding rather than as a View, and its inner views are reached
 * through that nested binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Declared abstract, so instances come from the factories below, which return the generated
 * subclass for this layout.
 */
public abstract class FragmentShareContactBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass fills it from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group groupShareContactCreateOrder;

    @NonNull
    public final Group headerGroup;

    @NonNull
    public final ImageView ivManageTeamMembersPlus;

    @NonNull
    public final ImageView ivShareContactBack;

    @NonNull
    public final ImageView ivShareContactCreateOrder;

    /**
     * A binding, not a view. The subclass registers it as a contained binding and forwards
     * invalidation, pending checks, the lifecycle owner and execution to it.
     */
    @NonNull
    public final AddMemberHeaderSearchLayoutV2Binding layoutShareContactSearch;

    /**
     * Filled from slot 1. It has no entry in the subclass's id table, so it is matched by its
     * binding tag rather than by its id.
     */
    @NonNull
    public final LinearLayout lnLoading;

    @NonNull
    public final RecyclerView rvShareContactSearch;

    @NonNull
    public final RecyclerView rvShareContactSelected;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final GhtkTextView tvShareContactCreateOrder;

    @NonNull
    public final GhtkTextView tvShareContactDone;

    @NonNull
    public final GhtkTextView tvShareContactFilter;

    @NonNull
    public final GhtkTextView tvShareContactSearchNoData;

    @NonNull
    public final GhtkTextView tvShareContactTitle;

    @NonNull
    public final View vShareContactDivider;

    /**
     * The subclass passes 1 for _localFieldCount because the included header binding occupies
     * observable slot 0. View arguments arrive in field order, so same-typed ones such as the
     * three ImageViews or two RecyclerViews must not be swapped.
     */
    protected FragmentShareContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, Group groupShareContactCreateOrder, Group headerGroup,
            ImageView ivManageTeamMembersPlus, ImageView ivShareContactBack, ImageView ivShareContactCreateOrder,
            AddMemberHeaderSearchLayoutV2Binding layoutShareContactSearch, LinearLayout lnLoading,
            RecyclerView rvShareContactSearch, RecyclerView rvShareContactSelected, ShimmerFrameLayout shimmerLayout,
            GhtkTextView tvShareContactCreateOrder, GhtkTextView tvShareContactDone,
            GhtkTextView tvShareContactFilter, GhtkTextView tvShareContactSearchNoData,
            GhtkTextView tvShareContactTitle, View vShareContactDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.groupShareContactCreateOrder = groupShareContactCreateOrder;
        this.headerGroup = headerGroup;
        this.ivManageTeamMembersPlus = ivManageTeamMembersPlus;
        this.ivShareContactBack = ivShareContactBack;
        this.ivShareContactCreateOrder = ivShareContactCreateOrder;
        this.layoutShareContactSearch = layoutShareContactSearch;
        this.lnLoading = lnLoading;
        this.rvShareContactSearch = rvShareContactSearch;
        this.rvShareContactSelected = rvShareContactSelected;
        this.shimmerLayout = shimmerLayout;
        this.tvShareContactCreateOrder = tvShareContactCreateOrder;
        this.tvShareContactDone = tvShareContactDone;
        this.tvShareContactFilter = tvShareContactFilter;
        this.tvShareContactSearchNoData = tvShareContactSearchNoData;
        this.tvShareContactTitle = tvShareContactTitle;
        this.vShareContactDivider = vShareContactDivider;
    }

    /**
     * Usual entry point from onCreateView. It delegates with the default DataBindingComponent, and
     * attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_share_contact through inflateInternal and casts the result. The
     * returned binding already holds the nested header binding.
     */
    @Deprecated
    @NonNull
    public static FragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentShareContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_contact, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentShareContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentShareContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_contact, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that has already been inflated, using the default
     * component.
     */
    public static FragmentShareContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static FragmentShareContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareContactBinding)ViewDataBinding.bind(component, view, R.layout.fragment_share_contact);
    }
}
