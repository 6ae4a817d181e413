/*
 * Connects a preview image holder to its image view and name label. The constructor looks both up
 * by id in the row and assigns them, throwing if either is missing or of the wrong type, and
 * unbind() sets them back to null.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewImagePopularQuestionAdapter$ImageVh_ViewBinding implements Unbinder {
  private PreviewImagePopularQuestionAdapter.ImageVh target;

  @UiThread
  public PreviewImagePopularQuestionAdapter$ImageVh_ViewBinding(
      PreviewImagePopularQuestionAdapter.ImageVh target, View source) {
    this.target = target;

    target.imageIV = Utils.findRequiredViewAsType(source, R.id.image_attached_iv, "field 'imageIV'", ImageView.class);
    target.mImageNameTV = Utils.findRequiredViewAsType(source, R.id.image_name_tv, "field 'mImageNameTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImagePopularQuestionAdapter.ImageVh target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind() call fails here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.mImageNameTV = null;
  }
}
