/*
 * Declares the abstract binding for the common order list layout, which holds final references to
 * thirteen views. These include the header, the close and search buttons, three radio buttons, a
 * segmented group, a refresh layout, the order RecyclerView, and the title, empty-list and
 * description labels. The constructor only stores views that a subclass has already located in the
 * inflated tree. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.list_order_common_fragment and casts the library's result to this type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class ListOrderCommonFragmentBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never reassigned, so each reference
     * lasts as long as the binding.
     */
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final RadioButton button1;

    @NonNull
    public final RadioButton button2;

    @NonNull
    public final RadioButton button3;

    @NonNull
    public final GhtkTextView filterBtn;

    @NonNull
    public final GhtkTextView fragmentOrderListTxtEmptyList;

    @NonNull
    public final LinearLayout fragmentPackagesListFlHeader;

    @NonNull
    public final RecyclerView listOrder;

    @NonNull
    public final SegmentedGroup segmented;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView txtDescription;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Subclasses must pass the views in exactly
     * this parameter order, whatever slot each view occupies in their own lookup array.
     */
    protected ListOrderCommonFragmentBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageButton btnClose, ImageView btnSearch, RadioButton button1,
            RadioButton button2, RadioButton button3, GhtkTextView filterBtn, GhtkTextView
            fragmentOrderListTxtEmptyList, LinearLayout fragmentPackagesListFlHeader,
                                              RecyclerView listOrder, SegmentedGroup segmented,
            SmartRefreshLayout smartRefresh, GhtkTextView textTitle, GhtkTextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSearch = btnSearch;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.filterBtn = filterBtn;
        this.fragmentOrderListTxtEmptyList = fragmentOrderListTxtEmptyList;
        this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
        this.listOrder = listOrder;
        this.segmented = segmented;
        this.smartRefresh = smartRefresh;
        this.textTitle = textTitle;
        this.txtDescription = txtDescription;
    }

    @NonNull
    public static ListOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for the new view.
        return ViewDataBinding.<ListOrderCommonFragmentBinding>inflateInternal(inflater, R.layout.list_order_common_fragment,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // A null root and false mean the inflated tree is not attached anywhere, and its layout
        // params are not taken from a parent.
        return ViewDataBinding.<ListOrderCommonFragmentBinding>inflateInternal(inflater, R.layout.list_order_common_fragment,
                null, false, bindingComponent);
    }

    public static ListOrderCommonFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListOrderCommonFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view using this layout ID. The cast holds only when view was
        // inflated from list_order_common_fragment.
        return (ListOrderCommonFragmentBinding) bind(bindingComponent, view, R.layout.list_order_common_fragment);
    }
}
