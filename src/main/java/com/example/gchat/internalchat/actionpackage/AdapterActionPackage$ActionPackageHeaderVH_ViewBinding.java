/*
 * Binds the text, back-arrow and divider fields of an AdapterActionPackage.ActionPackageHeaderVH
 * to children of a header row, found by resource id, and nulls them in unbind. The lookups all
 * happen in the constructor and fail fast on a missing id. unbind clears the stored target first,
 * so a second call throws instead of running twice.
 */
package com.example.gchat.internalchat.actionpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class AdapterActionPackage$ActionPackageHeaderVH_ViewBinding implements Unbinder {
  private AdapterActionPackage.ActionPackageHeaderVH target;

  public AdapterActionPackage$ActionPackageHeaderVH_ViewBinding(
      AdapterActionPackage.ActionPackageHeaderVH target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back_item, "field 'imgBack'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AdapterActionPackage.ActionPackageHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.imgBack = null;
    target.line = null;
  }
}
