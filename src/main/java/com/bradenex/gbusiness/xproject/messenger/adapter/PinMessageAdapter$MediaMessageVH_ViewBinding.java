/*
 * Connects the tvTitle and line fields of a PinMessageAdapter.MediaMessageVH to the views with
 * those ids in a row, and clears them again on unbind. Utils.findRequiredView throws when either
 * id is missing from the layout.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PinMessageAdapter$MediaMessageVH_ViewBinding implements Unbinder {
  private PinMessageAdapter.MediaMessageVH target;

  public PinMessageAdapter$MediaMessageVH_ViewBinding(PinMessageAdapter.MediaMessageVH target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    PinMessageAdapter.MediaMessageVH target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
  }
}
