/*
 * Connects a ConfirmCommonDialogFragment to its inflated layout. The constructor fills the
 * fragment's five view fields from source and sends taps on the continue and cancel views to
 * onConfirm and onCancel. unbind reverses this by clearing the fields and both click listeners,
 * and it can succeed only once per binding.
 */
package com.solriVia.EComShop.Fragments.Dialogs.App;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmCommonDialogFragment_ViewBinding implements Unbinder {
  private ConfirmCommonDialogFragment target;

  private View continueViewRef;
  private View cancelViewRef;

  public ConfirmCommonDialogFragment_ViewBinding(final ConfirmCommonDialogFragment target,
      View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", GhtkTextView.class);
    target.mOkMessageTxt = Utils.findRequiredViewAsType(source, R.id.ok_message_txt, "field 'mOkMessageTxt'", GhtkTextView.class);
    target.mCancelMessageTxt = Utils.findRequiredViewAsType(source, R.id.cancel_message_txt, "field 'mCancelMessageTxt'", GhtkTextView.class);
    View view;
    // findRequiredView throws if the id is missing from source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.continue_view, "field 'mContinueView' and method 'onConfirm'");
    target.mContinueView = view;
    continueViewRef = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap runs onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_view, "field 'mCancelView' and method 'onCancel'");
    target.mCancelView = view;
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmCommonDialogFragment target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of nulling the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mOkMessageTxt = null;
    target.mCancelMessageTxt = null;
    target.mContinueView = null;
    target.mCancelView = null;

    continueViewRef.setOnClickListener(null);
    continueViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
  }
}
