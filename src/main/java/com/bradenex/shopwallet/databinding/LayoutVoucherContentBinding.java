/*
 * Abstract holder for layout_voucher_content that exposes thirty views as public final fields,
 * with static factories that inflate the layout or bind an already inflated tree through
 * ViewDataBinding. No variables or binding logic are declared here. A subclass supplies the views
 * through the protected constructor, and callers read or configure them directly through these
 * fields.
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

public abstract class LayoutVoucherContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * grAddress, grCostBottom, grCostTop, llMoney and llWallet are all RelativeLayout despite
     * their different prefixes, and grVoucherCost is a LinearLayoutCompat.
     */
    @NonNull
    public final android.widget.RelativeLayout grAddress;
    @NonNull
    public final android.widget.RelativeLayout grCostBottom;
    @NonNull
    public final android.widget.RelativeLayout grCostTop;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat grVoucherCost;
    /**
     * icDown, icMap, icNext1 and icNext2 are GhtkTextView, while icInfo, icSelectMoney and
     * icSelectWallet are ImageView, so code touching the ic fields must use text or image methods
     * to match.
     */
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView icDown;
    @NonNull
    public final android.widget.ImageView icInfo;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView icMap;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView icNext1;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView icNext2;
    @NonNull
    public final android.widget.ImageView icSelectMoney;
    @NonNull
    public final android.widget.ImageView icSelectWallet;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHeader;
    @NonNull
    public final android.widget.RelativeLayout llMoney;
    @NonNull
    public final android.widget.RelativeLayout llWallet;
    /**
     * The list shows whatever adapter a caller attaches; this class sets none.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVoucherList;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvActiveWallet;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAddress;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvCash;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvCostBottom;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvFee;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNoData;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvServiceFee;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTitle;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTotalAmount;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTypePayment;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvVoucherCost;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvVoucherPrice;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewDivider;
    /**
     * Arguments are assigned by position, and many share a type (sixteen GhtkTextView, five
     * RelativeLayout, three ImageView). A subclass passing them out of order would still compile
     * but would wire the wrong view to a field.
     */
    protected LayoutVoucherContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent,
        android.widget.RelativeLayout grAddress, android.widget.RelativeLayout grCostBottom,
        android.widget.RelativeLayout grCostTop,
        androidx.appcompat.widget.LinearLayoutCompat grVoucherCost,
        com.bradenex.ui.views.GhtkTextView icDown, android.widget.ImageView icInfo,
        com.bradenex.ui.views.GhtkTextView icMap, com.bradenex.ui.views.GhtkTextView icNext1,
        com.bradenex.ui.views.GhtkTextView icNext2, android.widget.ImageView icSelectMoney,
        android.widget.ImageView icSelectWallet, android.widget.LinearLayout llAmount,
        androidx.appcompat.widget.LinearLayoutCompat llHeader, android.widget.RelativeLayout llMoney,
        android.widget.RelativeLayout llWallet,
        androidx.recyclerview.widget.RecyclerView rvVoucherList,
        com.bradenex.ui.views.GhtkTextView tvActiveWallet, com.bradenex.ui.views.GhtkTextView tvAddress,
        com.bradenex.ui.views.GhtkTextView tvCash, com.bradenex.ui.views.GhtkTextView tvCostBottom,
        com.bradenex.ui.views.GhtkTextView tvFee, com.bradenex.ui.views.GhtkTextView tvNoData,
        com.bradenex.ui.views.GhtkTextView tvServiceFee, com.bradenex.ui.views.GhtkTextView tvTitle,
        com.bradenex.ui.views.GhtkTextView tvTotalAmount,
        com.bradenex.ui.views.GhtkTextView tvTypePayment,
        com.bradenex.ui.views.GhtkTextView tvVoucherCost,
        com.bradenex.ui.views.GhtkTextView tvVoucherPrice, View viewDivider) {
        // The local field count is handed to ViewDataBinding unchanged; this class tracks nothing
        // with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.grAddress = grAddress;
        this.grCostBottom = grCostBottom;
        this.grCostTop = grCostTop;
        this.grVoucherCost = grVoucherCost;
        this.icDown = icDown;
        this.icInfo = icInfo;
        this.icMap = icMap;
        this.icNext1 = icNext1;
        this.icNext2 = icNext2;
        this.icSelectMoney = icSelectMoney;
        this.icSelectWallet = icSelectWallet;
        this.llAmount = llAmount;
        this.llHeader = llHeader;
        this.llMoney = llMoney;
        this.llWallet = llWallet;
        this.rvVoucherList = rvVoucherList;
        this.tvActiveWallet = tvActiveWallet;
        this.tvAddress = tvAddress;
        this.tvCash = tvCash;
        this.tvCostBottom = tvCostBottom;
        this.tvFee = tvFee;
        this.tvNoData = tvNoData;
        this.tvServiceFee = tvServiceFee;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTypePayment = tvTypePayment;
        this.tvVoucherCost = tvVoucherCost;
        this.tvVoucherPrice = tvVoucherPrice;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static LayoutVoucherContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot false, a non-null
        // root only supplies layout parameters; with true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVoucherContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_voucher_content and returns the binding made
        // for that layout, typed by the explicit generic argument.
        return ViewDataBinding.<LayoutVoucherContentBinding>inflateInternal(inflater, R.layout.layout_voucher_content, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVoucherContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent: nothing is attached, so the caller must add the
        // binding's root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVoucherContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root, the layout_ attributes on the layout's root element have no parent to
        // resolve against when inflating.
        return ViewDataBinding.<LayoutVoucherContentBinding>inflateInternal(inflater, R.layout.layout_voucher_content, null, false, component);
    }
    @NonNull
    public static LayoutVoucherContentBinding bind(@NonNull View view) {
        // Binds a tree that was already inflated; the view passed should be the root of
        // layout_voucher_content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVoucherContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding creates for this layout id is this
        // class or one of its subclasses.
        return (LayoutVoucherContentBinding)bind(component, view, R.layout.layout_voucher_content);
    }
}
