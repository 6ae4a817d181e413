/*
 * Finds the tag-name text view and the remove icon in a TagMoreVH row and stores them in the
 * holder's fields. Construction fails if either id is missing or has the wrong view type. unbind
 * clears both fields.
 */
package com.example.gchat.internalchat.channeldetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TagAdapter$TagMoreVH_ViewBinding implements Unbinder {
  private TagAdapter.TagMoreVH target;

  public TagAdapter$TagMoreVH_ViewBinding(TagAdapter.TagMoreVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvName'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_tag_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.TagMoreVH target = this.target;
    // target is nulled on the first unbind, so a second call throws; unbind each binding once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivRemove = null;
  }
}
