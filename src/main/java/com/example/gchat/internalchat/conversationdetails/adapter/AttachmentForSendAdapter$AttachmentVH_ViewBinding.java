/*
 * Binds the six views of an AttachmentForSendAdapter.AttachmentVH row and clears them. Each row
 * holds both an image preview with its close button and a file card with an icon, a name and a
 * remove button. Construction fills all six fields by id, and unbind nulls them once so the holder
 * no longer references the row.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AttachmentForSendAdapter$AttachmentVH_ViewBinding implements Unbinder {
  private AttachmentForSendAdapter.AttachmentVH target;

  @UiThread
  public AttachmentForSendAdapter$AttachmentVH_ViewBinding(
      AttachmentForSendAdapter.AttachmentVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the stated class, naming the
    // quoted field in the error.
    target.mImageAttachmentIV = Utils.findRequiredViewAsType(source, R.id.image_type_attachment, "field 'mImageAttachmentIV'", ImageView.class);
    target.mFileAttachmentView = Utils.findRequiredViewAsType(source, R.id.file_attach_view, "field 'mFileAttachmentView'", LinearLayout.class);
    target.mActionRemoveFileAttachIV = Utils.findRequiredViewAsType(source, R.id.item_attach_file_btn_close, "field 'mActionRemoveFileAttachIV'", ImageView.class);
    target.mFileNameTV = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'mFileNameTV'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_attach_image_adapter_image, "field 'image'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.item_attach_image_adapter_btn_close, "field 'btnClose'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AttachmentForSendAdapter.AttachmentVH target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAttachmentIV = null;
    target.mFileAttachmentView = null;
    target.mActionRemoveFileAttachIV = null;
    target.mFileNameTV = null;
    target.image = null;
    target.btnClose = null;
  }
}
