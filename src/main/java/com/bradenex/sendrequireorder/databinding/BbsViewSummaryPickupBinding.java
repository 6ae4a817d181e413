/*
 * Declares the typed view holder for the pickup-summary layout: eleven public final view fields,
 * plus static factories that inflate the layout or bind a view that was already inflated. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which hands R.layout.bbs_view_summary_pickup to ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewSummaryPickupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clAddress;

  @NonNull
  public final ConstraintLayout clSummaryPickup;

  @NonNull
  public final AppCompatImageView ivErrorLocationLinkPoint;

  @NonNull
  public final AppCompatImageView ivLoadingPickTime;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  @NonNull
  public final LinearLayout llAddressNotVerified;

  @NonNull
  public final LinearLayout llAddressVerified;

  /**
   * Typed as RelativeLayout even though its name starts with ll, so callers get RelativeLayout
   * APIs here.
   */
  @NonNull
  public final RelativeLayout llPickDateTime;

  @NonNull
  public final LinearLayout llVerifyAddress;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvShift;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments come in the same alphabetical order as the fields they fill.
   */
  protected BbsViewSummaryPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clAddress, ConstraintLayout clSummaryPickup,
      AppCompatImageView ivErrorLocationLinkPoint, AppCompatImageView ivLoadingPickTime,
      AppCompatImageView ivPickArrowRoad, LinearLayout llAddressNotVerified,
      LinearLayout llAddressVerified, RelativeLayout llPickDateTime, LinearLayout llVerifyAddress,
      GhtkTextView tvAddress, GhtkTextView tvShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clSummaryPickup = clSummaryPickup;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivLoadingPickTime = ivLoadingPickTime;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.llAddressNotVerified = llAddressNotVerified;
    this.llAddressVerified = llAddressVerified;
    this.llPickDateTime = llPickDateTime;
    this.llVerifyAddress = llVerifyAddress;
    this.tvAddress = tvAddress;
    this.tvShift = tvShift;
  }

  @NonNull
  public static BbsViewSummaryPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewSummaryPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; inflateInternal inflates the layout and returns the binding
    // attached to its root view.
    return ViewDataBinding.<BbsViewSummaryPickupBinding>inflateInternal(inflater, R.layout.bbs_view_summary_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static BbsViewSummaryPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewSummaryPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root neither takes layout parameters from a parent nor
    // gets attached to one.
    return ViewDataBinding.<BbsViewSummaryPickupBinding>inflateInternal(inflater, R.layout.bbs_view_summary_pickup, null, false, component);
  }

  public static BbsViewSummaryPickupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewSummaryPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from bbs_view_summary_pickup.
    return (BbsViewSummaryPickupBinding)bind(component, view, R.layout.bbs_view_summary_pickup);
  }
}
