/*
 * Exposes the views of the fragment_overview_scenario layout as public final fields and offers
 * static factories that produce a binding for it. The inflate overloads build a new view tree from
 * R.layout.fragment_overview_scenario, while the bind overloads wrap a tree that already exists.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls into ViewDataBinding. A concrete subclass resolves
 * each view and hands them all to the protected constructor, which stores each one once, so
 * callers can reach any view without findViewById.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.fragment_overview_scenario that its callers look up.
 */
public abstract class FragmentOverviewScenarioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * Typed as the campaign module's own EffectiveChartView rather than View, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final com.bradenex.campaign.ui.views.EffectiveChartView chartCampaign;

  @NonNull
  public final android.view.View circleRippleDot;

  @NonNull
  public final android.widget.FrameLayout flAddCampaign;

  @NonNull
  public final android.widget.ImageView imvLoadingBack;

  @NonNull
  public final android.widget.ImageView imvLoadingChart;

  @NonNull
  public final android.widget.ImageView imvLoadingDeal;

  @NonNull
  public final android.widget.ImageView imvLoadingValueBack;

  @NonNull
  public final android.widget.ImageView imvLoadingValueDeal;

  @NonNull
  public final android.widget.ImageView imvLoadingVisit;

  @NonNull
  public final android.widget.LinearLayout llDealOrder;

  @NonNull
  public final android.widget.LinearLayout llPercentBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvRate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvScenarios;

  /**
   * Library types such as this SmartRefreshLayout and the GHTKPopup below keep their exact type
   * for the same reason.
   */
  @NonNull
  public final com.bradenex.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlDeal;

  @NonNull
  public final android.widget.RelativeLayout rlVisit;

  @NonNull
  public final com.bradenex.ui.views.custompopup.GHTKPopup spnInteract;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDealOrder;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDealOrderDelta;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHour;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNoneRate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNoneScenarios;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPercentBack;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPercentDealOrder;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvRepurchase;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvRepurchaseDelta;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvValueDealOrder;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvValueVisit;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvVisit;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvVisitDelta;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView txtLiveTime;

  @NonNull
  public final android.view.View viewAuthorInteract;

  /**
   * The view arguments after _localFieldCount follow the alphabetical order of the fields, and a
   * subclass must pass them in exactly this order; swapping two of the same type, such as two
   * ImageViews, still compiles but wires the wrong view to the field.
   */
  protected FragmentOverviewScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClose, com.bradenex.campaign.ui.views.EffectiveChartView chartCampaign, android.view.View circleRippleDot, android.widget.FrameLayout flAddCampaign, android.widget.ImageView imvLoadingBack, android.widget.ImageView imvLoadingChart, android.widget.ImageView imvLoadingDeal, android.widget.ImageView imvLoadingValueBack, android.widget.ImageView imvLoadingValueDeal, android.widget.ImageView imvLoadingVisit, android.widget.LinearLayout llDealOrder, android.widget.LinearLayout llPercentBack, androidx.recyclerview.widget.RecyclerView rcvRate, androidx.recyclerview.widget.RecyclerView rcvScenarios, com.bradenex.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlDeal, android.widget.RelativeLayout rlVisit, com.bradenex.ui.views.custompopup.GHTKPopup spnInteract, com.bradenex.ui.views.GhtkTextView tvDate, com.bradenex.ui.views.GhtkTextView tvDealOrder, com.bradenex.ui.views.GhtkTextView tvDealOrderDelta, com.bradenex.ui.views.GhtkTextView tvHour, com.bradenex.ui.views.GhtkTextView tvNoneRate, com.bradenex.ui.views.GhtkTextView tvNoneScenarios, com.bradenex.ui.views.GhtkTextView tvPercentBack, com.bradenex.ui.views.GhtkTextView tvPercentDealOrder, com.bradenex.ui.views.GhtkTextView tvRepurchase, com.bradenex.ui.views.GhtkTextView tvRepurchaseDelta, com.bradenex.ui.views.GhtkTextView tvValueDealOrder, com.bradenex.ui.views.GhtkTextView tvValueVisit, com.bradenex.ui.views.GhtkTextView tvVisit, com.bradenex.ui.views.GhtkTextView tvVisitDelta, com.bradenex.ui.views.GhtkTextView txtLiveTime, android.view.View viewAuthorInteract) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and Java
    // requires this call before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.chartCampaign = chartCampaign;
    this.circleRippleDot = circleRippleDot;
    this.flAddCampaign = flAddCampaign;
    this.imvLoadingBack = imvLoadingBack;
    this.imvLoadingChart = imvLoadingChart;
    this.imvLoadingDeal = imvLoadingDeal;
    this.imvLoadingValueBack = imvLoadingValueBack;
    this.imvLoadingValueDeal = imvLoadingValueDeal;
    this.imvLoadingVisit = imvLoadingVisit;
    this.llDealOrder = llDealOrder;
    this.llPercentBack = llPercentBack;
    this.rcvRate = rcvRate;
    this.rcvScenarios = rcvScenarios;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlDeal = rlDeal;
    this.rlVisit = rlVisit;
    this.spnInteract = spnInteract;
    this.tvDate = tvDate;
    this.tvDealOrder = tvDealOrder;
    this.tvDealOrderDelta = tvDealOrderDelta;
    this.tvHour = tvHour;
    this.tvNoneRate = tvNoneRate;
    this.tvNoneScenarios = tvNoneScenarios;
    this.tvPercentBack = tvPercentBack;
    this.tvPercentDealOrder = tvPercentDealOrder;
    this.tvRepurchase = tvRepurchase;
    this.tvRepurchaseDelta = tvRepurchaseDelta;
    this.tvValueDealOrder = tvValueDealOrder;
    this.tvValueVisit = tvValueVisit;
    this.tvVisit = tvVisit;
    this.tvVisitDelta = tvVisitDelta;
    this.txtLiveTime = txtLiveTime;
    this.viewAuthorInteract = viewAuthorInteract;
  }

  /**
   * Inflates a fresh tree with the default binding component and returns it already typed, so
   * callers need no cast.
   */
  @NonNull
  public static FragmentOverviewScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root: with attachToRoot true the new tree is
    // added to root, with false root only supplies layout params, and a null root gives neither.
    return ViewDataBinding.<FragmentOverviewScenarioBinding>inflateInternal(inflater, R.layout.fragment_overview_scenario, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; it goes through the two-argument overload below, which passes
    // a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes from the XML are not turned into layout
    // params until some parent adds the view.
    return ViewDataBinding.<FragmentOverviewScenarioBinding>inflateInternal(inflater, R.layout.fragment_overview_scenario, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_overview_scenario by other means, instead
   * of inflating a new one.
   */
  public static FragmentOverviewScenarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewScenarioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down; passing the layout id
    // lets the lookup choose the binding class for this layout.
    return (FragmentOverviewScenarioBinding)bind(component, view, R.layout.fragment_overview_scenario);
  }
}
