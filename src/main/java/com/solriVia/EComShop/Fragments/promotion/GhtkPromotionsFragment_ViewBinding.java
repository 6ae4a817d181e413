/*
 * Connects the fragment's views to its field and click handlers. The constructor finds both
 * required views in the source layout, stores the button in the fragment's field, and attaches
 * debouncing click listeners that call the fragment's methods. unbind undoes all of this, and it
 * can run only once.
 */
package com.solriVia.EComShop.Fragments.promotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class GhtkPromotionsFragment_ViewBinding implements Unbinder {
  private GhtkPromotionsFragment target;

  private View createPkgNowBtnView;
  private View closeIconView;

  public GhtkPromotionsFragment_ViewBinding(final GhtkPromotionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.create_pkg_now_btn, "field 'mCreatePkgBtn' and method 'createPkgNowBtn'");
    target.mCreatePkgBtn = Utils.castView(view, R.id.create_pkg_now_btn, "field 'mCreatePkgBtn'", GhtkTextView.class);
    createPkgNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPkgNowBtn();
      }
    });
    // The close icon has no field on the fragment, so only its view is kept here, for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.ic_close_iv, "method 'closeDialog'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    GhtkPromotionsFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreatePkgBtn = null;

    createPkgNowBtnView.setOnClickListener(null);
    createPkgNowBtnView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
