/*
 * Binds the views of SelectTimeDialog from an inflated layout and releases them. The constructor
 * fills three fields from required ids, and unbind clears them. unbind must therefore follow
 * construction and may run only once.
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class SelectTimeDialog_ViewBinding implements Unbinder {
  private SelectTimeDialog target;

  public SelectTimeDialog_ViewBinding(SelectTimeDialog target, View source) {
    this.target = target;

    target.listSelectTimes = Utils.findRequiredViewAsType(source, R.id.listSelectTimes, "field 'listSelectTimes'", RecyclerView.class);
    target.dismissLayout = Utils.findRequiredViewAsType(source, R.id.dismissLayout, "field 'dismissLayout'", RelativeLayout.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    SelectTimeDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectTimes = null;
    target.dismissLayout = null;
    target.messageTv = null;
  }
}
