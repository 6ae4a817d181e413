/*
 * Binds and releases the address-name text view for one row holder of ChooseAddressV2Adapter. The
 * constructor looks up R.id.address_name_tv inside the row view and stores it on the holder.
 * unbind() clears that reference, and a second unbind() call throws IllegalStateException.
 */
package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseAddressV2Adapter$ChooseAddressVH_ViewBinding implements Unbinder {
  private ChooseAddressV2Adapter.ChooseAddressVH target;

  public ChooseAddressV2Adapter$ChooseAddressVH_ViewBinding(
      ChooseAddressV2Adapter.ChooseAddressVH target, View source) {
    this.target = target;

    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'mAddressNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local, and the field is nulled before the view reference is
    // cleared, so a repeated call reaches the null check and throws instead of running twice.
    ChooseAddressV2Adapter.ChooseAddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressNameTv = null;
  }
}
