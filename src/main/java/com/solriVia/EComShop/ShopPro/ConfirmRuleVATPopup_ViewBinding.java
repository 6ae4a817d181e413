/*
 * Links ConfirmRuleVATPopup to its layout. The constructor finds the text view and the confirm
 * button in the given root view and sends debounced button clicks to activeEvent(), and unbind()
 * undoes every assignment.
 */
package com.solriVia.EComShop.ShopPro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ConfirmRuleVATPopup_ViewBinding implements Unbinder {
  private ConfirmRuleVATPopup target;

  private View buttonConfirmView;

  public ConfirmRuleVATPopup_ViewBinding(ConfirmRuleVATPopup target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonConfirm, "method 'activeEvent'");
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.activeEvent();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRuleVATPopup target = this.target;
    // A second unbind() throws IllegalStateException because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;

    // Removing the click listener stops a late click from calling into the released dialog.
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
