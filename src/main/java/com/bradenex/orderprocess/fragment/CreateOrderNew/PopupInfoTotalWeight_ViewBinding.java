/*
 * Binds the save button of PopupInfoTotalWeight to its view in the inflated layout, and clears
 * that reference when the binding is released.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupInfoTotalWeight_ViewBinding implements Unbinder {
  private PopupInfoTotalWeight target;

  @UiThread
  public PopupInfoTotalWeight_ViewBinding(PopupInfoTotalWeight target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so a missing view is caught at bind
    // time rather than at the first click.
    target.saveBtn = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupInfoTotalWeight target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
  }
}
