/*
 * Holds typed references to every named view of the fragment_sale_collaborator layout and gives
 * static factories to inflate that layout or bind a view already inflated from it. Each inflate or
 * bind overload without a component fetches DataBindingUtil.getDefaultComponent() and delegates to
 * its component-taking twin. That twin calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_sale_collaborator. The concrete subclass finds each
 * view and passes it through the protected constructor, which assigns the final fields once.
 * Nothing else here writes them. Callers therefore get the same view objects for the binding's
 * whole life and must not expect replacements after a re-inflation.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.collaborator.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentSaleCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPickMonth;

  @NonNull
  public final View dividerTotalDealSale;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout, so toggling the referenced views one by one is not needed.
   */
  @NonNull
  public final Group groupNoOnSale;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imLoadingInterestRate;

  @NonNull
  public final ImageView imLoadingResultSale;

  @NonNull
  public final ImageView imgNoOnSale;

  /**
   * Declared as a RelativeLayout, not an image view, so image setters are not available on this
   * field.
   */
  @NonNull
  public final RelativeLayout ivBack;

  /**
   * Typed only as View, so anything beyond View methods needs a cast to the layout's actual class.
   */
  @NonNull
  public final View ivInfo;

  /**
   * Its single child can scroll sideways when wider than the screen; children must be reached
   * through that child, not added here directly.
   */
  @NonNull
  public final HorizontalScrollView layoutFilterVoucher;

  @NonNull
  public final FrameLayout layoutNoSale;

  @NonNull
  public final FrameLayout layoutOnSale;

  @NonNull
  public final FrameLayout layoutSelectAll;

  @NonNull
  public final ConstraintLayout layoutTitleStatistic;

  @NonNull
  public final ConstraintLayout llInterestRate;

  @NonNull
  public final ConstraintLayout llSales;

  @NonNull
  public final LinearLayout lnLoading;

  /**
   * Holds the layout view whose id is parent, a RelativeLayout. This is an ordinary field and has
   * nothing to do with View.getParent().
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * This class sets no adapter or layout manager; the owner must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * A Facebook shimmer container. Nothing here starts or stops its animation, so the owner
   * controls when it shimmers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View statisticsDivider;

  @NonNull
  public final GhtkTextView tvDiscover;

  @NonNull
  public final GhtkTextView tvGoToFilterAll;

  @NonNull
  public final GhtkTextView tvNoOnSale;

  @NonNull
  public final GhtkTextView tvNoSale;

  @NonNull
  public final GhtkTextView tvOnSale;

  @NonNull
  public final GhtkTextView tvPickedMonth;

  @NonNull
  public final GhtkTextView tvPositive;

  @NonNull
  public final GhtkTextView tvResultSale;

  @NonNull
  public final GhtkTextView tvSelectAll;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTotalDealSale;

  @NonNull
  public final GhtkTextView tvTotalInterestRate;

  @NonNull
  public final GhtkTextView tvTotalInterestRateTitle;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTotalSuccessOrder;

  @NonNull
  public final GhtkTextView tvTotalinteract;

  /**
   * Arguments arrive in the same order as the fields. Two views of the same type, such as two
   * GhtkTextViews, could be swapped by the caller and still compile, but the wrong view would be
   * stored.
   */
  protected FragmentSaleCollaboratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPickMonth, View dividerTotalDealSale,
      Group groupNoOnSale, View headerDivider, ImageView imLoadingInterestRate,
      ImageView imLoadingResultSale, ImageView imgNoOnSale, RelativeLayout ivBack, View ivInfo,
      HorizontalScrollView layoutFilterVoucher, FrameLayout layoutNoSale,
      FrameLayout layoutOnSale, FrameLayout layoutSelectAll, ConstraintLayout layoutTitleStatistic,
      ConstraintLayout llInterestRate, ConstraintLayout llSales, LinearLayout lnLoading,
      RelativeLayout parent, SmartRefreshLayout refreshLayout, RelativeLayout rlHeader,
      RecyclerView rvVoucher, ShimmerFrameLayout shimmerLayout, View statisticsDivider,
      GhtkTextView tvDiscover, GhtkTextView tvGoToFilterAll, GhtkTextView tvNoOnSale,
      GhtkTextView tvNoSale, GhtkTextView tvOnSale, GhtkTextView tvPickedMonth,
      GhtkTextView tvPositive, GhtkTextView tvResultSale, GhtkTextView tvSelectAll,
      GhtkTextView tvTitle, GhtkTextView tvTotalDealSale, GhtkTextView tvTotalInterestRate,
      GhtkTextView tvTotalInterestRateTitle, GhtkTextView tvTotalMoney,
      GhtkTextView tvTotalSuccessOrder, GhtkTextView tvTotalinteract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPickMonth = clPickMonth;
    this.dividerTotalDealSale = dividerTotalDealSale;
    this.groupNoOnSale = groupNoOnSale;
    this.headerDivider = headerDivider;
    this.imLoadingInterestRate = imLoadingInterestRate;
    this.imLoadingResultSale = imLoadingResultSale;
    this.imgNoOnSale = imgNoOnSale;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutFilterVoucher = layoutFilterVoucher;
    this.layoutNoSale = layoutNoSale;
    this.layoutOnSale = layoutOnSale;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutTitleStatistic = layoutTitleStatistic;
    this.llInterestRate = llInterestRate;
    this.llSales = llSales;
    this.lnLoading = lnLoading;
    this.parent = parent;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rvVoucher = rvVoucher;
    this.shimmerLayout = shimmerLayout;
    this.statisticsDivider = statisticsDivider;
    this.tvDiscover = tvDiscover;
    this.tvGoToFilterAll = tvGoToFilterAll;
    this.tvNoOnSale = tvNoOnSale;
    this.tvNoSale = tvNoSale;
    this.tvOnSale = tvOnSale;
    this.tvPickedMonth = tvPickedMonth;
    this.tvPositive = tvPositive;
    this.tvResultSale = tvResultSale;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvTotalDealSale = tvTotalDealSale;
    this.tvTotalInterestRate = tvTotalInterestRate;
    this.tvTotalInterestRateTitle = tvTotalInterestRateTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalSuccessOrder = tvTotalSuccessOrder;
    this.tvTotalinteract = tvTotalinteract;
  }

  @NonNull
  public static FragmentSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom DataBindingComponent follow the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sale_collaborator into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentSaleCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_sale_collaborator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates the layout without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree is left unattached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentSaleCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_sale_collaborator, null, false, component);
  }

  public static FragmentSaleCollaboratorBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleCollaboratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_sale_collaborator, because bind resolves
    // the binding class from that layout id.
    return (FragmentSaleCollaboratorBinding)bind(component, view, R.layout.fragment_sale_collaborator);
  }
}
