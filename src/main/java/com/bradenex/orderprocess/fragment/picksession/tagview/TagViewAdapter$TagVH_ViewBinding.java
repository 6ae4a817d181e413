/*
 * Connects the title texts and the selected and unselected containers of a tag row to the fields
 * of a TagViewAdapter.TagVH holder. The constructor looks up and casts each view by id from the
 * given root view, and unbind nulls the fields again. unbind may run once only; a repeat call
 * throws.
 */
package com.bradenex.orderprocess.fragment.picksession.tagview;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class TagViewAdapter$TagVH_ViewBinding implements Unbinder {
  private TagViewAdapter.TagVH target;

  public TagViewAdapter$TagVH_ViewBinding(TagViewAdapter.TagVH target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rlSelected, "field 'rlSelected'", RelativeLayout.class);
    target.rlUnSelected = Utils.findRequiredViewAsType(source, R.id.rlUnSelected, "field 'rlUnSelected'", RelativeLayout.class);
    target.tvUnSelTitle = Utils.findRequiredViewAsType(source, R.id.tvUnSelTitle, "field 'tvUnSelTitle'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TagViewAdapter.TagVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.rlSelected = null;
    target.rlUnSelected = null;
    target.tvUnSelTitle = null;
  }
}
