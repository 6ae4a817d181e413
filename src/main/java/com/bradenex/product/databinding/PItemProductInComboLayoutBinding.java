/*
 * Binds the views of p_item_product_in_combo_layout to typed final fields, using the same
 * inflate-then-bind flow. inflate never attaches during inflation, optionally adds the root to the
 * parent, and passes the root to bind. bind looks up each required id under the root and throws a
 * NullPointerException naming the first missing one. Unlike the other fields, layoutShowDetail is
 * not searched for: it is the root itself, so it and getRoot refer to the same LinearLayout.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductInComboLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionDeleteIv;

  /**
   * Same object as rootView, not a separate child, so changes to it such as visibility apply to
   * the whole item.
   */
  @NonNull
  public final LinearLayout layoutShowDetail;

  @NonNull
  public final LinearLayout pickQuanlityProductLl;

  @NonNull
  public final GhtkTextView posProductTv;

  @NonNull
  public final GhtkTextView priceInfoTv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView quanlityProductTv;

  /**
   * Private and reached only from bind, which supplies the root twice, as rootView and as
   * layoutShowDetail.
   */
  private PItemProductInComboLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionDeleteIv, @NonNull LinearLayout layoutShowDetail,
      @NonNull LinearLayout pickQuanlityProductLl, @NonNull GhtkTextView posProductTv,
      @NonNull GhtkTextView priceInfoTv, @NonNull GhtkTextView productNameTv,
      @NonNull GhtkTextView quanlityProductTv) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.layoutShowDetail = layoutShowDetail;
    this.pickQuanlityProductLl = pickQuanlityProductLl;
    this.posProductTv = posProductTv;
    this.priceInfoTv = priceInfoTv;
    this.productNameTv = productNameTv;
    this.quanlityProductTv = quanlityProductTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductInComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductInComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the returned view, and parent, when given, only supplies
    // layout params. With attachToParent true, parent must be non-null since it is then used to
    // add the root.
    View root = inflater.inflate(R.layout.p_item_product_in_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductInComboLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_delete_iv;
      ImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of by id lookup, so it cannot be missing. A root that
      // is not a LinearLayout throws ClassCastException here, after the delete icon has already
      // been found.
      LinearLayout layoutShowDetail = (LinearLayout) rootView;

      id = R.id.pick_quanlity_product_ll;
      LinearLayout pickQuanlityProductLl = ViewBindings.findChildViewById(rootView, id);
      if (pickQuanlityProductLl == null) {
        break missingId;
      }

      id = R.id.pos_product_tv;
      GhtkTextView posProductTv = ViewBindings.findChildViewById(rootView, id);
      if (posProductTv == null) {
        break missingId;
      }

      id = R.id.price_info_tv;
      GhtkTextView priceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quanlity_product_tv;
      GhtkTextView quanlityProductTv = ViewBindings.findChildViewById(rootView, id);
      if (quanlityProductTv == null) {
        break missingId;
      }

      return new PItemProductInComboLayoutBinding((LinearLayout) rootView, actionDeleteIv,
          layoutShowDetail, pickQuanlityProductLl, posProductTv, priceInfoTv, productNameTv,
          quanlityProductTv);
    }
    // id still holds the lookup that failed, for example R.id.price_info_tv if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
