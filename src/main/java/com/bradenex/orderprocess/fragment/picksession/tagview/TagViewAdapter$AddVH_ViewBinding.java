/*
 * Connects the four views of an add-tag row to the fields of a TagViewAdapter.AddVH holder. The
 * constructor looks each view up by id in the given root view and casts it to the field's type.
 * unbind then clears those fields and may be called only once per binding.
 */
package com.bradenex.orderprocess.fragment.picksession.tagview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class TagViewAdapter$AddVH_ViewBinding implements Unbinder {
  private TagViewAdapter.AddVH target;

  public TagViewAdapter$AddVH_ViewBinding(TagViewAdapter.AddVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the inflated layout or the view has
    // another type, so the layout must contain all four ids.
    target.etAddTag = Utils.findRequiredViewAsType(source, R.id.etAddTag, "field 'etAddTag'", GhtkEditText.class);
    target.clearTag = Utils.findRequiredViewAsType(source, R.id.clearTag, "field 'clearTag'", ImageView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rlSave, "field 'rlSave'", RelativeLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TagViewAdapter.AddVH target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddTag = null;
    target.clearTag = null;
    target.rlSave = null;
    target.tvSave = null;
  }
}
