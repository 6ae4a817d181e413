/*
 * Connects an ErrorDialogFragment to its inflated layout: it finds the error text view and the
 * close control in source, stores the text view on the fragment, and sends debounced clicks on the
 * close control to closeErrorDialog. unbind clears both and throws if called again.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ErrorDialogFragment_ViewBinding implements Unbinder {
  private ErrorDialogFragment target;

  private View view1eac;

  public ErrorDialogFragment_ViewBinding(final ErrorDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mErrorMsgTv = Utils.findRequiredViewAsType(source, R.id.error_msg_tv, "field 'mErrorMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'closeErrorDialog'");
    view1eac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeErrorDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorMsgTv = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    view1eac.setOnClickListener(null);
    view1eac = null;
  }
}
