/*
 * Holds typed references to the seven required views of the shimmer_header_wallet layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate the tree without letting the
 * inflater attach it, add it to parent only when asked, and finish in bind. bind checks the IDs
 * one at a time in a fixed order, stops at the first missing view, and throws with that view's
 * resource name. Only a complete set of views reaches the private constructor, which just stores
 * them.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;

/**
 * A view Binding object class generated for the shimmer_header_wallet.xml
 * layout file.</p>
 *
 * Provides direct references to all views that have IDs in the associated
 * layout file, and a root reference to the layout.</p>
 */
public final class ShimmerHeaderWalletBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llChuyenTien;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llRutTien;

  @NonNull
  public final LinearLayout llThanhtoan;

  @NonNull
  public final RelativeLayout rlWalletHistory;

  @NonNull
  public final LinearLayout viewWithdraw;

  private ShimmerHeaderWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llChuyenTien,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llRutTien,
      @NonNull LinearLayout llThanhtoan, @NonNull RelativeLayout rlWalletHistory,
      @NonNull LinearLayout viewWithdraw) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llChuyenTien = llChuyenTien;
    this.llDeposit = llDeposit;
    this.llRutTien = llRutTien;
    this.llThanhtoan = llThanhtoan;
    this.rlWalletHistory = rlWalletHistory;
    this.viewWithdraw = viewWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHeaderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve layout params; attaching happens on the next
    // line so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.shimmer_header_wallet, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderWalletBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // The checks run in this order, so only the first missing view is reported. For example, if
    // llDeposit is absent, the first two lookups succeed, the third breaks, and the message names
    // llDeposit even if later views are also missing.
    missingId: {
      id = R.id.ivArrowRight;
      // Searches below rootView only; rootView's own ID is never matched.
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.llChuyenTien;
      LinearLayout llChuyenTien = ViewBindings.findChildViewById(rootView, id);
      if (llChuyenTien == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llRutTien;
      LinearLayout llRutTien = ViewBindings.findChildViewById(rootView, id);
      if (llRutTien == null) {
        break missingId;
      }

      id = R.id.llThanhtoan;
      LinearLayout llThanhtoan = ViewBindings.findChildViewById(rootView, id);
      if (llThanhtoan == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout; every other lookup here except ivArrowRight expects
      // a LinearLayout.
      id = R.id.rlWalletHistory;
      RelativeLayout rlWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletHistory == null) {
        break missingId;
      }

      id = R.id.viewWithdraw;
      LinearLayout viewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdraw == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ShimmerHeaderWalletBinding((LinearLayout) rootView, ivArrowRight, llChuyenTien,
          llDeposit, llRutTien, llThanhtoan, rlWalletHistory, viewWithdraw);
    }
    // Turns the failing numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
