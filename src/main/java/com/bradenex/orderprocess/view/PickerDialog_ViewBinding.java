/*
 * Connects PickerDialog to its layout through ButterKnife, assigning the title and picker fields
 * and routing the close and choose buttons to dissmisDialog and choose. The one-argument
 * constructor searches the dialog window's decor view, so the content view must be set first, as
 * PickerDialog.onCreate does before binding. unbind clears everything and may run only once.
 */
package com.bradenex.orderprocess.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

public class PickerDialog_ViewBinding implements Unbinder {
  private PickerDialog target;

  private View viewCloseBtn;

  private View viewChooseBtn;

  public PickerDialog_ViewBinding(PickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Same lookups against any root view; a missing or mistyped id throws with the quoted
   * description.
   */
  public PickerDialog_ViewBinding(final PickerDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    viewCloseBtn = view;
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
    PickerDialog target = this.target;
    // Unbinding twice throws; afterwards the fields and button listeners are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNumberPicker = null;

    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewChooseBtn.setOnClickListener(null);
    viewChooseBtn = null;
  }
}
