/*
 * Wires a FilterTagProductAdapter row holder to its views. The constructor looks up the title text
 * and the container by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class FilterTagProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTagProductAdapter.ViewHolder target;

  @UiThread
  public FilterTagProductAdapter$ViewHolder_ViewBinding(FilterTagProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row, with a message naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", GhtkTextView.class);
    target.relativeLayout = Utils.findRequiredView(source, R.id.linear_container_pick_info, "field 'relativeLayout'");
  }

  @Override
  public void unbind() {
    FilterTagProductAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.relativeLayout = null;
  }
}
