/*
 * ButterKnife binding for the pick-address row holder. The constructor looks up the title text,
 * detail text and bottom divider in the row view by id and assigns them to the holder's fields,
 * failing if an id is absent or a text view has the wrong type. unbind nulls those fields and
 * clears the stored holder, so a second unbind throws.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class PickAddressAdapterV2$VH_ViewBinding implements Unbinder {
  private PickAddressAdapterV2.VH target;

  @UiThread
  public PickAddressAdapterV2$VH_ViewBinding(PickAddressAdapterV2.VH target, View source) {
    this.target = target;

    target.mPickAddressTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_pick_address_title_tv, "field 'mPickAddressTitleTv'", GhtkTextView.class);
    target.mPickAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.txt_pick_address_detail_tv, "field 'mPickAddressDetailTv'", GhtkTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @Override
  public void unbind() {
    PickAddressAdapterV2.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickAddressTitleTv = null;
    target.mPickAddressDetailTv = null;
    target.mBottomLineView = null;
  }
}
