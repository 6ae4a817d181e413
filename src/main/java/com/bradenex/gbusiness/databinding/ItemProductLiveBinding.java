/*
 * Gives typed access to the item_product_live layout: a LinearLayout root holding four text views,
 * an image view and a nested LinearLayout, each in a final field. Both inflate overloads build the
 * tree and delegate to bind, which looks up all six children by ID and throws if any lookup fails.
 * A returned binding therefore never has null fields. It observes no data, so callers fill the
 * views themselves.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView customerProceedsTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView productProceedsTv;

  @NonNull
  public final GhtkTextView productRankTv;

  @NonNull
  public final LinearLayout rlProceeds;

  private ItemProductLiveBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView customerProceedsTv, @NonNull ImageView imageIv,
      @NonNull GhtkTextView productNameTv, @NonNull GhtkTextView productProceedsTv,
      @NonNull GhtkTextView productRankTv, @NonNull LinearLayout rlProceeds) {
    this.rootView = rootView;
    this.customerProceedsTv = customerProceedsTv;
    this.imageIv = imageIv;
    this.productNameTv = productNameTv;
    this.productProceedsTv = productProceedsTv;
    this.productRankTv = productRankTv;
    this.rlProceeds = rlProceeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply layout params from that parent and
    // still return the inflated root, which bind needs. Attaching afterwards requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported. If customer_proceeds_tv and image_iv
    // resolve but product_name_tv does not, id still holds R.id.product_name_tv when the break
    // leaves the block, and the exception names that resource. Later children are never looked up.
    missingId: {
      id = R.id.customer_proceeds_tv;
      GhtkTextView customerProceedsTv = ViewBindings.findChildViewById(rootView, id);
      if (customerProceedsTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_proceeds_tv;
      GhtkTextView productProceedsTv = ViewBindings.findChildViewById(rootView, id);
      if (productProceedsTv == null) {
        break missingId;
      }

      id = R.id.product_rank_tv;
      GhtkTextView productRankTv = ViewBindings.findChildViewById(rootView, id);
      if (productRankTv == null) {
        break missingId;
      }

      id = R.id.rl_proceeds;
      LinearLayout rlProceeds = ViewBindings.findChildViewById(rootView, id);
      if (rlProceeds == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemProductLiveBinding((LinearLayout) rootView, customerProceedsTv, imageIv,
          productNameTv, productProceedsTv, productRankTv, rlProceeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
