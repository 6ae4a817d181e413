/*
 * Fills the check icon and name text fields of a SelectAddressLv2Adapter.AddressVH from a row view
 * by id, and clears them in unbind. A missing id, or a name view that is not a GhtkTextView,
 * throws when the holder is built. unbind drops target before nulling fields, so a second call
 * throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class SelectAddressLv2Adapter$AddressVH_ViewBinding implements Unbinder {
  private SelectAddressLv2Adapter.AddressVH target;

  @UiThread
  public SelectAddressLv2Adapter$AddressVH_ViewBinding(SelectAddressLv2Adapter.AddressVH target, View source) {
    this.target = target;

    target.mAddressSelectedIv = Utils.findRequiredViewAsType(source, R.id.row_address_img_checkIv, "field 'mAddressSelectedIv'", ImageView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.row_address_txt_area, "field 'mAddressNameTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressLv2Adapter.AddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressSelectedIv = null;
    target.mAddressNameTv = null;
  }
}
