/*
 * Binds the product name text and the clickable item layout of a product option row into the
 * holder's fields, and nulls them in unbind. The constructor must run first. A second unbind call
 * throws instead of clearing anything.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class OptionProductAdapter$ItemProductVH_ViewBinding implements Unbinder {
  private OptionProductAdapter.ItemProductVH target;

  public OptionProductAdapter$ItemProductVH_ViewBinding(OptionProductAdapter.ItemProductVH target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // error.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productName'", TextView.class);
    target.mBorderView = Utils.findRequiredViewAsType(source, R.id.item_product_ll, "field 'mBorderView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OptionProductAdapter.ItemProductVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call stops at the guard above.
    this.target = null;

    target.productName = null;
    target.mBorderView = null;
  }
}
