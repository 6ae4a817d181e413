/*
 * Gives typed access to the sixteen id-tagged views of the
 * dialog_fragment_pick_customer_campaign_package layout through final fields that the constructor
 * sets once. Callers obtain an instance through static inflate methods for new views, or bind for
 * an existing view. Overloads without a component use DataBindingUtil's default component. Every
 * path goes through the base class with this layout's resource id, and the result is cast to this
 * type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public abstract class DialogFragmentPickCustomerCampaignPackageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat grFilter;

  @NonNull
  public final android.widget.RelativeLayout grHeader;

  @NonNull
  public final com.kaopiz.kprogresshud.LoadingSpinView icLoading;

  @NonNull
  public final android.widget.ImageView icSearch;

  @NonNull
  public final android.widget.RelativeLayout iconSearchRl;

  @NonNull
  public final android.widget.ImageView imgClearTextSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvClose;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout llShimmer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCustomer;

  /**
   * Shares its type with rcvCustomer, so the constructor's argument order alone decides which list
   * each field refers to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProvince;

  @NonNull
  public final com.bradenex.smartrefresh.layout.SmartRefreshLayout srlCustomer;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView title;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvConfirm;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNoData;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText tvSearch;

  /**
   * Parameters are in alphabetical order of the field names, and a subclass must pass views in
   * this order. Several parameters share a type: two RelativeLayouts, two ImageViews, two
   * RecyclerViews and three GhtkTextViews. A swap within one of those groups compiles but silently
   * misassigns the fields.
   */
  protected DialogFragmentPickCustomerCampaignPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat grFilter, RelativeLayout grHeader,
      LoadingSpinView icLoading, ImageView icSearch, RelativeLayout iconSearchRl,
      ImageView imgClearTextSearch, AppCompatImageView imvClose, View line1,
      ShimmerFrameLayout llShimmer, RecyclerView rcvCustomer, RecyclerView rcvProvince,
      SmartRefreshLayout srlCustomer, GhtkTextView title, GhtkTextView tvConfirm,
      GhtkTextView tvNoData, GhtkEditText tvSearch) {
    // Hands the component, root and observed-field count to the base class before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.grFilter = grFilter;
    this.grHeader = grHeader;
    this.icLoading = icLoading;
    this.icSearch = icSearch;
    this.iconSearchRl = iconSearchRl;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imvClose = imvClose;
    this.line1 = line1;
    this.llShimmer = llShimmer;
    this.rcvCustomer = rcvCustomer;
    this.rcvProvince = rcvProvince;
    this.srlCustomer = srlCustomer;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogFragmentPickCustomerCampaignPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPickCustomerCampaignPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_pick_customer_campaign_package. When attachToParent is
    // false, parent is still used to resolve the root's layout parameters but the view is not
    // added to it.
    return androidx.databinding.ViewDataBinding.<DialogFragmentPickCustomerCampaignPackageBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_customer_campaign_package, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentPickCustomerCampaignPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPickCustomerCampaignPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and must be added to a hierarchy
    // by the caller.
    return androidx.databinding.ViewDataBinding.<DialogFragmentPickCustomerCampaignPackageBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_customer_campaign_package, null, false, component);
  }

  public static DialogFragmentPickCustomerCampaignPackageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPickCustomerCampaignPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view came from
    // this layout.
    return (DialogFragmentPickCustomerCampaignPackageBinding)bind(component, view, R.layout.dialog_fragment_pick_customer_campaign_package);
  }
}
