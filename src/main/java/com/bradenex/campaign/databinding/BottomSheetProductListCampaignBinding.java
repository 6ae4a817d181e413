/*
 * Declares the typed handle for the bottom_sheet_product_list_campaign layout. Its public fields
 * expose the close and confirm buttons, divider lines, check-all row, refreshable product list and
 * selection marker. Static inflate and bind methods create or attach the handle through the
 * data-binding runtime. Each overload without a component argument forwards to the one with
 * DataBindingUtil.getDefaultComponent(), and every path ends in the same layout id.
 */
package com.bradenex.campaign.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BottomSheetProductListCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  @NonNull
  public final GhtkTextView tvTitleCheckAll;

  /**
   * Views arrive already resolved from the concrete subclass; _localFieldCount is handed to
   * ViewDataBinding for observable-field tracking.
   */
  protected BottomSheetProductListCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, GhtkTextView btnConfirm, View line, View line1,
      LinearLayout llCheckAll, RecyclerView productRv, SmartRefreshLayout refreshLayout,
      ImageView selectedIv, RelativeLayout selectedViewRl, GhtkTextView tvTitleCheckAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.line = line;
    this.line1 = line1;
    this.llCheckAll = llCheckAll;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
    this.tvTitleCheckAll = tvTitleCheckAll;
  }

  /**
   * Uses the default data-binding component, so callers need not pass one.
   */
  @NonNull
  public static BottomSheetProductListCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductListCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProductListCampaignBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_list_campaign, parent, attachToParent, component);
  }

  /**
   * Creates the view without a parent, so it is never attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static BottomSheetProductListCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductListCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProductListCampaignBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_list_campaign, null, false, component);
  }

  /**
   * Attaches a handle to a view inflated elsewhere; the cast assumes the view's layout is
   * bottom_sheet_product_list_campaign.
   */
  public static BottomSheetProductListCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProductListCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetProductListCampaignBinding)bind(component, view, R.layout.bottom_sheet_product_list_campaign);
  }
}
