/*
 * Connects PopupPayOnPostOffice to its layout by looking up the four GhtkTextView fields by id.
 * Each view is required, and the description string names the field in the error raised when the
 * layout lacks that id. The confirm button has no field in the fragment: only a local reference is
 * kept, and its debounced listener calls onActionClose. unbind nulls the four fields, removes that
 * listener and throws IllegalStateException if called again.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupPayOnPostOffice_ViewBinding implements Unbinder {
  private PopupPayOnPostOffice target;

  private View actionConfirmView;

  @UiThread
  public PopupPayOnPostOffice_ViewBinding(PopupPayOnPostOffice target, View source) {
    this.target = target;

    View view;
    target.textMoneyCoDFast = Utils.findRequiredViewAsType(source, R.id.textMoneyCoDFast, "field 'textMoneyCoDFast'", GhtkTextView.class);
    target.textMode = Utils.findRequiredViewAsType(source, R.id.textMode, "field 'textMode'", GhtkTextView.class);
    target.textTimeDeadline = Utils.findRequiredViewAsType(source, R.id.textTimeDeadline, "field 'textTimeDeadline'", GhtkTextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", GhtkTextView.class);
    // The description names only the method because the confirm button is bound for its click, not
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.actionConfirm, "method 'onActionClose'");
    actionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupPayOnPostOffice target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMoneyCoDFast = null;
    target.textMode = null;
    target.textTimeDeadline = null;
    target.textLocation = null;

    // Removing the listener drops its reference to the fragment through the captured target.
    actionConfirmView.setOnClickListener(null);
    actionConfirmView = null;
  }
}
