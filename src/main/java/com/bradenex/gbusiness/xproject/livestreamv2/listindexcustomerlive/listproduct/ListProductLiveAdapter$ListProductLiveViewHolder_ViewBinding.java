/*
 * Fills a list row's holder with the five views it shows, each looked up by id in the row view,
 * and clears them again in unbind. The constructor runs once per holder through ButterKnife.bind,
 * and unbind works only once after it.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListProductLiveAdapter$ListProductLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ListProductLiveAdapter.ListProductLiveViewHolder target;

  @UiThread
  public ListProductLiveAdapter$ListProductLiveViewHolder_ViewBinding(ListProductLiveAdapter.ListProductLiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted text names the field in that error.
    target.tvProductRank = Utils.findRequiredViewAsType(source, R.id.product_rank_tv, "field 'tvProductRank'", GhtkTextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imgProduct'", ImageView.class);
    target.tvNameProduct = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'tvNameProduct'", GhtkTextView.class);
    target.tvIndexProduct = Utils.findRequiredViewAsType(source, R.id.product_proceeds_tv, "field 'tvIndexProduct'", GhtkTextView.class);
    target.tvIndexCustomer = Utils.findRequiredViewAsType(source, R.id.customer_proceeds_tv, "field 'tvIndexCustomer'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProductLiveAdapter.ListProductLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductRank = null;
    target.imgProduct = null;
    target.tvNameProduct = null;
    target.tvIndexProduct = null;
    target.tvIndexCustomer = null;
  }
}
