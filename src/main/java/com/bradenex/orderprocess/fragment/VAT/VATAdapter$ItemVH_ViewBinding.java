/*
 * Fills the six text views of a VAT bill row holder by id from the row's root view. It attaches no
 * listeners, so unbind only nulls the fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class VATAdapter$ItemVH_ViewBinding implements Unbinder {
  private VATAdapter.ItemVH target;

  public VATAdapter$ItemVH_ViewBinding(VATAdapter.ItemVH target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a GhtkTextView throws, and the
    // message names the field.
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", GhtkTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", GhtkTextView.class);
    target.textMoneyBeforeTax = Utils.findRequiredViewAsType(source, R.id.textMoneyBeforeTax, "field 'textMoneyBeforeTax'", GhtkTextView.class);
    target.textMoneyGTGT = Utils.findRequiredViewAsType(source, R.id.textMoneyGTGT, "field 'textMoneyGTGT'", GhtkTextView.class);
    target.textMoneyAfterTax = Utils.findRequiredViewAsType(source, R.id.textMoneyAfterTax, "field 'textMoneyAfterTax'", GhtkTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    VATAdapter.ItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use.
    this.target = null;

    target.textCode = null;
    target.textStatus = null;
    target.textMoneyBeforeTax = null;
    target.textMoneyGTGT = null;
    target.textMoneyAfterTax = null;
    target.textTime = null;
  }
}
