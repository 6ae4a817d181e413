/*
 * Holds 32 views of the wallet v3 layout as final non-null fields. Among them are an AppBarLayout
 * with a CollapsingToolbarLayout, a ShimmerFrameLayout, seven GhtkTextView fields and thirteen
 * LinearLayout fields. A subclass fills all of them at once through the protected constructor. The
 * static inflate and bind overloads all resolve to R.layout.fragment_wallet_layout_v3, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentWalletLayoutV3Binding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, which is also the order of the constructor
   * parameters.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btActiveWallet and btnActiveWallet are two distinct GhtkTextView fields whose names differ by
   * one letter; each is wired from its own constructor parameter.
   */
  @NonNull
  public final GhtkTextView btActiveWallet;

  @NonNull
  public final GhtkTextView btnActiveWallet;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flPaymentService;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconArrowWallet;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * llChuyenTien through llTopUpB are eight LinearLayout fields, each name paired with a
   * B-suffixed one; every pair is two separate fields.
   */
  @NonNull
  public final LinearLayout llChuyenTien;

  @NonNull
  public final LinearLayout llChuyenTienB;

  @NonNull
  public final LinearLayout llRutTien;

  @NonNull
  public final LinearLayout llRutTienB;

  @NonNull
  public final LinearLayout llThanhtoan;

  @NonNull
  public final LinearLayout llThanhtoanB;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final LinearLayout llTopUpB;

  @NonNull
  public final GhtkTextView noResult;

  @NonNull
  public final RelativeLayout rlWalletHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerWallet;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvDebt;

  @NonNull
  public final GhtkTextView tvHeader;

  @NonNull
  public final GhtkTextView tvMoneyOscillate;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final LinearLayout viewDebt;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final LinearLayout viewHeaderMoney;

  @NonNull
  public final LinearLayout viewHeaderMoneyV1;

  /**
   * viewHide is typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewHide;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final LinearLayout viewWithdraw;

  /**
   * Because many parameters share a type, swapping two LinearLayout or GhtkTextView arguments
   * still compiles but wires the wrong view. The subclass must therefore pass views in exactly
   * this order.
   */
  protected FragmentWalletLayoutV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, GhtkTextView btActiveWallet,
      GhtkTextView btnActiveWallet, ImageView btnClose, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout flPaymentService, LinearLayout header, ImageView iconArrowWallet,
      ImageView ivArrowRight, LinearLayout llChuyenTien, LinearLayout llChuyenTienB,
      LinearLayout llRutTien, LinearLayout llRutTienB, LinearLayout llThanhtoan,
      LinearLayout llThanhtoanB, LinearLayout llTopUp, LinearLayout llTopUpB,
      GhtkTextView noResult, RelativeLayout rlWalletHistory, ShimmerFrameLayout shimmerWallet,
      GhtkTextView tvBalance, GhtkTextView tvDebt, GhtkTextView tvHeader,
      GhtkTextView tvMoneyOscillate, RelativeLayout viewContainer, LinearLayout viewDebt,
      RelativeLayout viewHeader, LinearLayout viewHeaderMoney, LinearLayout viewHeaderMoneyV1,
      View viewHide, RelativeLayout viewMain, LinearLayout viewWithdraw) {
    // The superclass keeps the component and root and sizes the observable slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btActiveWallet = btActiveWallet;
    this.btnActiveWallet = btnActiveWallet;
    this.btnClose = btnClose;
    this.collapsingToolbar = collapsingToolbar;
    this.flPaymentService = flPaymentService;
    this.header = header;
    this.iconArrowWallet = iconArrowWallet;
    this.ivArrowRight = ivArrowRight;
    this.llChuyenTien = llChuyenTien;
    this.llChuyenTienB = llChuyenTienB;
    this.llRutTien = llRutTien;
    this.llRutTienB = llRutTienB;
    this.llThanhtoan = llThanhtoan;
    this.llThanhtoanB = llThanhtoanB;
    this.llTopUp = llTopUp;
    this.llTopUpB = llTopUpB;
    this.noResult = noResult;
    this.rlWalletHistory = rlWalletHistory;
    this.shimmerWallet = shimmerWallet;
    this.tvBalance = tvBalance;
    this.tvDebt = tvDebt;
    this.tvHeader = tvHeader;
    this.tvMoneyOscillate = tvMoneyOscillate;
    this.viewContainer = viewContainer;
    this.viewDebt = viewDebt;
    this.viewHeader = viewHeader;
    this.viewHeaderMoney = viewHeaderMoney;
    this.viewHeaderMoneyV1 = viewHeaderMoneyV1;
    this.viewHide = viewHide;
    this.viewMain = viewMain;
    this.viewWithdraw = viewWithdraw;
  }

  @NonNull
  public static FragmentWalletLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wallet_layout_v3 with the given component, which may be null.
    return ViewDataBinding.<FragmentWalletLayoutV3Binding>inflateInternal(inflater, R.layout.fragment_wallet_layout_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<FragmentWalletLayoutV3Binding>inflateInternal(inflater, R.layout.fragment_wallet_layout_v3, null, false, component);
  }

  public static FragmentWalletLayoutV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletLayoutV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_wallet_layout_v3; the cast holds only for a view
    // from that layout.
    return (FragmentWalletLayoutV3Binding)bind(component, view, R.layout.fragment_wallet_layout_v3);
  }
}
