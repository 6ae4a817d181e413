/*
 * ButterKnife binding for PolicyDialog. The constructor copies each required view out of the
 * inflated layout into the dialog's fields; a missing view throws at bind time. unbind clears
 * every field once. No click listeners are bound here, because PolicyDialog wires its own buttons
 * in startPresent.
 */
package com.bradenex.orderprocess.neworderv3.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class PolicyDialog_ViewBinding implements Unbinder {
  private PolicyDialog target;

  public PolicyDialog_ViewBinding(PolicyDialog target, View source) {
    this.target = target;

    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", GhtkButton.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'cancelBtn'", ImageView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTxt'", GhtkTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // These footers are plain Views, not a specific subtype, because bindUI only toggles their
    // visibility.
    target.bottom2 = Utils.findRequiredView(source, R.id.bottom2, "field 'bottom2'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.btClose2 = Utils.findRequiredViewAsType(source, R.id.btClose2, "field 'btClose2'", GhtkButton.class);
  }

  @Override
  public void unbind() {
    PolicyDialog target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.cancelBtn = null;
    target.descriptionTxt = null;
    target.textTitle = null;
    target.ivIcon = null;
    target.bottom2 = null;
    target.bottom = null;
    target.btClose2 = null;
  }
}
