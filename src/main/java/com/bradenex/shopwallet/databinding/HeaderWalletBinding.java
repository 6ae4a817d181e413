/*
 * Base binding for the wallet header. Its constructor stores the typed views handed up by the
 * implementation. Its static inflate and bind overloads create or attach a binding for
 * R.layout.shopwallet_header_wallet. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component, and those call into ViewDataBinding's inflateInternal
 * or bind.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Base binding for shopwallet_header_wallet. It has no variables and only exposes the views that have ids as
 * public final fields.
 */
public abstract class HeaderWalletBinding extends ViewDataBinding {

    /**
     * Views are resolved once at construction and never reassigned, so they stay the same objects
     * for the life of the binding.
     */
    public final com.bradenex.ui.views.GhtkTextView btActiveWallet;
    public final android.widget.ImageView ivArrowRight;
    public final android.widget.ImageView ivTopUp;
    public final android.widget.LinearLayout llChuyenTien;
    public final android.widget.LinearLayout llChuyenTienB;
    public final android.widget.LinearLayout llRutTien;
    public final android.widget.LinearLayout llRutTienB;
    public final android.widget.LinearLayout llThanhtoan;
    public final android.widget.LinearLayout llThanhtoanB;
    public final android.widget.LinearLayout llTopUp;
    public final com.bradenex.ui.views.GhtkTextView noResult;
    public final android.widget.RelativeLayout rlWalletHistory;
    public final com.bradenex.ui.views.GhtkTextView tvBalance;
    public final com.bradenex.ui.views.GhtkTextView tvTopup;
    public final android.widget.LinearLayout viewWithdraw;

    /**
     * The parameter order must match the cast order in the implementation's super call.
     * _localFieldCount is the number of observables the implementation tracks.
     */
    protected HeaderWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.ui.views.GhtkTextView btActiveWallet
        , android.widget.ImageView ivArrowRight
        , android.widget.ImageView ivTopUp
        , android.widget.LinearLayout llChuyenTien
        , android.widget.LinearLayout llChuyenTienB
        , android.widget.LinearLayout llRutTien
        , android.widget.LinearLayout llRutTienB
        , android.widget.LinearLayout llThanhtoan
        , android.widget.LinearLayout llThanhtoanB
        , android.widget.LinearLayout llTopUp
        , com.bradenex.ui.views.GhtkTextView noResult
        , android.widget.RelativeLayout rlWalletHistory
        , com.bradenex.ui.views.GhtkTextView tvBalance
        , com.bradenex.ui.views.GhtkTextView tvTopup
        , android.widget.LinearLayout viewWithdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btActiveWallet = btActiveWallet;
        this.ivArrowRight = ivArrowRight;
        this.ivTopUp = ivTopUp;
        this.llChuyenTien = llChuyenTien;
        this.llChuyenTienB = llChuyenTienB;
        this.llRutTien = llRutTien;
        this.llRutTienB = llRutTienB;
        this.llThanhtoan = llThanhtoan;
        this.llThanhtoanB = llThanhtoanB;
        this.llTopUp = llTopUp;
        this.noResult = noResult;
        this.rlWalletHistory = rlWalletHistory;
        this.tvBalance = tvBalance;
        this.tvTopup = tvTopup;
        this.viewWithdraw = viewWithdraw;
    }
    /**
     * With attachToRoot true, the inflated header is added to root. With false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout inflated must be shopwallet_header_wallet for the cast inside inflateInternal to hold.
        return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.shopwallet_header_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the deprecated overload below then inflates without
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a view
        // hierarchy.
        return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.shopwallet_header_wallet, null, false, component);
    }
    /**
     * The view must be the root of shopwallet_header_wallet.
     */
    public static HeaderWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding runtime which binding class to build for the view. The
        // cast assumes the view really is this layout's root.
        return (HeaderWalletBinding)bind(component, view, R.layout.shopwallet_header_wallet);
    }
}
