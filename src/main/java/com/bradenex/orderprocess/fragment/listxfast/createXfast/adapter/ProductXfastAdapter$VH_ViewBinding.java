/*
 * Wires each view field of a ProductXfastAdapter.VH holder to its view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up eight views by id and type. unbind
 * may run only once after that.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.AutoCompleteTextViewShowAll;
import com.bradenex.ui.views.GhtkTextView;

public class ProductXfastAdapter$VH_ViewBinding implements Unbinder {
  private ProductXfastAdapter.VH target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from the row layout or
   * the view has another type, so item_product_xfast must contain all eight views with these
   * types.
   */
  public ProductXfastAdapter$VH_ViewBinding(ProductXfastAdapter.VH target, View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'textNumber'", GhtkTextView.class);
    target.textSelectWeight = Utils.findRequiredViewAsType(source, R.id.textSelectWeight, "field 'textSelectWeight'", GhtkTextView.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeight, "field 'btnSelectWeight'", LinearLayout.class);
    target.viewEditName = Utils.findRequiredViewAsType(source, R.id.viewEditName, "field 'viewEditName'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", AutoCompleteTextViewShowAll.class);
    target.btnAddOrDel = Utils.findRequiredViewAsType(source, R.id.btnAddOrDel, "field 'btnAddOrDel'", ImageView.class);
    target.btnClearName = Utils.findRequiredViewAsType(source, R.id.btnClearName, "field 'btnClearName'", ImageView.class);
    target.viewIndex = Utils.findRequiredViewAsType(source, R.id.viewIndex, "field 'viewIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductXfastAdapter.VH target = this.target;
    // A second call finds the target already cleared and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before nulling its fields is what lets the check above catch a
    // repeated call.
    this.target = null;

    target.textNumber = null;
    target.textSelectWeight = null;
    target.btnSelectWeight = null;
    target.viewEditName = null;
    target.editName = null;
    target.btnAddOrDel = null;
    target.btnClearName = null;
    target.viewIndex = null;
  }
}
