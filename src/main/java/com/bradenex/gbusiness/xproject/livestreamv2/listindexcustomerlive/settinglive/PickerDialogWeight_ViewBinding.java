/*
 * Connects PickerDialogWeight's annotated view fields and click methods to views found by id, and
 * undoes this in unbind. Each required lookup throws if the id is missing from the layout or the
 * view has a different type. Clicks go through DebouncingOnClickListener, so a rapid repeat tap is
 * dropped instead of calling choose or dismiss twice.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PickerDialogWeight_ViewBinding implements Unbinder {
  private PickerDialogWeight target;

  private View viewChooseBtn;

  private View viewCloseBtn;

  public PickerDialogWeight_ViewBinding(PickerDialogWeight target) {
    // Uses the window's decor view, so the content view must already be set; PickerDialogWeight
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PickerDialogWeight_ViewBinding(final PickerDialogWeight target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dissmisDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
    viewChooseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    PickerDialogWeight target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNumberPicker = null;
    target.edtAmount = null;

    // Clearing the listeners stops the buttons from holding a reference to the dialog.
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewChooseBtn.setOnClickListener(null);
    viewChooseBtn = null;
  }
}
