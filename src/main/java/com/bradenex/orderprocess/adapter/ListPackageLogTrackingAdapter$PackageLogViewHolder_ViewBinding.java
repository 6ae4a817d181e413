/*
 * Fills in and later clears the two view fields of a PackageLogViewHolder for one row view.
 */
package com.bradenex.orderprocess.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListPackageLogTrackingAdapter$PackageLogViewHolder_ViewBinding implements Unbinder {
  private ListPackageLogTrackingAdapter.PackageLogViewHolder target;

  public ListPackageLogTrackingAdapter$PackageLogViewHolder_ViewBinding(
      ListPackageLogTrackingAdapter.PackageLogViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.row_package_log_txt_package_desc, "field 'txtContent'", GhtkTextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPackageLogTrackingAdapter.PackageLogViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call reaches the
    // check above.
    this.target = null;

    target.txtContent = null;
    target.moreTv = null;
  }
}
