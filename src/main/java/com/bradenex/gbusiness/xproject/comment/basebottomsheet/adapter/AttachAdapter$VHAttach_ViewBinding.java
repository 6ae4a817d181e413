/*
 * Fills the four views of an AttachAdapter row holder by id and type when constructed, and sets
 * them back to null in unbind; unbinding twice throws IllegalStateException because the first call
 * clears the target reference.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class AttachAdapter$VHAttach_ViewBinding implements Unbinder {
  private AttachAdapter.VHAttach target;

  @UiThread
  public AttachAdapter$VHAttach_ViewBinding(AttachAdapter.VHAttach target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the row layout or has another view
    // type, so layout and field types must match.
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection_iv, "field 'selection'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", GhtkTextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order'", GhtkTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachAdapter.VHAttach target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
    target.order = null;
    target.address = null;
  }
}
