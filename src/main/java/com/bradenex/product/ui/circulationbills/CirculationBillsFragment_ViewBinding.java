/*
 * Binds the views of the circulation bills fragment layout to the fragment's fields and wires
 * three click targets to fragment methods. The constructor looks up every view under the given
 * root by id and stores it on the fragment. It keeps its own references to the three clickable
 * views. unbind() reverses this: it clears the fragment's fields, detaches the click listeners and
 * can run only once per binding.
 */
package com.bradenex.product.ui.circulationbills;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class CirculationBillsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set to null by unbind(), which uses the null value to detect
   * a second call.
   */
  private CirculationBillsFragment target;

  /**
   * Kept only so unbind() can remove the click listener attached to this view; the same holds for
   * the two fields below.
   */
  private View viewChoseWarehouse;

  private View viewSwitchTime;

  private View viewActionCancel;

  /**
   * Each required lookup fails immediately if the id is missing from the layout. The quoted text
   * names the field or method in that error message.
   */
  public CirculationBillsFragment_ViewBinding(final CirculationBillsFragment target, View source) {
    this.target = target;

    View view;
    target.mListBillsRV = Utils.findRequiredViewAsType(source, R.id.list_bills_rv, "field 'mListBillsRV'", RecyclerView.class);
    target.mCountBillsTV = Utils.findRequiredViewAsType(source, R.id.count_bills_tv, "field 'mCountBillsTV'", GhtkTextView.class);
    target.mCOuntItemRL = Utils.findRequiredViewAsType(source, R.id.count_item_rl, "field 'mCOuntItemRL'", RelativeLayout.class);
    target.mTypeBillTitle = Utils.findRequiredViewAsType(source, R.id.type_bill_title, "field 'mTypeBillTitle'", GhtkTextView.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mNoBillsTV = Utils.findRequiredViewAsType(source, R.id.tvNoBills, "field 'mNoBillsTV'", GhtkTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mOverviewTimeTV = Utils.findRequiredViewAsType(source, R.id.overview_time, "field 'mOverviewTimeTV'", GhtkTextView.class);
    // A single lookup serves both the field and the click handler, so the view is found once and
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.chose_warehouse, "field 'mChoseWarehouseLL' and method 'choseWareHouse'");
    target.mChoseWarehouseLL = Utils.castView(view, R.id.chose_warehouse, "field 'mChoseWarehouseLL'", RelativeLayout.class);
    viewChoseWarehouse = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not open the warehouse chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWareHouse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_overview_switch_time, "field 'mSwitchTime' and method 'showPickTimer'");
    target.mSwitchTime = Utils.castView(view, R.id.fragment_overview_switch_time, "field 'mSwitchTime'", LinearLayout.class);
    viewSwitchTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickTimer();
      }
    });
    target.mFilterLL = Utils.findRequiredViewAsType(source, R.id.radio_rl, "field 'mFilterLL'", LinearLayout.class);
    target.mHeaderProductLL = Utils.findRequiredViewAsType(source, R.id.header_product_ll, "field 'mHeaderProductLL'", LinearLayout.class);
    target.mCountTotalProductTV = Utils.findRequiredViewAsType(source, R.id.count_total_product_tv, "field 'mCountTotalProductTV'", GhtkTextView.class);
    target.mSerachOrderEDT = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mSerachOrderEDT'", EditText.class);
    target.mClearEdtSearch = Utils.findRequiredViewAsType(source, R.id.imageClearTextSearch, "field 'mClearEdtSearch'", ImageView.class);
    target.mSearchViewLL = Utils.findRequiredViewAsType(source, R.id.search_view_ll, "field 'mSearchViewLL'", LinearLayout.class);
    target.title_filter_tv = Utils.findRequiredViewAsType(source, R.id.title_filter_tv, "field 'title_filter_tv'", GhtkTextView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.ivWarehouse, "field 'ivWarehouse'", ImageView.class);
    // This view has no field on the fragment. viewActionCancel is the only reference to it and is
    // what lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.action_cancel, "method 'canncel'");
    viewActionCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.canncel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind() throws instead of clearing twice.
    CirculationBillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are released.
    target.mListBillsRV = null;
    target.mCountBillsTV = null;
    target.mCOuntItemRL = null;
    target.mTypeBillTitle = null;
    target.mShimmerFrameLayout = null;
    target.mNoBillsTV = null;
    target.refreshLayout = null;
    target.mOverviewTimeTV = null;
    target.mChoseWarehouseLL = null;
    target.mSwitchTime = null;
    target.mFilterLL = null;
    target.mHeaderProductLL = null;
    target.mCountTotalProductTV = null;
    target.mSerachOrderEDT = null;
    target.mClearEdtSearch = null;
    target.mSearchViewLL = null;
    target.title_filter_tv = null;
    target.ivWarehouse = null;

    // Listeners are removed before the references are dropped, so a late click on a detached view
    // cannot call back into the fragment.
    viewChoseWarehouse.setOnClickListener(null);
    viewChoseWarehouse = null;
    viewSwitchTime.setOnClickListener(null);
    viewSwitchTime = null;
    viewActionCancel.setOnClickListener(null);
    viewActionCancel = null;
  }
}
