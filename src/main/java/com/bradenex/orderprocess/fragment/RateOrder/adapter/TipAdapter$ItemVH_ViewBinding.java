/*
 * Binds the tip row's name text and its container layout into TipAdapter.ItemVH fields by resource
 * id when constructed, and nulls both fields on unbind. A missing id or a wrong view type makes
 * the constructor throw.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class TipAdapter$ItemVH_ViewBinding implements Unbinder {
  private TipAdapter.ItemVH target;

  public TipAdapter$ItemVH_ViewBinding(TipAdapter.ItemVH target, View source) {
    this.target = target;

    target.tvTipObjName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvTipObjName'", GhtkTextView.class);
    target.linearItemTipObj = Utils.findRequiredViewAsType(source, R.id.item_tip_name, "field 'linearItemTipObj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TipAdapter.ItemVH target = this.target;
    // unbind can run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipObjName = null;
    target.linearItemTipObj = null;
  }
}
