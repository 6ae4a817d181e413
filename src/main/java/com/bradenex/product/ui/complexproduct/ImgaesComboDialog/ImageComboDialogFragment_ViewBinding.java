/*
 * Connects an ImageComboDialogFragment to its layout. The constructor looks up two RecyclerViews,
 * three title views and the confirm text view under the given root, and routes taps on the confirm
 * and close views to the fragment's confirm() and close(). unbind() reverses this exactly once: it
 * nulls the fragment's view fields and removes both click listeners.
 */
package com.bradenex.product.ui.complexproduct.ImgaesComboDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ImageComboDialogFragment_ViewBinding implements Unbinder {
  private ImageComboDialogFragment target;

  /**
   * The confirm view is kept here apart from target.mActionConfirmTV, so unbind() can still remove
   * its listener after the fragment's field is nulled.
   */
  private View actionConfirmView;

  /**
   * The close view has no field on the fragment, so this reference is the only way unbind() can
   * reach it.
   */
  private View closeView;

  @UiThread
  public ImageComboDialogFragment_ViewBinding(final ImageComboDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mListImageComboRV = Utils.findRequiredViewAsType(source, R.id.list_image_combo_rv, "field 'mListImageComboRV'", RecyclerView.class);
    target.mListImageProductRV = Utils.findRequiredViewAsType(source, R.id.list_image_product_rv, "field 'mListImageProductRV'", RecyclerView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.action_confirm_tv, "field 'mActionConfirmTV' and method 'confirm'");
    target.mActionConfirmTV = Utils.castView(view, R.id.action_confirm_tv, "field 'mActionConfirmTV'", GhtkTextView.class);
    actionConfirmView = view;
    // The debouncing listener turns taps that arrive in quick succession into a single confirm()
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.mImageComboTitleTV = Utils.findRequiredViewAsType(source, R.id.image_combo_title_tv, "field 'mImageComboTitleTV'", GhtkTextView.class);
    target.mImageProductTitleTV = Utils.findRequiredViewAsType(source, R.id.image_product_title_tv, "field 'mImageProductTitleTV'", GhtkTextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageComboDialogFragment target = this.target;
    // A null target marks an already cleared binding, so a second unbind() throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListImageComboRV = null;
    target.mListImageProductRV = null;
    target.mActionConfirmTV = null;
    target.mImageComboTitleTV = null;
    target.mImageProductTitleTV = null;
    target.mTitleTv = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    actionConfirmView.setOnClickListener(null);
    actionConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
