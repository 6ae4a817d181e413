/*
 * Connects ProductAdapter.VH to its row layout. The constructor looks up the name, container,
 * selection icon, detail and stock views by ID in the given root view and stores them in the
 * holder's fields. unbind clears those fields again, and it works only once.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductAdapter$VH_ViewBinding implements Unbinder {
  private ProductAdapter.VH target;

  public ProductAdapter$VH_ViewBinding(ProductAdapter.VH target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the layout lacks the ID or the view there has
    // another type.
    target.nameProductComboTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameProductComboTv'", GhtkTextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.selection_iv, "field 'ivSelection'", ImageView.class);
    target.detailComboProd = Utils.findRequiredViewAsType(source, R.id.detail_combo_product, "field 'detailComboProd'", GhtkTextView.class);
    target.tonDangChuyenTv = Utils.findRequiredViewAsType(source, R.id.ton_dangchuyen_tv, "field 'tonDangChuyenTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.nameProductComboTv = null;
    target.container = null;
    target.ivSelection = null;
    target.detailComboProd = null;
    target.tonDangChuyenTv = null;
  }
}
