/*
 * Binds and clears the two fields of HeaderVH. The constructor finds each one by id under the
 * header view and casts it. unbind nulls them and throws if it is called a second time.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.basemedia.customview.VideoView;
import com.bradenex.gbusiness.R;

public class HeaderVH_ViewBinding implements Unbinder {
  private HeaderVH target;

  public HeaderVH_ViewBinding(HeaderVH target, View source) {
    this.target = target;

    // The video view is read from the ivPicture id, so the view under that id in the layout must
    // be a VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'videoView'", VideoView.class);
    target.exPandTextView = Utils.findRequiredViewAsType(source, R.id.exPandTextView, "field 'exPandTextView'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.exPandTextView = null;
  }
}
