/*
 * Binds the four views of one attach row to the fields of AttachAdapter.VHAttach and sets them
 * back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.example.gchat.internalchat.attach;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class AttachAdapter$VHAttach_ViewBinding implements Unbinder {
  private AttachAdapter.VHAttach target;

  public AttachAdapter$VHAttach_ViewBinding(AttachAdapter.VHAttach target, View source) {
    this.target = target;

    // Each lookup requires the id in the row layout with the stated type; the quoted text names
    // the field when a lookup fails.
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection_iv, "field 'selection'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", GhtkTextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order'", GhtkTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    AttachAdapter.VHAttach target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
    target.order = null;
    target.address = null;
  }
}
