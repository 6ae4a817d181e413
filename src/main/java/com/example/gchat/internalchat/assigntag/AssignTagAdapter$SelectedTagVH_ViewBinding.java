/*
 * Connects a selected-tag row's view holder to its layout: the constructor finds the tag-name text
 * view inside the row and stores it on the holder, and unbind clears that reference along with
 * this binder's hold on the holder.
 */
package com.example.gchat.internalchat.assigntag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AssignTagAdapter$SelectedTagVH_ViewBinding implements Unbinder {
  private AssignTagAdapter.SelectedTagVH target;

  @UiThread
  public AssignTagAdapter$SelectedTagVH_ViewBinding(AssignTagAdapter.SelectedTagVH target,
      View source) {
    this.target = target;

    target.mTagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'mTagNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTagAdapter.SelectedTagVH target = this.target;
    // Unbinding works once only; a second call throws here because the first already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagNameTv = null;
  }
}
