/*
 * Connects an unselected-tag row holder to its row layout. The constructor finds the required
 * title text view and container view in the row and assigns both to the holder. unbind clears both
 * fields and its own target, so a second unbind call throws.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class AssignTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignTagAdapter.ViewHolder target;

  @UiThread
  public AssignTagAdapter$ViewHolder_ViewBinding(AssignTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", GhtkTextView.class);
    // The container is looked up as a plain View, so any view type with that id is accepted.
    target.relativeLayout = Utils.findRequiredView(source, R.id.linear_container_pick_info, "field 'relativeLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.relativeLayout = null;
  }
}
