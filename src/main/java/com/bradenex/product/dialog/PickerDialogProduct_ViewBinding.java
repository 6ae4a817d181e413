/*
 * Connects PickerDialogProduct's view fields and button handlers to the inflated layout for
 * ButterKnife. The constructor looks up each view by id under the given root and wires the close
 * and choose buttons to dissmisDialog and choose. unbind undoes all of this and may run only once.
 */
package com.bradenex.product.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PickerDialogProduct_ViewBinding implements Unbinder {
  private PickerDialogProduct target;

  private View closeBtnView;

  private View chooseBtnView;

  public PickerDialogProduct_ViewBinding(PickerDialogProduct target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PickerDialogProduct_ViewBinding(PickerDialogProduct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the error
    // message names the field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mEdtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mEdtAmount'", GhtkEditText.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    closeBtnView = view;
    // The debouncing listener ignores a second click that arrives before it is re-enabled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmisDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
    chooseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    PickerDialogProduct target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mEdtAmount = null;
    target.mNumberPicker = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    chooseBtnView.setOnClickListener(null);
    chooseBtnView = null;
  }
}
