/*
 * Connects a category row holder to its views: the constructor finds the check icon, name text and
 * bottom line in the row view by id, and unbind releases them.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListCategoryAdapter$CatgoryVH_ViewBinding implements Unbinder {
  private ListCategoryAdapter.CatgoryVH target;

  @UiThread
  public ListCategoryAdapter$CatgoryVH_ViewBinding(ListCategoryAdapter.CatgoryVH target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mIcCheckIV = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'mIcCheckIV'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTV'", GhtkTextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCategoryAdapter.CatgoryVH target = this.target;
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcCheckIV = null;
    target.mNameTV = null;
    target.bottomLine = null;
  }
}
