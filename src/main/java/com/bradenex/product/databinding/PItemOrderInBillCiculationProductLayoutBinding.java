/*
 * Binds the p_item_order_in_bill_ciculation_product_layout layout, whose LinearLayout root
 * contains two ImageViews, a plain View and two GhtkTextViews. inflate hands the new tree to bind.
 * bind fetches each child by id in a fixed order and throws with the name of the first absent id.
 * The root is also exposed as itemOrderLl, so getRoot() and itemOrderLl return the same view.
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

public final class PItemOrderInBillCiculationProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedStatusIv;

  @NonNull
  public final ImageView icRightView;

  @NonNull
  public final LinearLayout itemOrderLl;

  /**
   * Typed as a plain View, so any view class that carries the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView orderIdTv;

  @NonNull
  public final GhtkTextView productInfo;

  private PItemOrderInBillCiculationProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedStatusIv, @NonNull ImageView icRightView,
      @NonNull LinearLayout itemOrderLl, @NonNull View line, @NonNull GhtkTextView orderIdTv,
      @NonNull GhtkTextView productInfo) {
    this.rootView = rootView;
    this.checkedStatusIv = checkedStatusIv;
    this.icRightView = icRightView;
    this.itemOrderLl = itemOrderLl;
    this.line = line;
    this.orderIdTv = orderIdTv;
    this.productInfo = productInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemOrderInBillCiculationProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemOrderInBillCiculationProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.p_item_order_in_bill_ciculation_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemOrderInBillCiculationProductLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Checks run in the order checked_status_iv, ic_right_view, line, order_id_tv, productInfo,
    // and the first missing one ends the block.
    missingId: {
      id = R.id.checked_status_iv;
      ImageView checkedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedStatusIv == null) {
        break missingId;
      }

      id = R.id.ic_right_view;
      ImageView icRightView = ViewBindings.findChildViewById(rootView, id);
      if (icRightView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root itself is
      // taken as itemOrderLl. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemOrderLl = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      GhtkTextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.productInfo;
      GhtkTextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      return new PItemOrderInBillCiculationProductLayoutBinding((LinearLayout) rootView,
          checkedStatusIv, icRightView, itemOrderLl, line, orderIdTv, productInfo);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
