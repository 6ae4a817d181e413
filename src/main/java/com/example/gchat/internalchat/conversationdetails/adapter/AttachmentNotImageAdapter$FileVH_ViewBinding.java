/*
 * Connects an attachment row holder's six view fields to views found by id in its inflated row,
 * and releases them again. ButterKnife.bind in the holder's constructor reaches this class by
 * name, so the constructor runs once per holder; unbind nulls the same fields and may be called
 * only once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AttachmentNotImageAdapter$FileVH_ViewBinding implements Unbinder {
  private AttachmentNotImageAdapter.FileVH target;

  @UiThread
  public AttachmentNotImageAdapter$FileVH_ViewBinding(AttachmentNotImageAdapter.FileVH target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class, so both row layouts must contain all six ids.
    target.mImageFileType = Utils.findRequiredViewAsType(source, R.id.image_type_document_iv, "field 'mImageFileType'", ImageView.class);
    target.mFileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'mFileNameTv'", TextView.class);
    target.mPdfContainerRl = Utils.findRequiredViewAsType(source, R.id.pdf_container_rl, "field 'mPdfContainerRl'", RelativeLayout.class);
    target.mPdfPreviewIv = Utils.findRequiredViewAsType(source, R.id.pdf_preview_iv, "field 'mPdfPreviewIv'", ImageView.class);
    // The file container is looked up as a plain View, so no cast is made.
    target.mFileContainerLl = Utils.findRequiredView(source, R.id.file_container_ll, "field 'mFileContainerLl'");
    target.mPdfNameTv = Utils.findRequiredViewAsType(source, R.id.pdf_name_tv, "field 'mPdfNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentNotImageAdapter.FileVH target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageFileType = null;
    target.mFileNameTv = null;
    target.mPdfContainerRl = null;
    target.mPdfPreviewIv = null;
    target.mFileContainerLl = null;
    target.mPdfNameTv = null;
  }
}
