/*
 * Fills the check icon, name text and nested child RecyclerView fields of a
 * SelectAddressLv1Adapter.AddressVH from its row view, and clears them in unbind. Each lookup
 * throws if its id is missing from the inflated layout or has another view type, so row_address_v2
 * must contain child_address_rv for this holder. unbind clears target first, so a repeated call
 * throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SelectAddressLv1Adapter$AddressVH_ViewBinding implements Unbinder {
  private SelectAddressLv1Adapter.AddressVH target;

  @UiThread
  public SelectAddressLv1Adapter$AddressVH_ViewBinding(SelectAddressLv1Adapter.AddressVH target, View source) {
    this.target = target;

    target.mAddressSelectedIv = Utils.findRequiredViewAsType(source, R.id.row_address_img_checkIv, "field 'mAddressSelectedIv'", ImageView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.row_address_txt_area, "field 'mAddressNameTv'", TextView.class);
    target.mChildAddressRv = Utils.findRequiredViewAsType(source, R.id.child_address_rv, "field 'mChildAddressRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAddressLv1Adapter.AddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressSelectedIv = null;
    target.mAddressNameTv = null;
    target.mChildAddressRv = null;
  }
}
