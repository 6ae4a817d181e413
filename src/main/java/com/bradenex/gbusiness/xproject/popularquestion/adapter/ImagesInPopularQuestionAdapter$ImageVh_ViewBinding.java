/*
 * Connects an image row holder to its views. The constructor looks up four views inside the row by
 * id and stores them in the holder's fields, and unbind() later clears them. The lookup throws
 * when a required view is missing or is of another type, so the row layout's ids must match these
 * calls.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;

public class ImagesInPopularQuestionAdapter$ImageVh_ViewBinding implements Unbinder {
  private ImagesInPopularQuestionAdapter.ImageVh target;

  @UiThread
  public ImagesInPopularQuestionAdapter$ImageVh_ViewBinding(
      ImagesInPopularQuestionAdapter.ImageVh target, View source) {
    this.target = target;

    target.imageAttachedIV = Utils.findRequiredViewAsType(source, R.id.image_attached_iv, "field 'imageAttachedIV'", ImageView.class);
    target.closeActionIV = Utils.findRequiredViewAsType(source, R.id.action_close_iv, "field 'closeActionIV'", ImageView.class);
    target.mEditImageNameEdt = Utils.findRequiredViewAsType(source, R.id.edit_image_name_edt, "field 'mEditImageNameEdt'", GhtkEditText.class);
    target.mEditNameAttachment = Utils.findRequiredViewAsType(source, R.id.edit_name_attachment, "field 'mEditNameAttachment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesInPopularQuestionAdapter.ImageVh target = this.target;
    // A second unbind() call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAttachedIV = null;
    target.closeActionIV = null;
    target.mEditImageNameEdt = null;
    target.mEditNameAttachment = null;
  }
}
