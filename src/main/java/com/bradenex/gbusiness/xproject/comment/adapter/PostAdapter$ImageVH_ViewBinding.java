/*
 * Connects a PostAdapter.ImageVH to its post card layout. The constructor finds the avatar image,
 * the name, time and more text views, and the unread-count container by id, casts each to its
 * field's class and stores them on the holder. unbind nulls all five fields and forgets the
 * holder, throwing if it was already cleared.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PostAdapter$ImageVH_ViewBinding implements Unbinder {
  private PostAdapter.ImageVH target;

  public PostAdapter$ImageVH_ViewBinding(PostAdapter.ImageVH target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes construction fail.
    target.iconAvatar = Utils.findRequiredViewAsType(source, R.id.iconAvatar, "field 'iconAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.textMore, "field 'textMore'", TextView.class);
    target.unCountRed = Utils.findRequiredViewAsType(source, R.id.uncount_read_rl, "field 'unCountRed'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textMore = null;
    target.unCountRed = null;
  }
}
