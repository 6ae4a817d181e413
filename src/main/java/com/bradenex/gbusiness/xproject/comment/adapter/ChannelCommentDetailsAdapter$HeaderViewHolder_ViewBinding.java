/*
 * Connects the header row layout's views to the fields of
 * ChannelCommentDetailsAdapter.HeaderViewHolder. ButterKnife.bind in the holder's constructor runs
 * this constructor, which looks up each id in the inflated header and casts the view to the
 * field's type. unbind nulls the fields and refuses a second call.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class ChannelCommentDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ChannelCommentDetailsAdapter.HeaderViewHolder target;

  @UiThread
  public ChannelCommentDetailsAdapter$HeaderViewHolder_ViewBinding(
      ChannelCommentDetailsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The header layout must contain each of these ids. A missing id, or a view of a class that
    // cannot be cast, fails during construction.
    target.viewListPost = Utils.findRequiredViewAsType(source, R.id.viewListPost, "field 'viewListPost'", RelativeLayout.class);
    target.containerLb = Utils.findRequiredViewAsType(source, R.id.container_lb, "field 'containerLb'", LinearLayout.class);
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'contentIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The field name and the id differ here. commentPage is filled from the done_rl view, and that
    // is the view the adapter gives a click handler that forwards to commentPage().
    target.commentPage = Utils.findRequiredViewAsType(source, R.id.done_rl, "field 'commentPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCommentDetailsAdapter.HeaderViewHolder target = this.target;
    // target doubles as the "still bound" flag. Once it is null, unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewListPost = null;
    target.containerLb = null;
    target.contentIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.container = null;
    target.commentPage = null;
  }
}
