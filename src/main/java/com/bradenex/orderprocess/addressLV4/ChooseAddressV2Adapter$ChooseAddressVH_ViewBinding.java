/*
 * Finds the name text, header title and top and bottom dividers inside a ChooseAddressV2Adapter
 * row and assigns them to its holder's fields; unbind sets them back to null. A missing id makes
 * construction throw, and unbind works only once.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ChooseAddressV2Adapter$ChooseAddressVH_ViewBinding implements Unbinder {
  private ChooseAddressV2Adapter.ChooseAddressVH target;

  public ChooseAddressV2Adapter$ChooseAddressVH_ViewBinding(ChooseAddressV2Adapter.ChooseAddressVH target,
      View source) {
    this.target = target;

    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'mAddressNameTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
  }

  @Override
  public void unbind() {
    ChooseAddressV2Adapter.ChooseAddressVH target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressNameTv = null;
    target.title = null;
    target.lineTop = null;
    target.lineBottom = null;
  }
}
