/*
 * Binds the item_bill_vat row, a LinearLayout with six text views for a code, a status, a time and
 * three money amounts, using plain view binding with no variables or rebinding. inflate creates
 * the row and then delegates to bind. bind looks up each child by id in a fixed order and returns
 * a binding only when all six are found. A missing view stops the lookup at the first gap and
 * raises a NullPointerException that names that id.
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

public final class ItemBillVatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView textCode;

  @NonNull
  public final GhtkTextView textMoneyAfterTax;

  @NonNull
  public final GhtkTextView textMoneyBeforeTax;

  @NonNull
  public final GhtkTextView textMoneyGTGT;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView textTime;

  private ItemBillVatBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView textCode,
      @NonNull GhtkTextView textMoneyAfterTax, @NonNull GhtkTextView textMoneyBeforeTax,
      @NonNull GhtkTextView textMoneyGTGT, @NonNull GhtkTextView textStatus,
      @NonNull GhtkTextView textTime) {
    this.rootView = rootView;
    this.textCode = textCode;
    this.textMoneyAfterTax = textMoneyAfterTax;
    this.textMoneyBeforeTax = textMoneyBeforeTax;
    this.textMoneyGTGT = textMoneyGTGT;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the row itself rather than the parent,
    // while the parent still supplies layout parameters. The row is then added by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs the row, not its parent, which is why the inflater is never allowed to attach it.
    return bind(root);
  }

  @NonNull
  public static ItemBillVatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view just sought. For
    // example, if textStatus is absent, id is R.id.textStatus and textTime is never searched.
    missingId: {
      id = R.id.textCode;
      GhtkTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textMoneyAfterTax;
      GhtkTextView textMoneyAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyAfterTax == null) {
        break missingId;
      }

      id = R.id.textMoneyBeforeTax;
      GhtkTextView textMoneyBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyBeforeTax == null) {
        break missingId;
      }

      id = R.id.textMoneyGTGT;
      GhtkTextView textMoneyGTGT = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyGTGT == null) {
        break missingId;
      }

      id = R.id.textStatus;
      GhtkTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view with another root type
      // throws ClassCastException here.
      return new ItemBillVatBinding((LinearLayout) rootView, textCode, textMoneyAfterTax,
          textMoneyBeforeTax, textMoneyGTGT, textStatus, textTime);
    }
    // The name comes in package:type/entry form, for example "com.bradenex.orderprocess:id/textTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
