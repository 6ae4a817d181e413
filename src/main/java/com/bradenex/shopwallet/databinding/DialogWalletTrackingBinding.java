/*
 * Declares the view references of the dialog_wallet_tracking layout and the static factories that
 * create a binding for it. The protected constructor receives views that are already located and
 * stores them in public final fields. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal. The bind overloads follow the same pattern for a view that is
 * already inflated.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.RecylerviewHF;
import com.google.android.gms.maps.MapView;

public abstract class DialogWalletTrackingBinding extends ViewDataBinding {


    /**
     * Argument order must match the order in which the concrete subclass passes its bindings
     * slots; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected DialogWalletTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton fragmentDialogPackageTrackingDetailBtnClose,
            GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle, ImageView imgChat, ImageView imgGmap,
            ImageView imgLogoGmap, ImageView imgPickMoney, RecylerviewHF listLog, LinearLayout llActionMore,
            MapView mapView, RelativeLayout reGmap, RelativeLayout rlCash, RelativeLayout rlPickMoney,
            RelativeLayout rlPrint, RelativeLayout rlScan, View shadow, GhtkTextView txtChat, GhtkTextView txtPickMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDialogPackageTrackingDetailBtnClose = fragmentDialogPackageTrackingDetailBtnClose;
        this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
        this.imgChat = imgChat;
        this.imgGmap = imgGmap;
        this.imgLogoGmap = imgLogoGmap;
        this.imgPickMoney = imgPickMoney;
        this.listLog = listLog;
        this.llActionMore = llActionMore;
        this.mapView = mapView;
        this.reGmap = reGmap;
        this.rlCash = rlCash;
        this.rlPickMoney = rlPickMoney;
        this.rlPrint = rlPrint;
        this.rlScan = rlScan;
        this.shadow = shadow;
        this.txtChat = txtChat;
        this.txtPickMoney = txtPickMoney;
    }
    @NonNull
    public static DialogWalletTrackingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Filling in the default component makes this behave like the deprecated overload called
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWalletTrackingBinding inflate(@NonNull LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // attachToRoot follows LayoutInflater semantics: when it is true, the inflated view is
        // added to root.
        return ViewDataBinding.<DialogWalletTrackingBinding>inflateInternal(inflater
        , R.layout.dialog_wallet_tracking
        , root, attachToRoot
        , component);
    }

    @NonNull
    public static DialogWalletTrackingBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes until the
        // caller attaches the view with its own parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWalletTrackingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<DialogWalletTrackingBinding>inflateInternal(inflater
        , R.layout.dialog_wallet_tracking
        , null, false
        , component);
    }
    public static DialogWalletTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWalletTrackingBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Looks up the binding for this layout id on the given view; the cast assumes the view was
        // inflated from dialog_wallet_tracking.
        return (DialogWalletTrackingBinding)bind(component, view,  R.layout.dialog_wallet_tracking);
    }
    @Nullable public final android.widget.ImageButton fragmentDialogPackageTrackingDetailBtnClose;
    @NonNull public final com.bradenex.ui.views.GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;
    @NonNull public final android.widget.ImageView imgChat;
    @NonNull public final android.widget.ImageView imgGmap;
    @NonNull public final android.widget.ImageView imgLogoGmap;
    @NonNull public final android.widget.ImageView imgPickMoney;
    @NonNull public final com.bradenex.view.recylerview.RecylerviewHF listLog;
    @NonNull public final android.widget.LinearLayout llActionMore;
    /**
     * A Google Maps MapView, which needs the host's lifecycle callbacks forwarded to it to display
     * a map.
     */
    @NonNull public final com.google.android.gms.maps.MapView mapView;
    @NonNull public final android.widget.RelativeLayout reGmap;
    @NonNull public final android.widget.RelativeLayout rlCash;
    @NonNull public final android.widget.RelativeLayout rlPickMoney;
    @NonNull public final android.widget.RelativeLayout rlPrint;
    @NonNull public final android.widget.RelativeLayout rlScan;
    @NonNull public final android.view.View shadow;
    @NonNull public final com.bradenex.ui.views.GhtkTextView txtChat;
    @NonNull public final com.bradenex.ui.views.GhtkTextView txtPickMoney;
}
