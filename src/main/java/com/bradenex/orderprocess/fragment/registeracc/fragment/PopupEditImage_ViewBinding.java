/*
 * Connects PopupEditImage's view fields to the views in its layout and releases them again. The
 * constructor looks up each view by id in source and fails with an exception naming the field if a
 * view is missing. unbind clears the fields.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.isseiaoki.simplecropview.CropImageView;

public class PopupEditImage_ViewBinding implements Unbinder {
  private PopupEditImage target;

  /**
   * The four buttons are bound as plain View, so no type check applies to them, while the title,
   * close button and crop view must match their declared types.
   */
  public PopupEditImage_ViewBinding(PopupEditImage target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.mCropView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropView'", CropImageView.class);
    target.buttonPickImage = Utils.findRequiredView(source, R.id.buttonPickImage, "field 'buttonPickImage'");
    target.buttonRotateLeft = Utils.findRequiredView(source, R.id.buttonRotateLeft, "field 'buttonRotateLeft'");
    target.buttonRotateRight = Utils.findRequiredView(source, R.id.buttonRotateRight, "field 'buttonRotateRight'");
    target.buttonDone = Utils.findRequiredView(source, R.id.buttonDone, "field 'buttonDone'");
  }

  @Override
  public void unbind() {
    PopupEditImage target = this.target;
    // target is cleared first, so a second unbind throws. Nulling the fields drops the fragment's
    // references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.btnClose = null;
    target.mCropView = null;
    target.buttonPickImage = null;
    target.buttonRotateLeft = null;
    target.buttonRotateRight = null;
    target.buttonDone = null;
  }
}
