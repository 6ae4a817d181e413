/*
 * Looks up the image row's two AlbumThumbnailView slots, one for photos and one for video
 * thumbnails, by id in the row's view and assigns them to a PreviewAdapter.PVImageHolder; a
 * missing or wrongly typed view throws at construction. unbind releases both references, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;

public class PreviewAdapter$PVImageHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PVImageHolder target;

  public PreviewAdapter$PVImageHolder_ViewBinding(PreviewAdapter.PVImageHolder target,
      View source) {
    this.target = target;

    target.thumbnailPreview = Utils.findRequiredViewAsType(source, R.id.thumbnailPreview, "field 'thumbnailPreview'", AlbumThumbnailView.class);
    target.thumbnailPreviewVideo = Utils.findRequiredViewAsType(source, R.id.thumbnailPreviewVideo, "field 'thumbnailPreviewVideo'", AlbumThumbnailView.class);
  }

  @Override
  public void unbind() {
    PreviewAdapter.PVImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailPreview = null;
    target.thumbnailPreviewVideo = null;
  }
}
