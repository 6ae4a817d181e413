/*
 * Fills and clears the four view fields of OwnerMediaVH. Each id is looked up under the row view
 * and cast to the field's class; if a view is absent or of another type, IllegalStateException
 * names the field. unbind nulls the fields and clears the target so that it cannot run twice.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerMediaVH_ViewBinding implements Unbinder {
  private OwnerMediaVH target;

  public OwnerMediaVH_ViewBinding(OwnerMediaVH target, View source) {
    this.target = target;

    target.albumView = Utils.findRequiredViewAsType(source, R.id.albumView, "field 'albumView'", AlbumThumbnailView.class);
    // viewBottom and commentViewBottom come from different ids, viewBottom and bottomView, and
    // have different classes.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.viewBottom, "field 'viewBottom'", ChatViewBottom.class);
    target.prLoading = Utils.findRequiredViewAsType(source, R.id.viewUpload, "field 'prLoading'", ViewUpload.class);
    target.commentViewBottom = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'commentViewBottom'", CommentViewBottom.class);
  }

  @Override
  public void unbind() {
    OwnerMediaVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumView = null;
    target.viewBottom = null;
    target.prLoading = null;
    target.commentViewBottom = null;
  }
}
