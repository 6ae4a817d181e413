/*
 * Holds typed references to the fourteen views of the after_create_order_fragment layout and
 * offers static factories that build the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same through ViewDataBinding.bind for
 * a view that already exists. The class is abstract, so every factory returns an instance of a
 * concrete subclass, which fills the fields through the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

@SuppressWarnings("unchecked")
public abstract class AfterCreateOrderFragmentBinding extends ViewDataBinding {
    /**
     * Every public view field is final and set once in the constructor, so a binding keeps the
     * same view objects for its whole life; none of them is declared nullable.
     */
    @NonNull
    public final GhtkTextView btnActiveWallet;

    @NonNull
    public final GhtkButton btnCannel;

    @NonNull
    public final LinearLayout btnPrint;

    @NonNull
    public final GhtkButton btnSubmit;

    @NonNull
    public final LinearLayout btnTakePhoto;

    @NonNull
    public final GhtkCheckBox cbSelectAll;

    @NonNull
    public final SuperRecyclerView fragmentOrderListList;

    @NonNull
    public final ImageButton fragmentPackagesListBtnClose;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final GhtkTextView textPrint;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView textTitleCreateOrder;

    @NonNull
    public final LinearLayout viewAction;

    @NonNull
    public final LinearLayout viewHeaderMoneyV1;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments come in alphabetical field order, not layout order, so a subclass must pass them
     * in exactly this sequence.
     */
    protected AfterCreateOrderFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GhtkTextView btnActiveWallet, GhtkButton btnCannel,
            LinearLayout btnPrint, GhtkButton btnSubmit, LinearLayout btnTakePhoto,
            GhtkCheckBox cbSelectAll, SuperRecyclerView fragmentOrderListList,
            ImageButton fragmentPackagesListBtnClose, LinearLayout llEmpty, GhtkTextView textPrint,
            GhtkTextView textTitle, GhtkTextView textTitleCreateOrder, LinearLayout viewAction,
            LinearLayout viewHeaderMoneyV1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActiveWallet = btnActiveWallet;
        this.btnCannel = btnCannel;
        this.btnPrint = btnPrint;
        this.btnSubmit = btnSubmit;
        this.btnTakePhoto = btnTakePhoto;
        this.cbSelectAll = cbSelectAll;
        this.fragmentOrderListList = fragmentOrderListList;
        this.fragmentPackagesListBtnClose = fragmentPackagesListBtnClose;
        this.llEmpty = llEmpty;
        this.textPrint = textPrint;
        this.textTitle = textTitle;
        this.textTitleCreateOrder = textTitleCreateOrder;
        this.viewAction = viewAction;
        this.viewHeaderMoneyV1 = viewHeaderMoneyV1;
    }

    @NonNull
    public static AfterCreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is whatever
        // DataBindingUtil.setDefaultComponent last set, or null if it was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterCreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for
        // R.layout.after_create_order_fragment; with attachToRoot true the inflated tree is also
        // added to root.
        return ViewDataBinding.<AfterCreateOrderFragmentBinding>inflateInternal(inflater, R.layout.after_create_order_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AfterCreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached; the caller must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterCreateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AfterCreateOrderFragmentBinding>inflateInternal(inflater, R.layout.after_create_order_fragment, null, false, component);
    }

    public static AfterCreateOrderFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, already inflated but not yet bound.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AfterCreateOrderFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns a plain ViewDataBinding, so the result is cast down to this type.
        return (AfterCreateOrderFragmentBinding)bind(component, view, R.layout.after_create_order_fragment);
    }
}
