/*
 * Connects PickerDialogV2 to its layout through ButterKnife: the constructor finds the title, loop
 * picker and entry field in the given root view and assigns them to the dialog's fields. It then
 * wires the close and choose buttons to dissmisDialog and choose. unbind undoes all of this and
 * may run only once.
 */
package com.bradenex.orderprocess.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class PickerDialogV2_ViewBinding implements Unbinder {
  private PickerDialogV2 target;

  private View viewCloseBtn;

  private View viewChooseBtn;

  /**
   * Each required lookup throws, quoting the given description, if the id is absent from source or
   * the view has a different type.
   */
  public PickerDialogV2_ViewBinding(final PickerDialogV2 target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
    target.edtEnter = Utils.findRequiredViewAsType(source, R.id.edtEnter, "field 'edtEnter'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    viewCloseBtn = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dissmisDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
    viewChooseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    PickerDialogV2 target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNumberPicker = null;
    target.edtEnter = null;

    // Removes the button listeners so the views no longer hold a reference to the dialog.
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewChooseBtn.setOnClickListener(null);
    viewChooseBtn = null;
  }
}
