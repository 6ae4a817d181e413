/*
 * Assigns the two GhtkTextView fields of a GHTKTrackingPreview from its inflated layout by id, and
 * clears them again on unbind. A single-argument constructor searches the target view itself.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class GHTKTrackingPreview_ViewBinding implements Unbinder {
  private GHTKTrackingPreview target;

  public GHTKTrackingPreview_ViewBinding(GHTKTrackingPreview target) {
    this(target, target);
  }

  public GHTKTrackingPreview_ViewBinding(GHTKTrackingPreview target, View source) {
    this.target = target;

    // Throws if either id is missing or holds a view of another type, naming the field in the
    // message.
    target.tvTitleContentLink = Utils.findRequiredViewAsType(source, R.id.tvTitleContentLink, "field 'tvTitleContentLink'", GhtkTextView.class);
    target.tvTitleLink = Utils.findRequiredViewAsType(source, R.id.tvTitleLink, "field 'tvTitleLink'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    GHTKTrackingPreview target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContentLink = null;
    target.tvTitleLink = null;
  }
}
