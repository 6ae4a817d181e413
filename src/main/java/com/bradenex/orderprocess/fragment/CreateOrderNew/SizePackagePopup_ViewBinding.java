/*
 * Binds the title and three wheels of SizePackagePopup to views in an inflated layout, and routes
 * the close and choose buttons to dissmisDialog and choose. The two button views are kept so that
 * unbind can remove their listeners as well as null the fields.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

public class SizePackagePopup_ViewBinding implements Unbinder {
  private SizePackagePopup target;

  /**
   * Held only so that unbind can detach the listeners set in the constructor.
   */
  private View closeBtnView;
  private View chooseBtnView;

  public SizePackagePopup_ViewBinding(final SizePackagePopup target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.numberPickerLong = Utils.findRequiredViewAsType(source, R.id.numberPickerLong, "field 'numberPickerLong'", GHTKLoopView.class);
    target.numberPickerWidth = Utils.findRequiredViewAsType(source, R.id.numberPickerWidth, "field 'numberPickerWidth'", GHTKLoopView.class);
    target.numberPickerHeight = Utils.findRequiredViewAsType(source, R.id.numberPickerHeight, "field 'numberPickerHeight'", GHTKLoopView.class);
    // The description names the method because this view is looked up only to carry a click
    // handler. A missing id throws.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
    closeBtnView = view;
    // The ButterKnife debouncing listener drops a click that follows another too quickly, so a
    // double tap closes the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmisDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
    chooseBtnView = view;
    // Debounced in the same way, so a double tap does not report the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    SizePackagePopup target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.numberPickerLong = null;
    target.numberPickerWidth = null;
    target.numberPickerHeight = null;

    // Removing the listeners stops the buttons from holding the popup through their handlers.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    chooseBtnView.setOnClickListener(null);
    chooseBtnView = null;
  }
}
