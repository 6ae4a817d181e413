/*
 * Attaches each view field of a PickAddressAdapter.VH holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor looks up each id under the given source
 * view, and the label string names the field for the error raised when a required view is missing
 * or has the wrong type. The holder's fields must exist before binding, and unbind may run only
 * once for each binding object.
 */
package com.bradenex.orderprocess.fragment.listaddress.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class PickAddressAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks this binding as already cleared.
   */
  private PickAddressAdapter.VH target;

  public PickAddressAdapter$VH_ViewBinding(PickAddressAdapter.VH target, View source) {
    this.target = target;

    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.row_pick_address_ll_rootlayout, "field 'llRootLayout'", LinearLayout.class);
    target.txtRepositoryAlias = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_repository_alias, "field 'txtRepositoryAlias'", GhtkTextView.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_tel, "field 'txtTel'", GhtkTextView.class);
    target.txtFirstAdress = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_firstaddress, "field 'txtFirstAdress'", GhtkTextView.class);
    target.txtLastAdress = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_lastaddress, "field 'txtLastAdress'", GhtkTextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_deleteBtn, "field 'deleteBtn'", GhtkButton.class);
    target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.row_pick_address_txt_agent_name, "field 'txtAgentName'", GhtkTextView.class);
    target.textBtnLocation = Utils.findRequiredViewAsType(source, R.id.textBtnLocation, "field 'textBtnLocation'", TextView.class);
    // btnEditLocation is declared as a plain View, so this lookup only requires that the view
    // exists and does no type check.
    target.btnEditLocation = Utils.findRequiredView(source, R.id.btnEditLocation, "field 'btnEditLocation'");
    target.llLocationVerified = Utils.findRequiredViewAsType(source, R.id.llLocationVerified, "field 'llLocationVerified'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PickAddressAdapter.VH target = this.target;
    // The target is read and then set to null before the fields are cleared, so a second unbind
    // call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null releases the holder's references to the row's views.
    target.llRootLayout = null;
    target.txtRepositoryAlias = null;
    target.txtTel = null;
    target.txtFirstAdress = null;
    target.txtLastAdress = null;
    target.deleteBtn = null;
    target.txtAgentName = null;
    target.textBtnLocation = null;
    target.btnEditLocation = null;
    target.llLocationVerified = null;
  }
}
