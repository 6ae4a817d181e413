/*
 * Looks up the address name, section title and two divider lines inside a
 * ChooseAddressSuggestAdapter row and stores them on its view holder; unbind clears them again.
 * The lookups throw if an id is missing, and unbind may be called only once.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ChooseAddressSuggestAdapter$ChooseAddressVH_ViewBinding implements Unbinder {
  private ChooseAddressSuggestAdapter.ChooseAddressVH target;

  public ChooseAddressSuggestAdapter$ChooseAddressVH_ViewBinding(
      ChooseAddressSuggestAdapter.ChooseAddressVH target, View source) {
    this.target = target;

    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'mAddressNameTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
  }

  @Override
  public void unbind() {
    ChooseAddressSuggestAdapter.ChooseAddressVH target = this.target;
    // A repeated call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressNameTv = null;
    target.title = null;
    target.lineTop = null;
    target.lineBottom = null;
  }
}
