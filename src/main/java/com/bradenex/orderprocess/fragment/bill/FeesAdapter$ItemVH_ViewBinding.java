/*
 * Binds the two text views of a FeesAdapter.ItemVH to its inflated row by id, failing with a
 * named-field error if a view is missing or of the wrong type. unbind() nulls those fields and the
 * target reference, so it can run only once per binding.
 */
package com.bradenex.orderprocess.fragment.bill;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class FeesAdapter$ItemVH_ViewBinding implements Unbinder {
  private FeesAdapter.ItemVH target;

  @UiThread
  public FeesAdapter$ItemVH_ViewBinding(FeesAdapter.ItemVH target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", GhtkTextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'textContent'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    FeesAdapter.ItemVH target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textContent = null;
  }
}
