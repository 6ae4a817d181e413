/*
 * Looks up the fragment's close and choose text views by id in the given view and assigns them to
 * its fields, failing if either is missing; unbind clears both fields.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class SelectAddressDialogFragment_ViewBinding implements Unbinder {
  private SelectAddressDialogFragment target;

  public SelectAddressDialogFragment_ViewBinding(SelectAddressDialogFragment target, View source) {
    this.target = target;

    target.closeTv = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_select_address_closeTv, "field 'closeTv'", GhtkTextView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_select_address_chooseTv, "field 'chooseTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeTv = null;
    target.chooseTv = null;
  }
}
