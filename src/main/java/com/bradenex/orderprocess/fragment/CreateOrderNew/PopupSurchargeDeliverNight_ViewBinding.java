/*
 * Binds the save button, title and description views of PopupSurchargeDeliverNight from the
 * inflated layout, and clears all three when unbound.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupSurchargeDeliverNight_ViewBinding implements Unbinder {
  private PopupSurchargeDeliverNight target;

  @UiThread
  public PopupSurchargeDeliverNight_ViewBinding(PopupSurchargeDeliverNight target, View source) {
    this.target = target;

    target.saveBtn = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
    // Both text fields must be GhtkTextView instances; findRequiredViewAsType fails at bind time
    // on a missing id or a wrong view type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSurchargeDeliverNight target = this.target;
    // unbind works once: the first call sets target to null, so a repeated call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.textTitle = null;
    target.txt_description = null;
  }
}
