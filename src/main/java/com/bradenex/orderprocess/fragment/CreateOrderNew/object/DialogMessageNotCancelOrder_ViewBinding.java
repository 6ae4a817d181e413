/*
 * Connects the dialog's title and content views to its fields and sends close-button clicks to
 * onClickOK; unbind undoes all of this.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class DialogMessageNotCancelOrder_ViewBinding implements Unbinder {
  private DialogMessageNotCancelOrder target;

  private View viewBtnClose;

  public DialogMessageNotCancelOrder_ViewBinding(DialogMessageNotCancelOrder target, View source) {
    this.target = target;

    // Required lookups: a missing view, or one of the wrong type, throws with the field name in
    // the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.layout_dialog_message_txt_content, "field 'tvContent'", GhtkTextView.class);
    viewBtnClose = Utils.findRequiredView(source, R.id.layout_dialog_message_btn_close, "method 'onClickOK'");
    // Debounced, so a quick second tap right after the first is ignored.
    viewBtnClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    DialogMessageNotCancelOrder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvContent = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
