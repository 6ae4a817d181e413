/*
 * Connects the dialog's annotated fields and button handlers to its views. The four views are
 * looked up by id, and the lookup fails if one is missing or of the wrong type. Clicks on the
 * close and choose buttons go through debouncing listeners to dissmisDialog and choose. unbind
 * clears the fields and detaches both listeners.
 */
package com.bradenex.product.ui.mergeproducts;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PickerDialogWeightForWarehoues_ViewBinding implements Unbinder {
  private PickerDialogWeightForWarehoues target;

  private View view182f;

  private View view105d;

  public PickerDialogWeightForWarehoues_ViewBinding(PickerDialogWeightForWarehoues target) {
    // Searches the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PickerDialogWeightForWarehoues_ViewBinding(final PickerDialogWeightForWarehoues target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", GhtkEditText.class);
    target.mClearIV = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'mClearIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    // Button views are kept so unbind can detach their listeners.
    view182f = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dissmisDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
    view105d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    PickerDialogWeightForWarehoues target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNumberPicker = null;
    target.edtAmount = null;
    target.mClearIV = null;

    view182f.setOnClickListener(null);
    view182f = null;
    view105d.setOnClickListener(null);
    view105d = null;
  }
}
