/*
 * Fills the nine view fields of a ListProductStep2Adapter row holder from the card layout when the
 * holder calls ButterKnife.bind, and nulls all nine on unbind.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListProductStep2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ListProductStep2Adapter.ViewHolder target;

  public ListProductStep2Adapter$ViewHolder_ViewBinding(ListProductStep2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is required, so a missing view makes the constructor throw instead of leaving a null
    // field. The typed lookups also check each view's class, for example that rvItem is a
    // RecyclerView.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", GhtkTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", GhtkTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", GhtkTextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.ivSelection, "field 'ivSelection'", ImageView.class);
    target.llSelection = Utils.findRequiredView(source, R.id.llSelection, "field 'llSelection'");
    // These three fields are filled from ids whose names differ from the field names:
    // image_product_iv, position_sku_tv and count_image_tv.
    target.mImageProudctIV = Utils.findRequiredViewAsType(source, R.id.image_product_iv, "field 'mImageProudctIV'", ImageView.class);
    target.mPositionSkuTV = Utils.findRequiredViewAsType(source, R.id.position_sku_tv, "field 'mPositionSkuTV'", GhtkTextView.class);
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ListProductStep2Adapter.ViewHolder target = this.target;
    // A binding clears only once. target is nulled before the fields, so a second unbind throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvTag = null;
    target.tvContent = null;
    target.rvItem = null;
    target.ivSelection = null;
    target.llSelection = null;
    target.mImageProudctIV = null;
    target.mPositionSkuTV = null;
    target.mCountImageTV = null;
  }
}
