/*
 * Binds the four views of an image tile onto its holder and releases them again. The constructor
 * resolves each id against the item view. A missing view, or one of the wrong type, makes the
 * lookup throw, so the layout must contain all four. unbind may run only once per binding.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;

public class AddImageQuickRepone$ImageVH_ViewBinding implements Unbinder {
  private AddImageQuickRepone.ImageVH target;

  public AddImageQuickRepone$ImageVH_ViewBinding(AddImageQuickRepone.ImageVH target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.action_delete_iv = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'action_delete_iv'", CircleImageView.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayout'", CardView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBarLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddImageQuickRepone.ImageVH target = this.target;
    // The holder reference is dropped before its fields are cleared, so a repeated unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.action_delete_iv = null;
    target.mImageLayout = null;
    target.progressBarLoading = null;
  }
}
