/*
 * Declares the handles for the advance-money content layout and the static methods that inflate or
 * bind layout_content_advance_money. Two of the handles are nested bindings for the included
 * pick-money and payment-date layouts. The inflate and bind overloads without a component argument
 * pass the default binding component to their deprecated counterparts, which load and cast.
 * Instances come from the implementation class, which supplies every view and nested binding from
 * its bindings array.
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

public abstract class LayoutContentAdvanceMoneyBinding extends ViewDataBinding {
    /**
     * Bank information group, found by R.id.gr_bank_info and stored in slot 6.
     */
    @NonNull
    public final android.widget.RelativeLayout grBankInfo;
    /**
     * Root of the layout; the implementation takes it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout grContainer;
    @NonNull
    public final android.widget.LinearLayout grFee;
    /**
     * Hosts the included pick-money layout, whose binding is grSelectionMoney.
     */
    @NonNull
    public final android.widget.LinearLayout grMoney;
    /**
     * Binding of the included layout_payment_date, not a view; reach the included views through
     * this object.
     */
    @NonNull
    public final com.bradenex.shopwallet.databinding.LayoutPaymentDateBinding grPayment;
    /**
     * Hosts the included payment-date layout that grPayment binds.
     */
    @NonNull
    public final android.widget.LinearLayout grPaymentDate;
    @NonNull
    public final android.widget.ScrollView grPicker;
    /**
     * Binding of the included layout_pick_money; its rebinds run through this parent's
     * executeBindings.
     */
    @NonNull
    public final com.bradenex.shopwallet.databinding.LayoutPickMoneyBinding grSelectionMoney;
    @NonNull
    public final android.widget.ImageView icNext;
    @NonNull
    public final android.widget.ImageView icServiceFee;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvMoneyReceived;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvMoneyValue;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNameAccount;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNumberAccount;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvPickMoney;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvServiceFee;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvServiceFeeValue;
    /**
     * Receives every view and both nested bindings in declaration order. The implementation passes
     * 2 as _localFieldCount because it observes the two nested bindings.
     */
    protected LayoutContentAdvanceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout grBankInfo
        , androidx.constraintlayout.widget.ConstraintLayout grContainer
        , android.widget.LinearLayout grFee
        , android.widget.LinearLayout grMoney
        , com.bradenex.shopwallet.databinding.LayoutPaymentDateBinding grPayment
        , android.widget.LinearLayout grPaymentDate
        , android.widget.ScrollView grPicker
        , com.bradenex.shopwallet.databinding.LayoutPickMoneyBinding grSelectionMoney
        , android.widget.ImageView icNext
        , android.widget.ImageView icServiceFee
        , com.bradenex.ui.views.GhtkTextView tvMoneyReceived
        , com.bradenex.ui.views.GhtkTextView tvMoneyValue
        , com.bradenex.ui.views.GhtkTextView tvNameAccount
        , com.bradenex.ui.views.GhtkTextView tvNumberAccount
        , com.bradenex.ui.views.GhtkTextView tvPickMoney
        , com.bradenex.ui.views.GhtkTextView tvServiceFee
        , com.bradenex.ui.views.GhtkTextView tvServiceFeeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grBankInfo = grBankInfo;
        this.grContainer = grContainer;
        this.grFee = grFee;
        this.grMoney = grMoney;
        this.grPayment = grPayment;
        this.grPaymentDate = grPaymentDate;
        this.grPicker = grPicker;
        this.grSelectionMoney = grSelectionMoney;
        this.icNext = icNext;
        this.icServiceFee = icServiceFee;
        this.tvMoneyReceived = tvMoneyReceived;
        this.tvMoneyValue = tvMoneyValue;
        this.tvNameAccount = tvNameAccount;
        this.tvNumberAccount = tvNumberAccount;
        this.tvPickMoney = tvPickMoney;
        this.tvServiceFee = tvServiceFee;
        this.tvServiceFeeValue = tvServiceFeeValue;
    }
    @NonNull
    public static LayoutContentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_content_advance_money and casts the result, which holds only if that
        // layout's binding is a subclass of this type.
        return (LayoutContentAdvanceMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_advance_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back unattached and without parent
        // layout parameters.
        return (LayoutContentAdvanceMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_advance_money, null, false, bindingComponent);
    }
    public static LayoutContentAdvanceMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutContentAdvanceMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from layout_content_advance_money rather than inflating
        // again.
        return (LayoutContentAdvanceMoneyBinding)bind(bindingComponent, view, R.layout.layout_content_advance_money);
    }
}
