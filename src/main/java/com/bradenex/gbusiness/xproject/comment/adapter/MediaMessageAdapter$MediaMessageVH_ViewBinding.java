/*
 * Connects a MediaMessageAdapter.MediaMessageVH to its media item layout. The constructor finds
 * eight views by id, casts each to its field's type and assigns them to the holder. unbind sets
 * all those fields back to null and forgets the holder. The lookups are required ones, so the
 * layout must contain every listed id with a view of the matching class, or construction fails.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class MediaMessageAdapter$MediaMessageVH_ViewBinding implements Unbinder {
  private MediaMessageAdapter.MediaMessageVH target;

  public MediaMessageAdapter$MediaMessageVH_ViewBinding(MediaMessageAdapter.MediaMessageVH target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view is missing.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.viewImageVideo = Utils.findRequiredViewAsType(source, R.id.viewImageVideo, "field 'viewImageVideo'", ImageView.class);
    target.video_iv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'video_iv'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.timeMessTv = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'timeMessTv'", GhtkTextView.class);
    target.seenRl = Utils.findRequiredViewAsType(source, R.id.seen_rl, "field 'seenRl'", RelativeLayout.class);
    target.viewSeen = Utils.findRequiredViewAsType(source, R.id.viewSeen, "field 'viewSeen'", RelativeLayout.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    MediaMessageAdapter.MediaMessageVH target = this.target;
    // Calling unbind a second time throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.viewImageVideo = null;
    target.video_iv = null;
    target.progress_bar = null;
    target.timeMessTv = null;
    target.seenRl = null;
    target.viewSeen = null;
    target.durationTv = null;
  }
}
