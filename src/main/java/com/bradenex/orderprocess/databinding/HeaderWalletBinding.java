/*
 * Holds typed references to the views of the header_wallet layout and offers static factories that
 * inflate that layout or attach to an already inflated copy. The plain inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads pass R.layout.header_wallet to ViewDataBinding. A subclass locates
 * the fifteen views and passes them through the protected constructor, which stores them in final
 * fields that are never changed afterwards. The fields mix GhtkTextView, ImageView, LinearLayout
 * and RelativeLayout, so callers get each view already typed without casting.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract with a protected constructor; callers obtain instances only through inflate or bind.
 */
public abstract class HeaderWalletBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btActiveWallet;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivTopUp;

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

  /**
   * Typed as GhtkTextView, so text can be set on it directly without a cast.
   */
  @NonNull
  public final GhtkTextView noResult;

  @NonNull
  public final RelativeLayout rlWalletHistory;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvTopup;

  @NonNull
  public final LinearLayout viewWithdraw;

  /**
   * Plain assignment only; the argument order must match the order in which the subclass supplies
   * the mapped views, or fields end up holding the wrong view.
   */
  protected HeaderWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btActiveWallet, ImageView ivArrowRight, ImageView ivTopUp,
      LinearLayout llChuyenTien, LinearLayout llChuyenTienB, LinearLayout llRutTien,
      LinearLayout llRutTienB, LinearLayout llThanhtoan, LinearLayout llThanhtoanB,
      LinearLayout llTopUp, GhtkTextView noResult, RelativeLayout rlWalletHistory,
      GhtkTextView tvBalance, GhtkTextView tvTopup, LinearLayout viewWithdraw) {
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

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root is used only to build layout parameters
    // for the inflated top view.
    return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.header_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes produce no layout parameters, so the
    // caller supplies them when adding the view.
    return ViewDataBinding.<HeaderWalletBinding>inflateInternal(inflater, R.layout.header_wallet, null, false, component);
  }

  public static HeaderWalletBinding bind(@NonNull View view) {
    // The view passed in must be the top view of an inflated header_wallet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the header_wallet layout id and casts the result to this type.
    return (HeaderWalletBinding)bind(component, view, R.layout.header_wallet);
  }
}
