/*
 * Sets and clears the selection icon and the bill type text fields of TypeBillAdapter.typeBillVH.
 * findRequiredViewAsType throws if either view is absent or of another class. unbind nulls both
 * fields and the stored holder, so calling it again throws IllegalStateException.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class TypeBillAdapter$typeBillVH_ViewBinding implements Unbinder {
  private TypeBillAdapter.typeBillVH target;

  @UiThread
  public TypeBillAdapter$typeBillVH_ViewBinding(TypeBillAdapter.typeBillVH target, View source) {
    this.target = target;

    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
    target.mTypeBillTV = Utils.findRequiredViewAsType(source, R.id.type_bill_tv, "field 'mTypeBillTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TypeBillAdapter.typeBillVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectIv = null;
    target.mTypeBillTV = null;
  }
}
