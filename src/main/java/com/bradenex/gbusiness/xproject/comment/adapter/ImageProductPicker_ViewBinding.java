/*
 * Binds the fragment's list and send-button views from the given root view into its fields,
 * failing if either id is missing or holds a view of another type. unbind clears both fields and
 * throws if called a second time.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ImageProductPicker_ViewBinding implements Unbinder {
  private ImageProductPicker target;

  public ImageProductPicker_ViewBinding(ImageProductPicker target, View source) {
    this.target = target;

    target.mPoductsImageRV = Utils.findRequiredViewAsType(source, R.id.products_image_rv, "field 'mPoductsImageRV'", RecyclerView.class);
    target.mActionSendImagesProductTV = Utils.findRequiredViewAsType(source, R.id.action_send_images_product_tv, "field 'mActionSendImagesProductTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ImageProductPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoductsImageRV = null;
    target.mActionSendImagesProductTV = null;
  }
}
