/*
 * Holds typed references to the fourteen views of R.layout.dialog_advance_payment_management and
 * supplies the static factories that inflate or bind that layout. The views include two
 * RecyclerView lists, a SmartRefreshLayout and a plain View, viewDivider. The protected
 * constructor receives every view from the concrete binding and stores each in a public final
 * field, so the references never change after construction. Factory overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which cast the base-class
 * result to this type.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class DialogAdvancePaymentManagementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvClose;
    @NonNull
    public final android.widget.LinearLayout llAdvanceMoney;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    /**
     * llFilter is an AppCompat LinearLayoutCompat, unlike the framework LinearLayout used for
     * llAdvanceMoney and llContainer, so code that casts it must use that type.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llFilter;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransaction;
    @NonNull
    public final com.bradenex.smartrefresh.layout.SmartRefreshLayout srlTransaction;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAdvanceCod;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBalance;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNoData;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTitleBalance;
    /**
     * viewDivider is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View viewDivider;
    /**
     * Each view argument must arrive in this order. Several share a type, such as the two
     * RecyclerView arguments rvTag and rvTransaction, so a swapped pair would compile and wire the
     * wrong list.
     */
    protected DialogAdvancePaymentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icPlus
        , androidx.appcompat.widget.AppCompatImageView imvClose
        , android.widget.LinearLayout llAdvanceMoney
        , android.widget.LinearLayout llContainer
        , androidx.appcompat.widget.LinearLayoutCompat llFilter
        , android.widget.RelativeLayout rlHeader
        , androidx.recyclerview.widget.RecyclerView rvTag
        , androidx.recyclerview.widget.RecyclerView rvTransaction
        , com.bradenex.smartrefresh.layout.SmartRefreshLayout srlTransaction
        , com.bradenex.ui.views.GhtkTextView tvAdvanceCod
        , com.bradenex.ui.views.GhtkTextView tvBalance
        , com.bradenex.ui.views.GhtkTextView tvNoData
        , com.bradenex.ui.views.GhtkTextView tvTitleBalance
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlus = icPlus;
        this.imvClose = imvClose;
        this.llAdvanceMoney = llAdvanceMoney;
        this.llContainer = llContainer;
        this.llFilter = llFilter;
        this.rlHeader = rlHeader;
        this.rvTag = rvTag;
        this.rvTransaction = rvTransaction;
        this.srlTransaction = srlTransaction;
        this.tvAdvanceCod = tvAdvanceCod;
        this.tvBalance = tvBalance;
        this.tvNoData = tvNoData;
        this.tvTitleBalance = tvTitleBalance;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static DialogAdvancePaymentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvancePaymentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAdvancePaymentManagementBinding)ViewDataBinding.<DialogAdvancePaymentManagementBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAdvancePaymentManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvancePaymentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogAdvancePaymentManagementBinding)ViewDataBinding.<DialogAdvancePaymentManagementBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_management, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogAdvancePaymentManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdvancePaymentManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogAdvancePaymentManagementBinding)bind(bindingComponent, view, R.layout.dialog_advance_payment_management);
    }
}
