/*
 * Connects PickImageMergeProductFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields, then wires the confirm and close
 * views to the fragment's confirm() and close(). unbind reverses this by clearing the fields and
 * both click listeners, and it may run only once per binding.
 */
package com.bradenex.product.ui.mergeproducts.PickImageMergeProduct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class PickImageMergeProductFragment_ViewBinding implements Unbinder {
  private PickImageMergeProductFragment target;

  /**
   * view18b9 and view1990 keep the confirm and close views so that unbind can detach their
   * listeners.
   */
  private View view18b9;

  private View view1990;

  @UiThread
  public PickImageMergeProductFragment_ViewBinding(final PickImageMergeProductFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mListImageComboRV = Utils.findRequiredViewAsType(source, R.id.list_image_combo_rv, "field 'mListImageComboRV'", RecyclerView.class);
    target.mListImageProductRV = Utils.findRequiredViewAsType(source, R.id.list_image_product_rv, "field 'mListImageProductRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_confirm_tv, "field 'mActionConfirmTV' and method 'confirm'");
    target.mActionConfirmTV = Utils.castView(view, R.id.action_confirm_tv, "field 'mActionConfirmTV'", GhtkTextView.class);
    view18b9 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls confirm()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.mImageComboTitleTV = Utils.findRequiredViewAsType(source, R.id.image_combo_title_tv, "field 'mImageComboTitleTV'", GhtkTextView.class);
    target.mImageProductTitleTV = Utils.findRequiredViewAsType(source, R.id.image_product_title_tv, "field 'mImageProductTitleTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    view1990 = view;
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
    PickImageMergeProductFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListImageComboRV = null;
    target.mListImageProductRV = null;
    target.mActionConfirmTV = null;
    target.mImageComboTitleTV = null;
    target.mImageProductTitleTV = null;

    // Clearing the listeners drops their references to the fragment held through target.
    view18b9.setOnClickListener(null);
    view18b9 = null;
    view1990.setOnClickListener(null);
    view1990 = null;
  }
}
