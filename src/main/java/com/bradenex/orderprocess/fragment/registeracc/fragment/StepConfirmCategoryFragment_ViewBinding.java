/*
 * Binds the two LinearLayout fields of StepConfirmCategoryFragment to their views through
 * ButterKnife and clears them again on unbind.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class StepConfirmCategoryFragment_ViewBinding implements Unbinder {
  private StepConfirmCategoryFragment target;

  public StepConfirmCategoryFragment_ViewBinding(StepConfirmCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // LinearLayout, naming the field in its message.
    target.viewListCategories = Utils.findRequiredViewAsType(source, R.id.viewListCategories, "field 'viewListCategories'", LinearLayout.class);
    target.viewListCategoriesTransport = Utils.findRequiredViewAsType(source, R.id.viewListCategoriesTransport, "field 'viewListCategoriesTransport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StepConfirmCategoryFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewListCategories = null;
    target.viewListCategoriesTransport = null;
  }
}
