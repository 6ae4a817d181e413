/*
 * Declares typed final references to each id-carrying view of the customer delivery layout, so
 * callers reach the widgets directly instead of calling findViewById. The static inflate overloads
 * create R.layout.gorder_deliver_customer through the data binding library and return the concrete
 * subclass. bind attaches to a view that was already inflated from that layout. Overloads without
 * a component argument pass the library's default component. The constructor only stores the views
 * it is given, so the subclass must find them in the tree and pass them in the declared order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public abstract class GorderDeliverCustomerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnRemoveCustomer;
    @NonNull
    public final LinearLayout btnSelectOffice;
    /**
     * In GorderDeliverCustomerBindingImpl this is the layout root (slot 0), not a nested child, so
     * hiding it hides every other view held here.
     */
    @NonNull
    public final ConstraintLayout clShiftDelivery;
    @NonNull
    public final GHTKColor colorViewFull;
    @NonNull
    public final View dividerCustomer;
    @NonNull
    public final GhtkEditText edtNameCustomer;
    /**
     * Declared as AutoCompleteTextView, which can show a dropdown of suggestions when given an
     * adapter, unlike the GhtkEditText used for the name.
     */
    @NonNull
    public final AutoCompleteTextView edtPhone;
    /**
     * A ConstraintLayout Guideline is an invisible positioning helper; it appears here because it
     * carries an id in the layout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivPickArrow;
    @NonNull
    public final AppCompatImageView ivPickArrowRoad;
    @NonNull
    public final AppCompatImageView ivWeightArrow;
    @NonNull
    public final LinearLayout llInfoCustomer;
    @NonNull
    public final LinearLayout llShowDetailAccountFull;
    @NonNull
    public final LinearLayout llViewDuplicatePkg;
    @NonNull
    public final GOrderPickAddressView pickAddressView;
    @NonNull
    public final RelativeLayout rlExpectDelivery;
    @NonNull
    public final ImageView showDetailAccountTvFull;
    @NonNull
    public final GhtkTextView successRate;
    @NonNull
    public final GhtkTextView tvBlockDelayPickWarning;
    @NonNull
    public final GhtkTextView tvBlockDelayWarning;
    @NonNull
    public final GhtkTextView tvDelivery;
    @NonNull
    public final GhtkTextView tvDeliveryTime;
    @NonNull
    public final GhtkTextView tvDeliveryTimeXfastNow;
    @NonNull
    public final GhtkTextView tvMsgError;
    @NonNull
    public final GhtkTextView tvNamePostOffice;
    @NonNull
    public final GhtkTextView tvOfficeLabel;
    @NonNull
    public final GhtkTextView tvViewFull;
    @NonNull
    public final ViewCustomer viewCustomerFull;
    @NonNull
    public final RelativeLayout viewDeliveryTimeXfastNow;
    @NonNull
    public final LinearLayout viewEditName;
    /**
     * Parameters follow alphabetical field order and GorderDeliverCustomerBindingImpl passes them
     * by position from its slot array. Adding, removing or retyping a view therefore means
     * changing that call too. A swap between two views of the same type, such as two
     * GhtkTextViews, still compiles and runs but wires the wrong view.
     */
    protected GorderDeliverCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnRemoveCustomer, LinearLayout btnSelectOffice,
        ConstraintLayout clShiftDelivery, GHTKColor colorViewFull, View dividerCustomer,
        GhtkEditText edtNameCustomer, AutoCompleteTextView edtPhone, Guideline guideline,
        AppCompatImageView ivPickArrow, AppCompatImageView ivPickArrowRoad,
        AppCompatImageView ivWeightArrow, LinearLayout llInfoCustomer,
        LinearLayout llShowDetailAccountFull, LinearLayout llViewDuplicatePkg,
        GOrderPickAddressView pickAddressView, RelativeLayout rlExpectDelivery,
        ImageView showDetailAccountTvFull, GhtkTextView successRate,
        GhtkTextView tvBlockDelayPickWarning, GhtkTextView tvBlockDelayWarning,
        GhtkTextView tvDelivery, GhtkTextView tvDeliveryTime,
        GhtkTextView tvDeliveryTimeXfastNow, GhtkTextView tvMsgError,
        GhtkTextView tvNamePostOffice, GhtkTextView tvOfficeLabel, GhtkTextView tvViewFull,
        ViewCustomer viewCustomerFull, RelativeLayout viewDeliveryTimeXfastNow,
        LinearLayout viewEditName) {
        // The local field count is the number of observable fields this binding watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveCustomer = btnRemoveCustomer;
        this.btnSelectOffice = btnSelectOffice;
        this.clShiftDelivery = clShiftDelivery;
        this.colorViewFull = colorViewFull;
        this.dividerCustomer = dividerCustomer;
        this.edtNameCustomer = edtNameCustomer;
        this.edtPhone = edtPhone;
        this.guideline = guideline;
        this.ivPickArrow = ivPickArrow;
        this.ivPickArrowRoad = ivPickArrowRoad;
        this.ivWeightArrow = ivWeightArrow;
        this.llInfoCustomer = llInfoCustomer;
        this.llShowDetailAccountFull = llShowDetailAccountFull;
        this.llViewDuplicatePkg = llViewDuplicatePkg;
        this.pickAddressView = pickAddressView;
        this.rlExpectDelivery = rlExpectDelivery;
        this.showDetailAccountTvFull = showDetailAccountTvFull;
        this.successRate = successRate;
        this.tvBlockDelayPickWarning = tvBlockDelayPickWarning;
        this.tvBlockDelayWarning = tvBlockDelayWarning;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvDeliveryTimeXfastNow = tvDeliveryTimeXfastNow;
        this.tvMsgError = tvMsgError;
        this.tvNamePostOffice = tvNamePostOffice;
        this.tvOfficeLabel = tvOfficeLabel;
        this.tvViewFull = tvViewFull;
        this.viewCustomerFull = viewCustomerFull;
        this.viewDeliveryTimeXfastNow = viewDeliveryTimeXfastNow;
        this.viewEditName = viewEditName;
    }

    @NonNull
    public static GorderDeliverCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GorderDeliverCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library builds for it;
        // with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<GorderDeliverCustomerBinding>inflateInternal(inflater, R.layout.gorder_deliver_customer, root, attachToRoot, component);
    }
    @NonNull
    public static GorderDeliverCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GorderDeliverCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // parent layout params until the caller adds it to a container.
        return ViewDataBinding.<GorderDeliverCustomerBinding>inflateInternal(inflater, R.layout.gorder_deliver_customer, null, false, component);
    }
    @NonNull
    public static GorderDeliverCustomerBinding bind(@NonNull View view) {
        // view must be the root of an inflated gorder_deliver_customer layout, since the layout id
        // passed below selects which binding class the library builds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GorderDeliverCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library with this layout's id and casts the binding it returns to this
        // abstract type.
        return (GorderDeliverCustomerBinding)bind(component, view, R.layout.gorder_deliver_customer);
    }
}
