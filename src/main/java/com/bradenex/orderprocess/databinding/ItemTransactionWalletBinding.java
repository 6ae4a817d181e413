/*
 * Binds the item_transaction_wallet layout, whose root is a LinearLayout, to typed references for
 * one arrow ImageView and five GhtkTextViews. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks the six children up one by one and throws on the first missing id.
 * A constructed binding therefore always holds all six views.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTransactionWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final GhtkTextView textDateTime;

  @NonNull
  public final GhtkTextView textMoney;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView textTitleFee;

  @NonNull
  public final GhtkTextView tvStatus;

  private ItemTransactionWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvArrow,
      @NonNull GhtkTextView textDateTime, @NonNull GhtkTextView textMoney,
      @NonNull GhtkTextView textStatus, @NonNull GhtkTextView textTitleFee,
      @NonNull GhtkTextView tvStatus) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.textDateTime = textDateTime;
    this.textMoney = textMoney;
    this.textStatus = textStatus;
    this.textTitleFee = textTitleFee;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so parent only shapes layout parameters; when
    // attachToParent is true the view is added below, and parent must then be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_transaction_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionWalletBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // Each step saves its id before the lookup, so a break carries the failing id to the throw;
    // e.g. if imv_arrow and textDateTime are found but textMoney is not, the message names
    // textMoney and textStatus, textTitleFee and tv_status are never checked.
    missingId: {
      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.textDateTime;
      GhtkTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textMoney;
      GhtkTextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTitleFee;
      GhtkTextView textTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFee == null) {
        break missingId;
      }

      id = R.id.tv_status;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the passed view to be the layout's LinearLayout root, the only check made
      // on the view itself.
      return new ItemTransactionWalletBinding((LinearLayout) rootView, imvArrow, textDateTime,
          textMoney, textStatus, textTitleFee, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
