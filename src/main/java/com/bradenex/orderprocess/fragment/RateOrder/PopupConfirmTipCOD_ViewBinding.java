/*
 * Connects PopupConfirmTipCOD to its inflated layout. The constructor looks up the image and text
 * views into the dialog's fields and hooks the cancel and confirm buttons to activeClose and
 * activeConfirm. unbind reverses all of it and may run once.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupConfirmTipCOD_ViewBinding implements Unbinder {
  private PopupConfirmTipCOD target;

  private View view7f0a00aa;

  private View view7f0a00ae;

  public PopupConfirmTipCOD_ViewBinding(final PopupConfirmTipCOD target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or, for typed
    // lookups, holds a view of another class, so a missing view stops binding instead of leaving a
    // null field.
    target.imageCOD = Utils.findRequiredViewAsType(source, R.id.imageCOD, "field 'imageCOD'", ImageView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionCancel, "method 'activeClose'");
    view7f0a00aa = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionConfirm, "method 'activeConfirm'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    PopupConfirmTipCOD target = this.target;
    // A second unbind throws here. Clearing the listeners below drops the references the anonymous
    // listeners hold to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCOD = null;
    target.textContent = null;

    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
