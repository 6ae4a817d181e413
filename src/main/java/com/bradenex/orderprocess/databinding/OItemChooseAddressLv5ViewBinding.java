/*
 * Binds the o_item_choose_address_lv5_view layout, whose LinearLayout root holds a search field,
 * two progress bars, a RecyclerViewMaxHeight, an arrow image and an empty-state text. inflate()
 * builds the tree and passes its root to bind(). bind() resolves the six children in order and
 * stops at the first missing one. The resulting instance keeps final references to those views, so
 * it stays tied to the tree it was bound from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class OItemChooseAddressLv5ViewBinding implements ViewBinding {
  /**
   * Private root reference, exposed only through getRoot() and not also stored in a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null once constructed, because bind() checks each lookup
   * before calling the constructor.
   */
  @NonNull
  public final GhtkEditText editSearchAddress;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RecyclerViewMaxHeight rvPickAddress;

  @NonNull
  public final ImageView tooltipArrowTop;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final ProgressBar viewLoading;

  private OItemChooseAddressLv5ViewBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkEditText editSearchAddress, @NonNull ProgressBar prLoading,
      @NonNull RecyclerViewMaxHeight rvPickAddress, @NonNull ImageView tooltipArrowTop,
      @NonNull GhtkTextView tvEmpty, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.editSearchAddress = editSearchAddress;
    this.prLoading = prLoading;
    this.rvPickAddress = rvPickAddress;
    this.tooltipArrowTop = tooltipArrowTop;
    this.tvEmpty = tvEmpty;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OItemChooseAddressLv5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so parent only provides layout params; if attachToParent is
   * true, the explicit addView attaches the root and parent must be non-null.
   */
  @NonNull
  public static OItemChooseAddressLv5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o_item_choose_address_lv5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OItemChooseAddressLv5ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in field order, from editSearchAddress to viewLoading, so the reported id is
    // always the earliest one missing from the tree.
    missingId: {
      id = R.id.editSearchAddress;
      GhtkEditText editSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddress == null) {
        break missingId;
      }

      id = R.id.prLoading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      id = R.id.rvPickAddress;
      RecyclerViewMaxHeight rvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPickAddress == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so a missing arrow is reported
      // under tooltip_arrow_top, not tooltipArrowTop.
      id = R.id.tooltip_arrow_top;
      ImageView tooltipArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowTop == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      GhtkTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new OItemChooseAddressLv5ViewBinding((LinearLayout) rootView, editSearchAddress,
          prLoading, rvPickAddress, tooltipArrowTop, tvEmpty, viewLoading);
    }
    // For example, if tvEmpty is absent, id still equals R.id.tvEmpty, and the exception message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
