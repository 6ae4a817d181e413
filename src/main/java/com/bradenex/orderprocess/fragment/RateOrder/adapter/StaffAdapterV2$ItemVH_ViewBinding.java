/*
 * Looks up the five row views of a staff list item by resource id through ButterKnife's Utils and
 * stores them in the view holder's fields, then clears those fields again on unbind. The
 * constructor binds everything at once, so each id must exist in the inflated row with the
 * expected view type or the lookup throws.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class StaffAdapterV2$ItemVH_ViewBinding implements Unbinder {
  private StaffAdapterV2.ItemVH target;

  public StaffAdapterV2$ItemVH_ViewBinding(StaffAdapterV2.ItemVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", GhtkTextView.class);
    target.textSub = Utils.findRequiredViewAsType(source, R.id.textSub, "field 'textSub'", GhtkTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.iconCheckbox = Utils.findRequiredViewAsType(source, R.id.iconCheckbox, "field 'iconCheckbox'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffAdapterV2.ItemVH target = this.target;
    // target doubles as the "still bound" flag, so a second unbind finds it null and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textSub = null;
    target.avatar = null;
    target.iconCheckbox = null;
    target.btnRemove = null;
  }
}
