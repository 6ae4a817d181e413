/*
 * Inflates or wraps the p_available_instock_dashboard_layout view tree and exposes its root and
 * twenty-five child views as typed final fields, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, and the private constructor is called only from bind. bind
 * finds every required child before building the object, so an instance either holds all its views
 * or is never created. The object keeps only view references, fixed at construction, and reading a
 * field does no further searching.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Calling code needs no order of calls beyond getting an instance from inflate or bind; after
 * that, any field can be read at any time from the thread that owns the views.
 */
public final class PAvailableInstockDashboardLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is RelativeLayout rather than
   * plain View, because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GhtkTextView avaiSelectionTv;

  @NonNull
  public final SegmentedButton avaiSgb;

  @NonNull
  public final SegmentedButtonGroup buttonGroup;

  @NonNull
  public final GhtkTextView freezeSelectionTv;

  @NonNull
  public final SegmentedButton freezeSgb;

  @NonNull
  public final LinearLayout headerProductLl;

  @NonNull
  public final LinearLayout infoGeneralLl;

  /**
   * Declared as a plain View, so bind accepts any view type carrying this ID, while the other
   * fields need the ID's view to be of their declared class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout listBillsRl;

  @NonNull
  public final RecyclerView listBillsRvRv;

  @NonNull
  public final RelativeLayout listProductRl;

  @NonNull
  public final RecyclerView listProductRv;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout lnLoadingProducts;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final GhtkTextView qualityProductTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutBills;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutProduct;

  @NonNull
  public final LinearLayout textSelectionLl;

  @NonNull
  public final GhtkTextView titleListProductTv;

  @NonNull
  public final GhtkTextView tvNoProducts;

  private PAvailableInstockDashboardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull AppBarLayout appBar,
      @NonNull GhtkTextView avaiSelectionTv, @NonNull SegmentedButton avaiSgb,
      @NonNull SegmentedButtonGroup buttonGroup, @NonNull GhtkTextView freezeSelectionTv,
      @NonNull SegmentedButton freezeSgb, @NonNull LinearLayout headerProductLl,
      @NonNull LinearLayout infoGeneralLl, @NonNull View line1, @NonNull RelativeLayout listBillsRl,
      @NonNull RecyclerView listBillsRvRv, @NonNull RelativeLayout listProductRl,
      @NonNull RecyclerView listProductRv, @NonNull LinearLayout lnLoading,
      @NonNull LinearLayout lnLoadingProducts, @NonNull LinearLayout mainViewFilterLl,
      @NonNull NestedScrollView nestedScrollView, @NonNull GhtkTextView qualityProductTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLayoutBills,
      @NonNull ShimmerFrameLayout shimmerLayoutProduct, @NonNull LinearLayout textSelectionLl,
      @NonNull GhtkTextView titleListProductTv, @NonNull GhtkTextView tvNoProducts) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.appBar = appBar;
    this.avaiSelectionTv = avaiSelectionTv;
    this.avaiSgb = avaiSgb;
    this.buttonGroup = buttonGroup;
    this.freezeSelectionTv = freezeSelectionTv;
    this.freezeSgb = freezeSgb;
    this.headerProductLl = headerProductLl;
    this.infoGeneralLl = infoGeneralLl;
    this.line1 = line1;
    this.listBillsRl = listBillsRl;
    this.listBillsRvRv = listBillsRvRv;
    this.listProductRl = listProductRl;
    this.listProductRv = listProductRv;
    this.lnLoading = lnLoading;
    this.lnLoadingProducts = lnLoadingProducts;
    this.mainViewFilterLl = mainViewFilterLl;
    this.nestedScrollView = nestedScrollView;
    this.qualityProductTv = qualityProductTv;
    this.refreshLayout = refreshLayout;
    this.shimmerLayoutBills = shimmerLayoutBills;
    this.shimmerLayoutProduct = shimmerLayoutProduct;
    this.textSelectionLl = textSelectionLl;
    this.titleListProductTv = titleListProductTv;
    this.tvNoProducts = tvNoProducts;
  }

  /**
   * Returns the same root that was passed to bind, so a caller can hand it to the screen that
   * hosts this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container until the caller attaches it.
   */
  @NonNull
  public static PAvailableInstockDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the attach step below
   * calls addView on parent.
   */
  @NonNull
  public static PAvailableInstockDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root instead
    // of the parent; that keeps the value handed to bind the RelativeLayout the cast expects.
    View root = inflater.inflate(R.layout.p_available_instock_dashboard_layout, parent, false);
    // Attaching by hand after inflating gives the same tree as letting the inflater attach, while
    // keeping root as the return value.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root built elsewhere too, for example one inflated by the platform from an include,
   * as long as it is a RelativeLayout holding every required ID.
   */
  @NonNull
  public static PAvailableInstockDashboardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; reaching
    // the end of the block means every child was found and the method returns from inside it.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed; with appBar absent, the jump happens while id is R.id.appBar and the message names
      // that entry.
      id = R.id.action_close_iv;
      // The search runs over the root's children and their descendants, not the root itself, so a
      // child that shares the root's ID is still found.
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avai_selection_tv;
      GhtkTextView avaiSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiSelectionTv == null) {
        break missingId;
      }

      id = R.id.avai_sgb;
      SegmentedButton avaiSgb = ViewBindings.findChildViewById(rootView, id);
      if (avaiSgb == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      SegmentedButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.freeze_selection_tv;
      GhtkTextView freezeSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeSelectionTv == null) {
        break missingId;
      }

      id = R.id.freeze_sgb;
      SegmentedButton freezeSgb = ViewBindings.findChildViewById(rootView, id);
      if (freezeSgb == null) {
        break missingId;
      }

      id = R.id.header_product_ll;
      LinearLayout headerProductLl = ViewBindings.findChildViewById(rootView, id);
      if (headerProductLl == null) {
        break missingId;
      }

      id = R.id.info_general_ll;
      LinearLayout infoGeneralLl = ViewBindings.findChildViewById(rootView, id);
      if (infoGeneralLl == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.list_bills_rl;
      RelativeLayout listBillsRl = ViewBindings.findChildViewById(rootView, id);
      if (listBillsRl == null) {
        break missingId;
      }

      id = R.id.list_bills_rv_rv;
      RecyclerView listBillsRvRv = ViewBindings.findChildViewById(rootView, id);
      if (listBillsRvRv == null) {
        break missingId;
      }

      id = R.id.list_product_rl;
      RelativeLayout listProductRl = ViewBindings.findChildViewById(rootView, id);
      if (listProductRl == null) {
        break missingId;
      }

      id = R.id.list_product_rv;
      RecyclerView listProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductRv == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.lnLoadingProducts;
      LinearLayout lnLoadingProducts = ViewBindings.findChildViewById(rootView, id);
      if (lnLoadingProducts == null) {
        break missingId;
      }

      id = R.id.main_view_filter_ll;
      LinearLayout mainViewFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFilterLl == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.quality_product_tv;
      GhtkTextView qualityProductTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityProductTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutBills;
      ShimmerFrameLayout shimmerLayoutBills = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBills == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutProduct;
      ShimmerFrameLayout shimmerLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutProduct == null) {
        break missingId;
      }

      id = R.id.text_selection_ll;
      LinearLayout textSelectionLl = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionLl == null) {
        break missingId;
      }

      id = R.id.title_list_product_tv;
      GhtkTextView titleListProductTv = ViewBindings.findChildViewById(rootView, id);
      if (titleListProductTv == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      GhtkTextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root passed
      // in is not a RelativeLayout, even when every child was found.
      return new PAvailableInstockDashboardLayoutBinding((RelativeLayout) rootView, actionCloseIv,
          appBar, avaiSelectionTv, avaiSgb, buttonGroup, freezeSelectionTv, freezeSgb,
          headerProductLl, infoGeneralLl, line1, listBillsRl, listBillsRvRv, listProductRl,
          listProductRv, lnLoading, lnLoadingProducts, mainViewFilterLl, nestedScrollView,
          qualityProductTv, refreshLayout, shimmerLayoutBills, shimmerLayoutProduct, textSelectionLl,
          titleListProductTv, tvNoProducts);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.bradenex.product:id/appBar", so the message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception names exactly one ID: the first in lookup
    // order whose view was absent, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
