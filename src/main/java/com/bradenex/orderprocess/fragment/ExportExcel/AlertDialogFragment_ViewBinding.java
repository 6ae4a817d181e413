/*
 * Connects an AlertDialogFragment to its inflated layout: the constructor finds the message
 * TextView and the two clickable containers in source, stores the text view on the fragment, and
 * routes debounced clicks to backToFilter and closeDialog. unbind undoes all of this and may be
 * called only once per binding.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  private View view2574;

  private View view1eab;

  public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_email_ll, "method 'backToFilter'");
    view2574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_popup_ll, "method 'closeDialog'");
    view1eab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesTv = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    view2574.setOnClickListener(null);
    view2574 = null;
    view1eab.setOnClickListener(null);
    view1eab = null;
  }
}
