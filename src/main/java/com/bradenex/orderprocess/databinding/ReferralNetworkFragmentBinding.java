/*
 * Declares eighteen typed view fields for the referral_network_fragment layout as an abstract data
 * binding class built on ViewDataBinding. Unlike view-binding classes, it does no lookups of its
 * own. Every inflate and bind overload hands the layout ID R.layout.referral_network_fragment to
 * ViewDataBinding, and the data binding library creates the instance for that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ReferralNetworkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btActiveWallet;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDowload;

  @NonNull
  public final LinearLayout btnRefer;

  @NonNull
  public final LinearLayout btnSeen;

  @NonNull
  public final CardView cvLinkRef;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconArrowWallet;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout reLoadingChartOrderV2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvCommission;

  @NonNull
  public final GhtkTextView tvCountDownload;

  @NonNull
  public final GhtkTextView tvLinkRefer;

  @NonNull
  public final GhtkTextView tvSeen;

  @NonNull
  public final RelativeLayout viewLinkRef;

  /**
   * Protected, so instances come only from subclasses. The first three arguments go unchanged to
   * ViewDataBinding, and each view argument is stored as given in its final field.
   */
  protected ReferralNetworkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btActiveWallet, ImageView btnClose, LinearLayout btnDowload,
      LinearLayout btnRefer, LinearLayout btnSeen, CardView cvLinkRef, LinearLayout header,
      ImageView iconArrowWallet, View line, ConstraintLayout reLoadingChartOrderV2,
      SmartRefreshLayout smartRefresh, GhtkTextView textTitle, GhtkTextView tvBalance,
      GhtkTextView tvCommission, GhtkTextView tvCountDownload, GhtkTextView tvLinkRefer,
      GhtkTextView tvSeen, RelativeLayout viewLinkRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActiveWallet = btActiveWallet;
    this.btnClose = btnClose;
    this.btnDowload = btnDowload;
    this.btnRefer = btnRefer;
    this.btnSeen = btnSeen;
    this.cvLinkRef = cvLinkRef;
    this.header = header;
    this.iconArrowWallet = iconArrowWallet;
    this.line = line;
    this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
    this.smartRefresh = smartRefresh;
    this.textTitle = textTitle;
    this.tvBalance = tvBalance;
    this.tvCommission = tvCommission;
    this.tvCountDownload = tvCountDownload;
    this.tvLinkRefer = tvLinkRefer;
    this.tvSeen = tvSeen;
    this.viewLinkRef = viewLinkRef;
  }

  @NonNull
  public static ReferralNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to ViewDataBinding here, rather than being handled
    // with a manual addView.
    return ViewDataBinding.<ReferralNetworkFragmentBinding>inflateInternal(inflater, R.layout.referral_network_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferralNetworkFragmentBinding>inflateInternal(inflater, R.layout.referral_network_fragment, null, false, component);
  }

  @NonNull
  public static ReferralNetworkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralNetworkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so this cast relies on the given view having
    // been inflated from the referral_network_fragment layout.
    return (ReferralNetworkFragmentBinding)bind(component, view, R.layout.referral_network_fragment);
  }
}
