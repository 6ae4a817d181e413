/*
 * ButterKnife binding for ConfirmPackagePolicyDialog. The constructor looks up every annotated
 * view in the inflated source view and assigns it to the dialog's fields, then attaches the OK
 * button click to onClickOK. unbind later clears those fields and the click listener. A required
 * view missing from the layout makes the lookup throw at bind time.
 */
package com.bradenex.orderprocess.neworderv3.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmPackagePolicyDialog_ViewBinding implements Unbinder {
  private ConfirmPackagePolicyDialog target;

  /**
   * Kept so unbind can remove the click listener from the same OK view.
   */
  private View view7542;

  public ConfirmPackagePolicyDialog_ViewBinding(ConfirmPackagePolicyDialog target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.layout_dialog_message_txt_content, "field 'tvContent'", GhtkTextView.class);
    view7542 = Utils.findRequiredView(source, R.id.layout_dialog_message_btn_close, "field 'btnOk' and method 'onClickOK'");
    target.btnOk = Utils.castView(view7542, R.id.layout_dialog_message_btn_close, "field 'btnOk'", GhtkTextView.class);
    ((View) view7542).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
    target.cbChoXemHang = Utils.findRequiredViewAsType(source, R.id.cbChoXemHang, "field 'cbChoXemHang'", GhtkCheckBox.class);
    target.cbKhongChoXemHang = Utils.findRequiredViewAsType(source, R.id.cbKhongChoXemHang, "field 'cbKhongChoXemHang'", GhtkCheckBox.class);
  }

  @Override
  public void unbind() {
    ConfirmPackagePolicyDialog target = this.target;
    // A second unbind fails fast because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvContent = null;
    target.btnOk = null;
    target.cbChoXemHang = null;
    target.cbKhongChoXemHang = null;

    ((View) view7542).setOnClickListener(null);
    view7542 = null;
  }
}
