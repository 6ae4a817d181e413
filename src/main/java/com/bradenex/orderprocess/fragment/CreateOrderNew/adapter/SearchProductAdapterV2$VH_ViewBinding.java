/*
 * Binds SearchProductAdapterV2.VH's avatar field to the row's CircleImageView by id, failing with
 * the field name if the view is missing or of another type. unbind nulls the field, and a second
 * unbind throws because the target is already cleared.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class SearchProductAdapterV2$VH_ViewBinding implements Unbinder {
  private SearchProductAdapterV2.VH target;

  @UiThread
  public SearchProductAdapterV2$VH_ViewBinding(SearchProductAdapterV2.VH target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductAdapterV2.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
  }
}
