/*
 * Binds a FeeDashboardAdapter row holder's title and content fields to the row's views, throwing
 * at bind time if either id is missing or is not a GhtkTextView. unbind nulls both fields, and a
 * second call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class FeeDashboardAdapter$ItemVH_ViewBinding implements Unbinder {
  private FeeDashboardAdapter.ItemVH target;

  @UiThread
  public FeeDashboardAdapter$ItemVH_ViewBinding(FeeDashboardAdapter.ItemVH target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", GhtkTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FeeDashboardAdapter.ItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textContent = null;
  }
}
