/*
 * Binds the popup fragment's required textContent TextView from the source view when constructed;
 * unbind clears that field and the stored target, so the binding can be released only once.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class NotiPickMoneyOverDialogFragment_ViewBinding implements Unbinder {
  private NotiPickMoneyOverDialogFragment target;

  public NotiPickMoneyOverDialogFragment_ViewBinding(NotiPickMoneyOverDialogFragment target,
      View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NotiPickMoneyOverDialogFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
  }
}
