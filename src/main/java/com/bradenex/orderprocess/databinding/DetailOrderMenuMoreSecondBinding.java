/*
 * Binds the detail_order_menu_more_second layout, keeping its LinearLayout root and five child
 * views as typed fields. inflate passes the inflated root to bind, which looks up each child in a
 * fixed order and gives them to the private constructor. The first child not found stops the
 * lookup, and bind throws a NullPointerException naming its resource.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DetailOrderMenuMoreSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlPrint;

  @NonNull
  public final LinearLayout rlUploadImage;

  @NonNull
  public final GhtkTextView txtUploadImage;

  @NonNull
  public final LinearLayout viewCopyBill;

  @NonNull
  public final LinearLayout viewShareBill;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private DetailOrderMenuMoreSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlPrint, @NonNull LinearLayout rlUploadImage,
      @NonNull GhtkTextView txtUploadImage, @NonNull LinearLayout viewCopyBill,
      @NonNull LinearLayout viewShareBill) {
    this.rootView = rootView;
    this.rlPrint = rlPrint;
    this.rlUploadImage = rlUploadImage;
    this.txtUploadImage = txtUploadImage;
    this.viewCopyBill = viewCopyBill;
    this.viewShareBill = viewShareBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailOrderMenuMoreSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOrderMenuMoreSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent has to be non-null or addView throws; attaching is done by
    // hand and not by the inflater.
    View root = inflater.inflate(R.layout.detail_order_menu_more_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOrderMenuMoreSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // Because the order is fixed, if both rl_print and view_share_bill are missing the message
      // names rl_print.
      id = R.id.rl_print;
      LinearLayout rlPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_uploadImage;
      LinearLayout rlUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadImage == null) {
        break missingId;
      }

      id = R.id.txt_uploadImage;
      // The generic lookup casts to GhtkTextView at this assignment, so a view of another class
      // under this id fails with ClassCastException, not a break.
      GhtkTextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      id = R.id.view_copy_bill;
      LinearLayout viewCopyBill = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyBill == null) {
        break missingId;
      }

      id = R.id.view_share_bill;
      LinearLayout viewShareBill = ViewBindings.findChildViewById(rootView, id);
      if (viewShareBill == null) {
        break missingId;
      }

      // The root cast comes after all five lookups succeed and fails if the root is not a
      // LinearLayout.
      return new DetailOrderMenuMoreSecondBinding((LinearLayout) rootView, rlPrint, rlUploadImage,
          txtUploadImage, viewCopyBill, viewShareBill);
    }
    // Reports the failing id by its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
