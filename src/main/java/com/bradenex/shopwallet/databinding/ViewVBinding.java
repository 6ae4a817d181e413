/*
 * Holds direct references to the twelve child views of the view_v layout, whose root is a
 * LinearLayout, so callers read fields instead of repeating id lookups. Either inflate overload
 * creates the layout and hands its root to bind, which finds every child by id and stops at the
 * first one missing. bind can also be called on a view that is already inflated. An instance never
 * changes once built, and getRoot returns the same root that bind received.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unused")
public final class ViewVBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText etMoney;

  @NonNull
  public final GhtkEditText etNote;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final GhtkTextView textAccName;

  @NonNull
  public final GhtkTextView textAccNumber;

  @NonNull
  public final GhtkTextView textNoteTimeWorking;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvFeeCoD;

  @NonNull
  public final GhtkTextView tvFeeTransfer;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvTotalCoD;

  @NonNull
  public final GhtkTextView tvWithDrawAuto;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewVBinding(@NonNull LinearLayout rootView, @NonNull GhtkEditText etMoney,
      @NonNull GhtkEditText etNote, @NonNull ImageView ivLoading,
      @NonNull GhtkTextView textAccName, @NonNull GhtkTextView textAccNumber,
      @NonNull GhtkTextView textNoteTimeWorking, @NonNull GhtkTextView tvFee,
      @NonNull GhtkTextView tvFeeCoD, @NonNull GhtkTextView tvFeeTransfer,
      @NonNull GhtkTextView tvOrder, @NonNull GhtkTextView tvTotalCoD,
      @NonNull GhtkTextView tvWithDrawAuto) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivLoading = ivLoading;
    this.textAccName = textAccName;
    this.textAccNumber = textAccNumber;
    this.textNoteTimeWorking = textNoteTimeWorking;
    this.tvFee = tvFee;
    this.tvFeeCoD = tvFeeCoD;
    this.tvFeeTransfer = tvFeeTransfer;
    this.tvOrder = tvOrder;
    this.tvTotalCoD = tvTotalCoD;
    this.tvWithDrawAuto = tvWithDrawAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-built layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // of the parent's type. Attaching is done below, so this method returns the binding rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_v, parent, false);
    // With attachToParent true the parent must be non-null; the root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.etMoney;
      // findChildViewById searches the root's descendants. Lookups run in field order and the
      // first null ends the chain, so only the first missing view is reported.
      GhtkEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etNote;
      GhtkEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.textAccName;
      GhtkTextView textAccName = ViewBindings.findChildViewById(rootView, id);
      if (textAccName == null) {
        break missingId;
      }

      id = R.id.textAccNumber;
      GhtkTextView textAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (textAccNumber == null) {
        break missingId;
      }

      id = R.id.textNoteTimeWorking;
      GhtkTextView textNoteTimeWorking = ViewBindings.findChildViewById(rootView, id);
      if (textNoteTimeWorking == null) {
        break missingId;
      }

      id = R.id.tvFee;
      GhtkTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeCoD;
      GhtkTextView tvFeeCoD = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCoD == null) {
        break missingId;
      }

      id = R.id.tvFeeTransfer;
      GhtkTextView tvFeeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTransfer == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      GhtkTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalCoD;
      GhtkTextView tvTotalCoD = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoD == null) {
        break missingId;
      }

      id = R.id.tvWithDrawAuto;
      GhtkTextView tvWithDrawAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAuto == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root throws ClassCastException.
      return new ViewVBinding((LinearLayout) rootView, etMoney, etNote, ivLoading, textAccName,
          textAccNumber, textNoteTimeWorking, tvFee, tvFeeCoD, tvFeeTransfer, tvOrder, tvTotalCoD,
          tvWithDrawAuto);
    }
    // getResourceName gives the full resource name; for example, a missing tvFee yields a message
    // ending in "<package>:id/tvFee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
