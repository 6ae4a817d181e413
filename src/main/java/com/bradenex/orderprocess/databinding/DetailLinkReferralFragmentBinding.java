/*
 * Declares the data-binding type for the referral link detail layout: an abstract ViewDataBinding
 * whose constructor stores twenty-three view references passed in by the data binding machinery.
 * The static inflate and bind overloads take no view ids themselves; each one passes the layout id
 * detail_link_referral_fragment and a binding component to the library. The overloads without a
 * component use DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that
 * take one explicitly. No null checks on the views happen in the code shown; the fields are filled
 * only through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract: callers never construct it directly and only get instances from the library through
 * inflate or bind.
 */
public abstract class DetailLinkReferralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CircleView fragmentListNotificationRedDot;

  @NonNull
  public final CircleView fragmentListNotificationRipleDot;

  @NonNull
  public final ImageView icGhtk;

  @NonNull
  public final RecyclerView rcvEvent;

  @NonNull
  public final ConstraintLayout reLoadingChartOrderV2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView textRow1Col1Index;

  @NonNull
  public final GhtkTextView textRow1Col1Tip;

  @NonNull
  public final GhtkTextView textRow1Col2Index;

  @NonNull
  public final GhtkTextView textRow1Col2Tip;

  @NonNull
  public final GhtkTextView textRow1Col3Index;

  @NonNull
  public final GhtkTextView textRow1Col3Tip;

  @NonNull
  public final GhtkTextView textRow1Col4Index;

  @NonNull
  public final GhtkTextView textRow1Col4Tip;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textUpdateLineMoney;

  @NonNull
  public final LinearLayout viewIndex;

  @NonNull
  public final RelativeLayout viewLinkRef;

  @NonNull
  public final LinearLayout viewLive;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; _localFieldCount is how
   * many observable local fields the library tracks for this binding.
   */
  protected DetailLinkReferralFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, LinearLayout btnCopy, LinearLayout btnShare,
      CircleView fragmentListNotificationRedDot, CircleView fragmentListNotificationRipleDot,
      ImageView icGhtk, RecyclerView rcvEvent, ConstraintLayout reLoadingChartOrderV2,
      SmartRefreshLayout smartRefresh, GhtkTextView textNoData, GhtkTextView textRow1Col1Index,
      GhtkTextView textRow1Col1Tip, GhtkTextView textRow1Col2Index, GhtkTextView textRow1Col2Tip,
      GhtkTextView textRow1Col3Index, GhtkTextView textRow1Col3Tip, GhtkTextView textRow1Col4Index,
      GhtkTextView textRow1Col4Tip, GhtkTextView textTitle, GhtkTextView textUpdateLineMoney,
      LinearLayout viewIndex, RelativeLayout viewLinkRef, LinearLayout viewLive) {
    // The superclass must be set up with the root and component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.fragmentListNotificationRedDot = fragmentListNotificationRedDot;
    this.fragmentListNotificationRipleDot = fragmentListNotificationRipleDot;
    this.icGhtk = icGhtk;
    this.rcvEvent = rcvEvent;
    this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
    this.smartRefresh = smartRefresh;
    this.textNoData = textNoData;
    this.textRow1Col1Index = textRow1Col1Index;
    this.textRow1Col1Tip = textRow1Col1Tip;
    this.textRow1Col2Index = textRow1Col2Index;
    this.textRow1Col2Tip = textRow1Col2Tip;
    this.textRow1Col3Index = textRow1Col3Index;
    this.textRow1Col3Tip = textRow1Col3Tip;
    this.textRow1Col4Index = textRow1Col4Index;
    this.textRow1Col4Tip = textRow1Col4Tip;
    this.textTitle = textTitle;
    this.textUpdateLineMoney = textUpdateLineMoney;
    this.viewIndex = viewIndex;
    this.viewLinkRef = viewLinkRef;
    this.viewLive = viewLive;
  }

  /**
   * Attaching to root is decided inside the library call, so unlike plain view bindings this
   * method never calls addView itself.
   */
  @NonNull
  public static DetailLinkReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding built for
   * it; the explicit component replaces the default.
   */
  @NonNull
  @Deprecated
  public static DetailLinkReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailLinkReferralFragmentBinding>inflateInternal(inflater, R.layout.detail_link_referral_fragment, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component, so it behaves like inflate(inflater, null, false) with
   * that component.
   */
  @NonNull
  public static DetailLinkReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the root is returned detached.
   */
  @NonNull
  @Deprecated
  public static DetailLinkReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLinkReferralFragmentBinding>inflateInternal(inflater, R.layout.detail_link_referral_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static DetailLinkReferralFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLinkReferralFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general binding type for the given layout id, so the result is
    // cast; a view from a different layout would not yield this type.
    return (DetailLinkReferralFragmentBinding)bind(component, view, R.layout.detail_link_referral_fragment);
  }
}
