/*
 * Connects SelectTimeHolder's titleTv, imgCheckTime and timeTv to views found by id in an item
 * layout, and clears them on unbind().
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ListSelectTimesAdapter$SelectTimeHolder_ViewBinding implements Unbinder {
  private ListSelectTimesAdapter.SelectTimeHolder target;

  public ListSelectTimesAdapter$SelectTimeHolder_ViewBinding(
      ListSelectTimesAdapter.SelectTimeHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The field imgCheckTime maps to the layout id img_check.
    target.imgCheckTime = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheckTime'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSelectTimesAdapter.SelectTimeHolder target = this.target;
    // A repeated unbind() throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imgCheckTime = null;
    target.timeTv = null;
  }
}
