/*
 * Connects a selected-tag row holder to its row layout. The constructor finds the required tag
 * name text view in the row and stores it on the holder. unbind clears that field and the held
 * holder, so calling unbind a second time throws.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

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
    // A null target means unbind has already run, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagNameTv = null;
  }
}
