/*
 * Wraps the filter_order_item layout, whose root is a ConstraintLayout, and exposes its seven
 * required child views. inflate always inflates without attaching, then adds the root to the
 * parent itself, so bind receives the layout's own root. bind looks up each child by id in a fixed
 * order and stops at the first one missing. In that case it throws a NullPointerException naming
 * that id. The binding is built only when all seven views are found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances are immutable and are obtained only through inflate or bind.
 */
public final class FilterOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowSearchPackageImgSelection;

  @NonNull
  public final LinearLayout rowSearchPackageLlContent;

  @NonNull
  public final LinearLayout rowSearchPackageLlShowDetail;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtAddress;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtAlias;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtCustomerInfo;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtSlection;

  private FilterOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowSearchPackageImgSelection,
      @NonNull LinearLayout rowSearchPackageLlContent,
      @NonNull LinearLayout rowSearchPackageLlShowDetail,
      @NonNull GhtkTextView rowSearchPackageTxtAddress,
      @NonNull GhtkTextView rowSearchPackageTxtAlias,
      @NonNull GhtkTextView rowSearchPackageTxtCustomerInfo,
      @NonNull GhtkTextView rowSearchPackageTxtSlection) {
    this.rootView = rootView;
    this.rowSearchPackageImgSelection = rowSearchPackageImgSelection;
    this.rowSearchPackageLlContent = rowSearchPackageLlContent;
    this.rowSearchPackageLlShowDetail = rowSearchPackageLlShowDetail;
    this.rowSearchPackageTxtAddress = rowSearchPackageTxtAddress;
    this.rowSearchPackageTxtAlias = rowSearchPackageTxtAlias;
    this.rowSearchPackageTxtCustomerInfo = rowSearchPackageTxtCustomerInfo;
    this.rowSearchPackageTxtSlection = rowSearchPackageTxtSlection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here. With true, LayoutInflater would return the parent rather than
    // the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.filter_order_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break skips the return and reaches the throw. For example, if only the address text view
    // is absent, id holds R.id.row_search_package_txt_address and the message names that resource.
    missingId: {
      id = R.id.row_search_package_img_selection;
      // findChildViewById searches below rootView, so each required view must be a descendant of
      // the root.
      ImageView rowSearchPackageImgSelection = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageImgSelection == null) {
        break missingId;
      }

      id = R.id.row_search_package_ll_content;
      LinearLayout rowSearchPackageLlContent = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageLlContent == null) {
        break missingId;
      }

      id = R.id.row_search_package_ll_show_detail;
      LinearLayout rowSearchPackageLlShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageLlShowDetail == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_address;
      GhtkTextView rowSearchPackageTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtAddress == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_alias;
      GhtkTextView rowSearchPackageTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtAlias == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_customer_info;
      GhtkTextView rowSearchPackageTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_slection;
      GhtkTextView rowSearchPackageTxtSlection = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtSlection == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises a
      // ClassCastException.
      return new FilterOrderItemBinding((ConstraintLayout) rootView, rowSearchPackageImgSelection,
          rowSearchPackageLlContent, rowSearchPackageLlShowDetail, rowSearchPackageTxtAddress,
          rowSearchPackageTxtAlias, rowSearchPackageTxtCustomerInfo, rowSearchPackageTxtSlection);
    }
    // getResourceName gives the full package:type/entry name of the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
