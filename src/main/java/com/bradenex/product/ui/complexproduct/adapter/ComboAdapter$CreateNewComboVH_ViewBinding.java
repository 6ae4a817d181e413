/*
 * Fills and clears the single mParentViewRL field of ComboAdapter.CreateNewComboVH. The
 * constructor finds R.id.parent_view_rl in the row and throws if it is absent or not a
 * RelativeLayout, and unbind() nulls the field, throwing if called a second time.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ComboAdapter$CreateNewComboVH_ViewBinding implements Unbinder {
  private ComboAdapter.CreateNewComboVH target;

  public ComboAdapter$CreateNewComboVH_ViewBinding(ComboAdapter.CreateNewComboVH target,
      View source) {
    this.target = target;

    target.mParentViewRL = Utils.findRequiredViewAsType(source, R.id.parent_view_rl, "field 'mParentViewRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComboAdapter.CreateNewComboVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentViewRL = null;
  }
}
