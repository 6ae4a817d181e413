/*
 * Connects a ViewCustomer to the five child views of its inflated layout, each found by id in
 * source and cast to the field's type. unbind clears those fields again. No click listeners are
 * attached.
 */
package com.bradenex.orderprocess.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ViewCustomer_ViewBinding implements Unbinder {
  private ViewCustomer target;

  /**
   * Searches within the view itself for its children.
   */
  public ViewCustomer_ViewBinding(ViewCustomer target) {
    this(target, target);
  }

  public ViewCustomer_ViewBinding(ViewCustomer target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textNameViewCustomer, "field 'textName'", GhtkTextView.class);
    target.iconDot = Utils.findRequiredViewAsType(source, R.id.iconDot, "field 'iconDot'", ImageView.class);
    target.iconFlagRed = Utils.findRequiredViewAsType(source, R.id.iconFlagRed, "field 'iconFlagRed'", ImageView.class);
    target.iconFlagGreen = Utils.findRequiredViewAsType(source, R.id.iconFlagGreen, "field 'iconFlagGreen'", ImageView.class);
    target.iconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'iconRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewCustomer target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.iconDot = null;
    target.iconFlagRed = null;
    target.iconFlagGreen = null;
    target.iconRight = null;
  }
}
