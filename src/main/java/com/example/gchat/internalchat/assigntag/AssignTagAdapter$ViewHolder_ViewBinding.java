/*
 * Connects an unselected-tag row's view holder to its layout: the constructor finds the title text
 * view and the container view inside the row and stores both on the holder, and unbind nulls them
 * again.
 */
package com.example.gchat.internalchat.assigntag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class AssignTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignTagAdapter.ViewHolder target;

  @UiThread
  public AssignTagAdapter$ViewHolder_ViewBinding(AssignTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", GhtkTextView.class);
    target.relativeLayout = Utils.findRequiredView(source, R.id.linear_container_pick_info, "field 'relativeLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTagAdapter.ViewHolder target = this.target;
    // Unbinding works once only; calling it again after target was cleared throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.relativeLayout = null;
  }
}
