/*
 * Looks up the five text views of one transaction row by resource id and stores them in the
 * holder's fields, then sets those fields back to null in unbind. The constructor fills the fields
 * and unbind clears them, and unbind works only once per binding.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class MoneyTransferAdapter$TransactionVH_ViewBinding implements Unbinder {
  private MoneyTransferAdapter.TransactionVH target;

  @UiThread
  public MoneyTransferAdapter$TransactionVH_ViewBinding(MoneyTransferAdapter.TransactionVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has a
    // different type, and the quoted field name appears in that error.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", GhtkTextView.class);
    target.textPickMoneyCoD = Utils.findRequiredViewAsType(source, R.id.textPickMoneyCoD, "field 'textPickMoneyCoD'", GhtkTextView.class);
    target.textServiceMoney = Utils.findRequiredViewAsType(source, R.id.textServiceMoney, "field 'textServiceMoney'", GhtkTextView.class);
    // This field is bound to the tv_type_money id, which does not match the field's own name.
    target.textTypeMoney = Utils.findRequiredViewAsType(source, R.id.tv_type_money, "field 'textTypeMoney'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTransferAdapter.TransactionVH target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind call fails here
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textStatus = null;
    target.textPickMoneyCoD = null;
    target.textServiceMoney = null;
    target.textTypeMoney = null;
  }
}
