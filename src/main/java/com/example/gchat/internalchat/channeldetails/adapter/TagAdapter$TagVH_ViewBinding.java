/*
 * Fills the TagVH holder's tag-name text view and remove icon from its row view. A missing id or a
 * wrong view type makes construction fail. unbind releases both views.
 */
package com.example.gchat.internalchat.channeldetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TagAdapter$TagVH_ViewBinding implements Unbinder {
  private TagAdapter.TagVH target;

  public TagAdapter$TagVH_ViewBinding(TagAdapter.TagVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvName'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_tag_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.TagVH target = this.target;
    // The first unbind nulls target, so any later call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivRemove = null;
  }
}
