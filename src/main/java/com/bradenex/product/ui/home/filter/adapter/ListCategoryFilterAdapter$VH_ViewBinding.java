/*
 * Binds the two views of a category row holder to its fields, as ButterKnife.bind in
 * ListCategoryFilterAdapter.VH requests. The constructor finds the title and check icon by id in
 * the row view and throws if either is missing or of another type. unbind clears both fields and
 * may be called once.
 */
package com.bradenex.product.ui.home.filter.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListCategoryFilterAdapter$VH_ViewBinding implements Unbinder {
  private ListCategoryFilterAdapter.VH target;

  public ListCategoryFilterAdapter$VH_ViewBinding(ListCategoryFilterAdapter.VH target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view cannot be found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle'", GhtkTextView.class);
    target.icCheck = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'icCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListCategoryFilterAdapter.VH target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.icCheck = null;
  }
}
