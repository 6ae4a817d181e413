/*
 * Binds a PopupCouponSuccess to its layout by looking up six required views by id and storing them
 * in the fragment's fields. No click handlers are set here, because the fragment attaches its own
 * in setupViews. unbind nulls all six fields and throws if the bindings were already cleared, so
 * it may run only once.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupCouponSuccess_ViewBinding implements Unbinder {
  private PopupCouponSuccess target;

  public PopupCouponSuccess_ViewBinding(PopupCouponSuccess target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
    target.actionActive = Utils.findRequiredView(source, R.id.actionActive, "field 'actionActive'");
    // findRequiredView and findRequiredViewAsType throw when an id is absent from the layout, so a
    // layout lacking any of these six views fails at bind time.
    target.btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
  }

  @Override
  public void unbind() {
    PopupCouponSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textContent = null;
    target.textTitle = null;
    target.textMsg = null;
    target.actionActive = null;
    target.btnClose = null;
  }
}
