/*
 * Connects the four views of a file row in the gallery list to the fields of
 * ListGalleryAdapter.GalleryFileVH, looking each one up by id in the row's view, and releases them
 * again in unbind. Each lookup is required, so a layout that lacks one of these ids fails when the
 * binding is built rather than leaving a null field.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ListGalleryAdapter$GalleryFileVH_ViewBinding implements Unbinder {
  private ListGalleryAdapter.GalleryFileVH target;

  public ListGalleryAdapter$GalleryFileVH_ViewBinding(ListGalleryAdapter.GalleryFileVH target,
      View source) {
    this.target = target;

    target.mDocumentTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_gallery_file_itm_icon, "field 'mDocumentTypeIv'", ImageView.class);
    target.mDocumentName = Utils.findRequiredViewAsType(source, R.id.iv_gallery_file_itm_title, "field 'mDocumentName'", TextView.class);
    target.mSize = Utils.findRequiredViewAsType(source, R.id.iv_gallery_file_itm_size, "field 'mSize'", TextView.class);
    target.mMineType = Utils.findRequiredViewAsType(source, R.id.iv_gallery_file_itm_mine_type, "field 'mMineType'", TextView.class);
  }

  @Override
  public void unbind() {
    ListGalleryAdapter.GalleryFileVH target = this.target;
    // A second unbind is rejected, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocumentTypeIv = null;
    target.mDocumentName = null;
    target.mSize = null;
    target.mMineType = null;
  }
}
