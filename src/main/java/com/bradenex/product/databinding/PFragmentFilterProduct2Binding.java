/*
 * Gives typed access to the views of the p_fragment_filter_product2 layout, whose root is a
 * LinearLayout and whose descendants include five SelectQuantityView controls, a NestedScrollView
 * and a RecyclerView. Both inflate methods inflate that layout and pass the root to bind. bind
 * looks up all thirteen child views by ID in a set order, and the private constructor stores them
 * only after every lookup has succeeded. No state beyond these references is kept, and a missing
 * view makes bind throw a NullPointerException that names it.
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

import com.bradenex.product.R;
import com.bradenex.product.view.SelectQuantityView;
import com.bradenex.ui.views.GhtkTextView;

public final class PFragmentFilterProduct2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final GhtkTextView actionClose;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final RelativeLayout headerViewRl;

  @NonNull
  public final LinearLayout llProductTag;

  /**
   * The five SelectQuantityView fields share one type, so each is told apart only by the layout ID
   * that bind matched it to.
   */
  @NonNull
  public final SelectQuantityView selectAverageTimeInStockView;

  @NonNull
  public final SelectQuantityView selectInStockView;

  @NonNull
  public final SelectQuantityView selectPriceView;

  @NonNull
  public final SelectQuantityView selectProceedsView;

  @NonNull
  public final SelectQuantityView selectWarehouseView;

  @NonNull
  public final RecyclerView tagProductRv;

  @NonNull
  public final GhtkTextView textview1;

  @NonNull
  public final GhtkTextView titleSettingTv;

  /**
   * Only bind calls this, and only with non-null views, so no field is ever left null.
   */
  private PFragmentFilterProduct2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull GhtkTextView actionClose,
      @NonNull NestedScrollView contentView, @NonNull RelativeLayout headerViewRl,
      @NonNull LinearLayout llProductTag,
      @NonNull SelectQuantityView selectAverageTimeInStockView,
      @NonNull SelectQuantityView selectInStockView, @NonNull SelectQuantityView selectPriceView,
      @NonNull SelectQuantityView selectProceedsView,
      @NonNull SelectQuantityView selectWarehouseView, @NonNull RecyclerView tagProductRv,
      @NonNull GhtkTextView textview1, @NonNull GhtkTextView titleSettingTv) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.actionClose = actionClose;
    this.contentView = contentView;
    this.headerViewRl = headerViewRl;
    this.llProductTag = llProductTag;
    this.selectAverageTimeInStockView = selectAverageTimeInStockView;
    this.selectInStockView = selectInStockView;
    this.selectPriceView = selectPriceView;
    this.selectProceedsView = selectProceedsView;
    this.selectWarehouseView = selectWarehouseView;
    this.tagProductRv = tagProductRv;
    this.textview1 = textview1;
    this.titleSettingTv = titleSettingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the caller places getRoot() in
   * a hierarchy later.
   */
  @NonNull
  public static PFragmentFilterProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentFilterProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.p_fragment_filter_product2, parent, false);
    if (attachToParent) {
      // Runs only when asked; with a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root from this layout, such as one a fragment has already inflated; the thirteen
   * lookups run in order, and the first absent ID ends the method.
   */
  @NonNull
  public static PFragmentFilterProduct2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Assigning id before each search keeps it pointing at the view being sought, so a break
    // leaves the failing ID for the message below.
    missingId: {
      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.action_close;
      GhtkTextView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header_view_rl;
      RelativeLayout headerViewRl = ViewBindings.findChildViewById(rootView, id);
      if (headerViewRl == null) {
        break missingId;
      }

      id = R.id.ll_product_tag;
      LinearLayout llProductTag = ViewBindings.findChildViewById(rootView, id);
      if (llProductTag == null) {
        break missingId;
      }

      id = R.id.select_average_time_in_stock_view;
      SelectQuantityView selectAverageTimeInStockView = ViewBindings.findChildViewById(rootView, id);
      if (selectAverageTimeInStockView == null) {
        break missingId;
      }

      id = R.id.select_in_stock_view;
      SelectQuantityView selectInStockView = ViewBindings.findChildViewById(rootView, id);
      if (selectInStockView == null) {
        break missingId;
      }

      id = R.id.select_price_view;
      SelectQuantityView selectPriceView = ViewBindings.findChildViewById(rootView, id);
      if (selectPriceView == null) {
        break missingId;
      }

      id = R.id.select_proceeds_view;
      SelectQuantityView selectProceedsView = ViewBindings.findChildViewById(rootView, id);
      if (selectProceedsView == null) {
        break missingId;
      }

      id = R.id.select_warehouse_view;
      SelectQuantityView selectWarehouseView = ViewBindings.findChildViewById(rootView, id);
      if (selectWarehouseView == null) {
        break missingId;
      }

      id = R.id.tag_product_rv;
      RecyclerView tagProductRv = ViewBindings.findChildViewById(rootView, id);
      if (tagProductRv == null) {
        break missingId;
      }

      id = R.id.textview1;
      GhtkTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.title_setting_tv;
      GhtkTextView titleSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSettingTv == null) {
        break missingId;
      }

      // Only a full set of found views reaches this point; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new PFragmentFilterProduct2Binding((LinearLayout) rootView, actionBackIv, actionClose,
          contentView, headerViewRl, llProductTag, selectAverageTimeInStockView, selectInStockView,
          selectPriceView, selectProceedsView, selectWarehouseView, tagProductRv, textview1,
          titleSettingTv);
    }
    // Example: if action_back_iv and action_close exist but content_view does not, the block
    // breaks with id set to R.id.content_view, and the exception text ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
