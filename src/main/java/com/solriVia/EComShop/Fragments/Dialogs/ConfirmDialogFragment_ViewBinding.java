/*
 * Wires up ConfirmDialogFragment's views. The constructor finds the content text view and the
 * continue and cancel views in the inflated layout. It then attaches debouncing click listeners
 * that call onConfirm and onCancel, and unbind undoes all of this.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
  private ConfirmDialogFragment target;

  /**
   * Stored only so that unbind can remove the continue view's listener.
   */
  private View view2131296949;

  /**
   * Stored only so that unbind can remove the cancel view's listener.
   */
  private View view2131296778;

  public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails if content_tv is missing or is not a GhtkTextView; the string names the field in that
    // error.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.continue_view, "method 'onConfirm'");
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'onCancel'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialogFragment target = this.target;
    // Only the first unbind succeeds; it clears target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;

    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
