/*
 * Connects NotifyUpdateAvatarPopup's twelve view fields to the views in its inflated layout and
 * disconnects them again. The constructor looks up each id under source and assigns the result
 * straight into the fragment's fields, which is why those fields are not private. unbind sets the
 * same fields back to null.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class NotifyUpdateAvatarPopup_ViewBinding implements Unbinder {
  private NotifyUpdateAvatarPopup target;

  /**
   * Lookup goes through ButterKnife's Utils, which throws when an id is missing from the layout or
   * the view has the wrong class, naming the field in the message.
   */
  public NotifyUpdateAvatarPopup_ViewBinding(NotifyUpdateAvatarPopup target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    // These four fields are typed as plain View, so findRequiredView is used without a class
    // check.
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
    NotifyUpdateAvatarPopup target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes each binding usable for only one unbind.
    this.target = null;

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
