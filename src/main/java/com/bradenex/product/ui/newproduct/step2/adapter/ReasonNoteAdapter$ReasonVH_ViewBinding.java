/*
 * Connects a ReasonVH holder's two view fields to the views in its item layout, and later clears
 * them. The constructor looks up each view by id and fails at once if a view is absent or of the
 * wrong type. unbind then nulls both fields and can succeed only once per binding object.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ReasonNoteAdapter$ReasonVH_ViewBinding implements Unbinder {
  private ReasonNoteAdapter.ReasonVH target;

  @UiThread
  public ReasonNoteAdapter$ReasonVH_ViewBinding(ReasonNoteAdapter.ReasonVH target, View source) {
    this.target = target;

    target.mLinearContainerRL = Utils.findRequiredViewAsType(source, R.id.linear_container_pick_info, "field 'mLinearContainerRL'", RelativeLayout.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonNoteAdapter.ReasonVH target = this.target;
    // A second unbind call finds target already null and throws here. The binding cannot be reused
    // after it has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearContainerRL = null;
    target.mContentTV = null;
  }
}
