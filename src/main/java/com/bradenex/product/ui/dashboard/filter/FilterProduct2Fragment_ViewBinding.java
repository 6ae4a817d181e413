/*
 * Connects FilterProduct2Fragment to its layout. The constructor looks up seven required views
 * into the fragment's fields and attaches click handlers that call the fragment's confirm and
 * close. It keeps each clicked view in a field so unbind can detach that handler later. unbind
 * nulls the fields, removes both listeners and throws if called a second time.
 */
package com.bradenex.product.ui.dashboard.filter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.view.SelectQuantityView;

public class FilterProduct2Fragment_ViewBinding implements Unbinder {
  private FilterProduct2Fragment target;

  /**
   * Holds the close-action view so unbind can remove the listener that calls confirm.
   */
  private View view7fa6;

  /**
   * Holds the back-icon view for the same reason, for the listener that calls close.
   */
  private View view7f7a;

  public FilterProduct2Fragment_ViewBinding(final FilterProduct2Fragment target, View source) {
    this.target = target;

    View view;
    target.llProductTag = Utils.findRequiredViewAsType(source, R.id.ll_product_tag, "field 'llProductTag'", LinearLayout.class);
    target.mSelectPriceView = Utils.findRequiredViewAsType(source, R.id.select_price_view, "field 'mSelectPriceView'", SelectQuantityView.class);
    target.mSelectInStockView = Utils.findRequiredViewAsType(source, R.id.select_in_stock_view, "field 'mSelectInStockView'", SelectQuantityView.class);
    target.mSelectProceedsView = Utils.findRequiredViewAsType(source, R.id.select_proceeds_view, "field 'mSelectProceedsView'", SelectQuantityView.class);
    target.mSelectAverageTimeInStockView = Utils.findRequiredViewAsType(source, R.id.select_average_time_in_stock_view, "field 'mSelectAverageTimeInStockView'", SelectQuantityView.class);
    target.mSelectWarehouseView = Utils.findRequiredViewAsType(source, R.id.select_warehouse_view, "field 'mSelectWarehouseView'", SelectQuantityView.class);
    target.mTagProductRL = Utils.findRequiredViewAsType(source, R.id.tag_product_rv, "field 'mTagProductRL'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_close, "method 'confirm'");
    view7fa6 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // fast double tap runs confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'close'");
    view7f7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    FilterProduct2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProductTag = null;
    target.mSelectPriceView = null;
    target.mSelectInStockView = null;
    target.mSelectProceedsView = null;
    target.mSelectAverageTimeInStockView = null;
    target.mSelectWarehouseView = null;
    target.mTagProductRL = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // handlers that reference the fragment.
    view7fa6.setOnClickListener(null);
    view7fa6 = null;
    view7f7a.setOnClickListener(null);
    view7f7a = null;
  }
}
