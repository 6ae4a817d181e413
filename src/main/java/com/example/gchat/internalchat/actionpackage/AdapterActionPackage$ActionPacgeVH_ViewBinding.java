/*
 * Binds the four view fields of an AdapterActionPackage.ActionPacgeVH to children of a row view,
 * found by resource id, and clears them again in unbind. The constructor does every lookup at
 * once, and ButterKnife throws if any id is missing, using the quoted field name in its message.
 * unbind can run only once, because it drops the stored target and a second call throws.
 */
package com.example.gchat.internalchat.actionpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AdapterActionPackage$ActionPacgeVH_ViewBinding implements Unbinder {
  private AdapterActionPackage.ActionPacgeVH target;

  public AdapterActionPackage$ActionPacgeVH_ViewBinding(AdapterActionPackage.ActionPacgeVH target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // line stays a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'mRightIv'", ImageView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'iconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterActionPackage.ActionPacgeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.line = null;
    target.mRightIv = null;
    target.iconView = null;
  }
}
