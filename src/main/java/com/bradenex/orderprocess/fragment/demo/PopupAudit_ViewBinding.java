/*
 * Connects PopupAudit's fields to views found by id in the source view and routes clicks on the
 * cancel and save buttons to btnCancelClick and btnSaveClick through DebouncingOnClickListener.
 * unbind reverses all of this.
 */
package com.bradenex.orderprocess.fragment.demo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupAudit_ViewBinding implements Unbinder {
  private PopupAudit target;

  /**
   * These two fields keep the cancel and save button views so that unbind can remove their click
   * listeners.
   */
  private View view2131230995;

  private View view2131231026;

  public PopupAudit_ViewBinding(PopupAudit target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or the view is of another type.
    target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'txtViewTitle'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'txtTitle'", TextView.class);
    target.tetContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'tetContent'", TextView.class);
    target.edtInputMoney = Utils.findRequiredViewAsType(source, R.id.edtInputMoney, "field 'edtInputMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'viewTitleCancel' and method 'btnCancelClick'");
    target.viewTitleCancel = view;
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'viewTitleSave' and method 'btnSaveClick'");
    target.viewTitleSave = view;
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopupAudit target = this.target;
    // Bindings can be cleared only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewTitle = null;
    target.txtTitle = null;
    target.tetContent = null;
    target.edtInputMoney = null;
    target.viewTitleCancel = null;
    target.viewTitleSave = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
  }
}
