/*
 * Connects UpdateCMTPopup's bound view fields to the views under a given root: the constructor
 * looks each one up by id and assigns it, and unbind clears them so the dialog stops holding its
 * views.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class UpdateCMTPopup_ViewBinding implements Unbinder {
  private UpdateCMTPopup target;

  public UpdateCMTPopup_ViewBinding(UpdateCMTPopup target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails here rather than at
    // first use; the AsType calls also check the view's class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.addImagePersonalAfterView = Utils.findRequiredView(source, R.id.addImagePersonalAfterView, "field 'addImagePersonalAfterView'");
    target.viewImagePersonal = Utils.findRequiredView(source, R.id.viewImagePersonal, "field 'viewImagePersonal'");
    target.addImagePersonal = Utils.findRequiredViewAsType(source, R.id.addImagePersonal, "field 'addImagePersonal'", ImageView.class);
    target.addImageAvatarAfterview = Utils.findRequiredView(source, R.id.addImageAvatarAfterview, "field 'addImageAvatarAfterview'");
    target.viewImageAvatar = Utils.findRequiredView(source, R.id.viewImageAvatar, "field 'viewImageAvatar'");
    target.addImageAvatar = Utils.findRequiredViewAsType(source, R.id.addImageAvatar, "field 'addImageAvatar'", ImageView.class);
    target.btnCameraAvatar = Utils.findRequiredViewAsType(source, R.id.btnCameraAvatar, "field 'btnCameraAvatar'", ImageView.class);
    target.btnCameraPersonal = Utils.findRequiredViewAsType(source, R.id.btnCameraPersonal, "field 'btnCameraPersonal'", ImageView.class);
    target.btnStepConfirmAvatar = Utils.findRequiredViewAsType(source, R.id.btnStepConfirmAvatar, "field 'btnStepConfirmAvatar'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateCMTPopup target = this.target;
    // A second unbind is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the dialog keeps no references to views that have been torn
    // down.
    target.textTitle = null;
    target.textContent = null;
    target.btnClose = null;
    target.addImagePersonalAfterView = null;
    target.viewImagePersonal = null;
    target.addImagePersonal = null;
    target.addImageAvatarAfterview = null;
    target.viewImageAvatar = null;
    target.addImageAvatar = null;
    target.btnCameraAvatar = null;
    target.btnCameraPersonal = null;
    target.btnStepConfirmAvatar = null;
  }
}
