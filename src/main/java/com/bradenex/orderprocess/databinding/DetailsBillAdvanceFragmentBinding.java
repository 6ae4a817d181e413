/*
 * Gives typed access to the views of the details_bill_advance_fragment layout, so callers can
 * reach them without looking up ids themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up eleven required child ids in a fixed order and builds the
 * binding only when every one is found. If one is not found, it throws and names the first id that
 * failed. After that, getRoot and each public field point into that single tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DetailsBillAdvanceFragmentBinding implements ViewBinding {
  /**
   * Callers reach this only through getRoot, which returns it typed as LinearLayout; bind sets it
   * by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillRefundInfo;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTitle;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final GhtkTextView textBillCode;

  @NonNull
  public final GhtkTextView textFeeAdvance;

  @NonNull
  public final GhtkTextView textFeeTransfer;

  @NonNull
  public final GhtkTextView textMoneyCash;

  @NonNull
  public final GhtkTextView textNameAccount;

  @NonNull
  public final GhtkTextView textNumberAccount;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView textTotal;

  private DetailsBillAdvanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerDetailBillInfoLlBillRefundInfo,
      @NonNull GhtkTextView headerDetailBillInfoTxtTitle, @NonNull ImageButton iconClose,
      @NonNull GhtkTextView textBillCode, @NonNull GhtkTextView textFeeAdvance,
      @NonNull GhtkTextView textFeeTransfer, @NonNull GhtkTextView textMoneyCash,
      @NonNull GhtkTextView textNameAccount, @NonNull GhtkTextView textNumberAccount,
      @NonNull GhtkTextView textTime, @NonNull GhtkTextView textTotal) {
    // The constructor is private, so bind is the only place that creates instances, and it calls
    // this only after every lookup has returned non-null, which is what keeps the @NonNull
    // annotations on the fields true.
    this.rootView = rootView;
    this.headerDetailBillInfoLlBillRefundInfo = headerDetailBillInfoLlBillRefundInfo;
    this.headerDetailBillInfoTxtTitle = headerDetailBillInfoTxtTitle;
    this.iconClose = iconClose;
    this.textBillCode = textBillCode;
    this.textFeeAdvance = textFeeAdvance;
    this.textFeeTransfer = textFeeTransfer;
    this.textMoneyCash = textMoneyCash;
    this.textNameAccount = textNameAccount;
    this.textNumberAccount = textNumberAccount;
    this.textTime = textTime;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBillAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the returned root is detached and has no layout
    // params taken from a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBillAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater create layout params suited to the
    // parent while leaving the adding to the step below; if attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.details_bill_advance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was inflated, validation and field assignment happen only in bind, so
    // a layout that lacks an id fails here as well.
    return bind(root);
  }

  @NonNull
  public static DetailsBillAdvanceFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the exception message is built from it.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null, so when several ids are absent
      // only the earliest one in this sequence is reported; the generic result is cast to the
      // variable's type, so a view with this id but another class throws ClassCastException.
      id = R.id.header_detail_bill_info_ll_bill_refund_info;
      LinearLayout headerDetailBillInfoLlBillRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBillRefundInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_title;
      GhtkTextView headerDetailBillInfoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTitle == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.textBillCode;
      GhtkTextView textBillCode = ViewBindings.findChildViewById(rootView, id);
      if (textBillCode == null) {
        break missingId;
      }

      id = R.id.textFeeAdvance;
      GhtkTextView textFeeAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textFeeAdvance == null) {
        break missingId;
      }

      id = R.id.textFeeTransfer;
      GhtkTextView textFeeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (textFeeTransfer == null) {
        break missingId;
      }

      id = R.id.textMoneyCash;
      GhtkTextView textMoneyCash = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyCash == null) {
        break missingId;
      }

      id = R.id.textNameAccount;
      GhtkTextView textNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (textNameAccount == null) {
        break missingId;
      }

      id = R.id.textNumberAccount;
      GhtkTextView textNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (textNumberAccount == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTotal;
      GhtkTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view message.
      return new DetailsBillAdvanceFragmentBinding((LinearLayout) rootView,
          headerDetailBillInfoLlBillRefundInfo, headerDetailBillInfoTxtTitle, iconClose,
          textBillCode, textFeeAdvance, textFeeTransfer, textMoneyCash, textNameAccount,
          textNumberAccount, textTime, textTotal);
    }
    // Example: if only textFeeTransfer is absent, the first five lookups succeed, id is left at
    // R.id.textFeeTransfer, and the message ends with that id's full name in getResourceName's
    // package:type/entry form, such as package:id/textFeeTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
