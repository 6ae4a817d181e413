/*
 * Connects ProgressDialogMessage to its inflated layout. The constructor looks up the title view,
 * the content view and the close button by id with the required-view helpers, which throw if an id
 * is absent. It assigns the two text views to the dialog's fields and routes close clicks through
 * a DebouncingOnClickListener to onClickOK. unbind reverses all of this and can run only once.
 */
package com.bradenex.product.ui.newproduct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProgressDialogMessage_ViewBinding implements Unbinder {
  private ProgressDialogMessage target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnClose;

  public ProgressDialogMessage_ViewBinding(ProgressDialogMessage target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.layout_dialog_message_txt_content, "field 'tvContent'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_dialog_message_btn_close, "method 'onClickOK'");
    viewBtnClose = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickOK once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    ProgressDialogMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.textViewTitle = null;
    target.tvContent = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
