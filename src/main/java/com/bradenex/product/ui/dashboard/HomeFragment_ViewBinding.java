/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required child
 * view by resource id, checks its widget type, stores it in the fragment's fields, and attaches
 * debounced click listeners that forward taps to fragment methods. Each view that gets a listener
 * is also held in a field of this object, so unbind can detach that listener later. The
 * constructor runs once, after the layout exists, and unbind runs at most once afterwards. After
 * unbind every view field on the fragment is null, so fragment code that still runs must not read
 * them.
 */
package com.bradenex.product.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The constructor and unbind are the only operations, and they must be used as a pair on one
 * fragment instance. A new binding object is needed for each new layout inflation.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. Null after unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Points to the same view as the fragment's rlImport field. It is kept here because unbind nulls
   * the fragment's fields before it clears listeners, so the listener could no longer be reached
   * through the fragment.
   */
  private View rlImportView;

  private View actionShowSettingFilterView;

  private View rightActionView;

  private View actionPickTimeView;

  private View inStockClickView;

  private View actionSelectFunctionView;

  /**
   * The only reference to the rlOut view. The fragment has no field for it, so without this field
   * unbind could not remove its listener.
   */
  private View rlOutView;

  private View toOrderView;

  private View inputActionView;

  private View exportDeliveryView;

  private View deliverringView;

  private View returnedView;

  private View partialRefundView;

  private View filterTypeBillsView;

  private View pickTimeHistoryView;

  private View filterProductView;

  /**
   * source is the root of the inflated layout, and each lookup searches below it by id. If any id
   * is absent, or a view has the wrong class, Utils throws IllegalStateException carrying the
   * quoted description. The failing field or method is then named in the message, and the fragment
   * ends up only partly bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a cast and a listener, or only a listener. Each block
    // finishes with it before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines the lookup and the type check in one call. It is used for
    // views that only need a field and no click handling.
    target.tvPickTimeHistory = Utils.findRequiredViewAsType(source, R.id.tvPickTimeHistory, "field 'tvPickTimeHistory'", GhtkTextView.class);
    target.mTimePickedTV = Utils.findRequiredViewAsType(source, R.id.time_picked_tv, "field 'mTimePickedTV'", GhtkTextView.class);
    // The description names both the field and the click method, so a missing rlIn view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.rlIn, "field 'rlImport' and method 'showImportFragment'");
    // castView checks the already-found view against RelativeLayout. A layout that changes this
    // element's class fails here, at bind time, and not later inside fragment code.
    target.rlImport = Utils.castView(view, R.id.rlIn, "field 'rlImport'", RelativeLayout.class);
    rlImportView = view;
    // The debouncing listener ignores a tap that arrives before the library re-enables clicks on a
    // later main-thread pass. A quick double tap therefore calls showImportFragment once. The same
    // gate applies to every listener in this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showImportFragment();
      }
    });
    target.mProductTableView = Utils.findRequiredViewAsType(source, R.id.content_tableview, "field 'mProductTableView'", TableView.class);
    target.mListCirculationBillRV = Utils.findRequiredViewAsType(source, R.id.list_circulation_bill_rv, "field 'mListCirculationBillRV'", RecyclerView.class);
    target.addproduct = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'addproduct'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mCountFilterChangeTv = Utils.findRequiredViewAsType(source, R.id.count_filter_change_tv, "field 'mCountFilterChangeTv'", GhtkTextView.class);
    target.mCountFilterProductTv = Utils.findRequiredViewAsType(source, R.id.count_filter_tv, "field 'mCountFilterProductTv'", GhtkTextView.class);
    // The field name and the id differ (uncount_read_rl against uncount_read_gchat_rl). Only the
    // id must match the layout, and the field name must match the fragment.
    target.uncount_read_rl = Utils.findRequiredViewAsType(source, R.id.uncount_read_gchat_rl, "field 'uncount_read_rl'", RelativeLayout.class);
    target.uncount_read_chat = Utils.findRequiredViewAsType(source, R.id.uncount_read_chat, "field 'uncount_read_chat'", TextView.class);
    target.btn_gchat = Utils.findRequiredViewAsType(source, R.id.btn_gchat, "field 'btn_gchat'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTotalImportProduct = Utils.findRequiredViewAsType(source, R.id.total_import_product_tv, "field 'mTotalImportProduct'", GhtkTextView.class);
    target.mTotalImportProductDiff = Utils.findRequiredViewAsType(source, R.id.total_import_product_diff_tv, "field 'mTotalImportProductDiff'", GhtkTextView.class);
    target.exportDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.exportDeliveryQuantity, "field 'exportDeliveryQuantity'", GhtkTextView.class);
    target.exportDeliveryIncreased = Utils.findRequiredViewAsType(source, R.id.exportDeliveryIncreased, "field 'exportDeliveryIncreased'", GhtkTextView.class);
    target.avaiProductNumberTV = Utils.findRequiredViewAsType(source, R.id.avai_product_number_tv, "field 'avaiProductNumberTV'", GhtkTextView.class);
    target.avaiProductNumberDiffTV = Utils.findRequiredViewAsType(source, R.id.avai_product_number_diff_tv, "field 'avaiProductNumberDiffTV'", GhtkTextView.class);
    target.mTitleFilterTV = Utils.findRequiredViewAsType(source, R.id.title_filter_tv, "field 'mTitleFilterTV'", GhtkTextView.class);
    target.mProductManagerLL = Utils.findRequiredViewAsType(source, R.id.product_manager_ll, "field 'mProductManagerLL'", ConstraintLayout.class);
    target.mNewDeliveringTV = Utils.findRequiredViewAsType(source, R.id.new_deliverring_tv, "field 'mNewDeliveringTV'", GhtkTextView.class);
    // The ids ending in "_Differen", and ones like new_deliverring_tv, must be spelled exactly as
    // they appear in the layout XML. Correcting the spelling here alone would make the lookup fail
    // at runtime.
    target.mNewDeliveringDiffTV = Utils.findRequiredViewAsType(source, R.id.new_deliverring_Differen, "field 'mNewDeliveringDiffTV'", GhtkTextView.class);
    target.mNewReturnedTV = Utils.findRequiredViewAsType(source, R.id.returned_tv, "field 'mNewReturnedTV'", GhtkTextView.class);
    target.mNewReturnedDiffTV = Utils.findRequiredViewAsType(source, R.id.returned_Differen, "field 'mNewReturnedDiffTV'", GhtkTextView.class);
    target.mProductToOrderTV = Utils.findRequiredViewAsType(source, R.id.product_to_order_tv, "field 'mProductToOrderTV'", GhtkTextView.class);
    target.mProductToOrderdiffTV = Utils.findRequiredViewAsType(source, R.id.product_to_order_diff_tv, "field 'mProductToOrderdiffTV'", GhtkTextView.class);
    target.mPartialRefundNumberTV = Utils.findRequiredViewAsType(source, R.id.partial_refund_number_tv, "field 'mPartialRefundNumberTV'", GhtkTextView.class);
    target.mPartialRefundNumberDiffTV = Utils.findRequiredViewAsType(source, R.id.partial_refund_number_Differen, "field 'mPartialRefundNumberDiffTV'", GhtkTextView.class);
    target.mCountExportBillTV = Utils.findRequiredViewAsType(source, R.id.count_export_bill_tv, "field 'mCountExportBillTV'", GhtkTextView.class);
    target.mCountExportBillSmallTV = Utils.findRequiredViewAsType(source, R.id.count_export_bill_small_tv, "field 'mCountExportBillSmallTV'", GhtkTextView.class);
    target.mCountImportBillTV = Utils.findRequiredViewAsType(source, R.id.count_import_bill_tv, "field 'mCountImportBillTV'", GhtkTextView.class);
    target.mCountImportBillSmallTV = Utils.findRequiredViewAsType(source, R.id.count_import_bill_small_tv, "field 'mCountImportBillSmallTV'", GhtkTextView.class);
    // The field name suggests an arrow, but the view is taken from the ic_right_station id. Only
    // the ImageView type is checked.
    target.mImageArrowInStock = Utils.findRequiredViewAsType(source, R.id.ic_right_station, "field 'mImageArrowInStock'", ImageView.class);
    target.mNoBillsTV = Utils.findRequiredViewAsType(source, R.id.tvNoBills, "field 'mNoBillsTV'", GhtkTextView.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mNoProductsTV = Utils.findRequiredViewAsType(source, R.id.tvNoProducts, "field 'mNoProductsTV'", GhtkTextView.class);
    target.mShimmerFrameLayoutProduct = Utils.findRequiredViewAsType(source, R.id.shimmerLayoutProduct, "field 'mShimmerFrameLayoutProduct'", ShimmerFrameLayout.class);
    target.imvLoading = Utils.findRequiredViewAsType(source, R.id.imvLoading, "field 'imvLoading'", ImageView.class);
    // The view is used twice, as mActionShowSettingFilterLL and as the click source. Both
    // references point to one object.
    view = Utils.findRequiredView(source, R.id.action_show_setting_filter_ll, "field 'mActionShowSettingFilterLL' and method 'showSettingFilterProduct'");
    target.mActionShowSettingFilterLL = Utils.castView(view, R.id.action_show_setting_filter_ll, "field 'mActionShowSettingFilterLL'", RelativeLayout.class);
    actionShowSettingFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so showSettingFilterProduct receives the same object
        // as mActionShowSettingFilterLL. The handler can use it, for example, as an anchor.
        target.showSettingFilterProduct(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_action_view, "field 'mRightActionView' and method 'addProduct'");
    target.mRightActionView = Utils.castView(view, R.id.right_action_view, "field 'mRightActionView'", RelativeLayout.class);
    rightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProduct();
      }
    });
    target.mFilterTypeBillTV = Utils.findRequiredViewAsType(source, R.id.filer_type_bills_tv, "field 'mFilterTypeBillTV'", GhtkTextView.class);
    // No class is given, so shadowVerticalLine and the next two fields are typed as plain View. No
    // cast check happens, and any widget class in the layout is accepted.
    target.shadowVerticalLine = Utils.findRequiredView(source, R.id.shadow_vertical_line, "field 'shadowVerticalLine'");
    target.shadowVerticalLineNormal = Utils.findRequiredView(source, R.id.shadow_vertical_line_normal, "field 'shadowVerticalLineNormal'");
    target.mSrcollBarV = Utils.findRequiredView(source, R.id.scroll_bar_view, "field 'mSrcollBarV'");
    view = Utils.findRequiredView(source, R.id.action_pick_time_rl, "field 'mActionPickTImeRL' and method 'showTimeFilter'");
    // Unlike most clickable containers here, this one is cast to LinearLayout. The layout element
    // must be a LinearLayout or one of its subclasses.
    target.mActionPickTImeRL = Utils.castView(view, R.id.action_pick_time_rl, "field 'mActionPickTImeRL'", LinearLayout.class);
    actionPickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeFilter();
      }
    });
    // The fragment's field is inStockView, while the binding keeps its own copy as
    // inStockClickView. Both refer to the one view found by R.id.inStockView.
    view = Utils.findRequiredView(source, R.id.inStockView, "field 'inStockView' and method 'onStockClick'");
    target.inStockView = Utils.castView(view, R.id.inStockView, "field 'inStockView'", ConstraintLayout.class);
    inStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStockClick();
      }
    });
    target.mSelectionTV = Utils.findRequiredViewAsType(source, R.id.selection_tv, "field 'mSelectionTV'", GhtkTextView.class);
    target.mSelectionAnchorProductTV = Utils.findRequiredViewAsType(source, R.id.selection_anchor_product_tv, "field 'mSelectionAnchorProductTV'", GhtkTextView.class);
    target.mSelectionAnchorOperationTV = Utils.findRequiredViewAsType(source, R.id.selection_anchor_operation_tv, "field 'mSelectionAnchorOperationTV'", GhtkTextView.class);
    // The resource id and the field use the spelling "funcion", and both must stay in step with
    // the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.action_select_funcion_cv, "field 'mActionSelectFuncionCV' and method 'switchAction'");
    target.mActionSelectFuncionCV = Utils.castView(view, R.id.action_select_funcion_cv, "field 'mActionSelectFuncionCV'", RelativeLayout.class);
    actionSelectFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAction();
      }
    });
    // From here to the end of the constructor, each lookup wires only a click method. The fragment
    // gets no field for these views, and the binding's own field is their sole holder.
    view = Utils.findRequiredView(source, R.id.rlOut, "method 'showBSFragment'");
    rlOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each tap on rlOut calls showBSFragment. Like every handler here, it gets no arguments
        // unless the view is passed explicitly, as in showFilterTypeBill below.
        target.showBSFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.toOrderView, "method 'showOrderList'");
    toOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.inputActionView, "method 'clickDraftView'");
    inputActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDraftView();
      }
    });
    view = Utils.findRequiredView(source, R.id.exportDeliveryView, "method 'clickDeliveryView'");
    exportDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDeliveryView();
      }
    });
    // The deliverring_cl, returned_cl and partial_refund_number_cl containers are click targets.
    // The counts and differences inside them are bound to separate text fields above.
    view = Utils.findRequiredView(source, R.id.deliverring_cl, "method 'actionShowDelivering'");
    deliverringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionShowDelivering();
      }
    });
    view = Utils.findRequiredView(source, R.id.returned_cl, "method 'actionReFund'");
    returnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionReFund();
      }
    });
    view = Utils.findRequiredView(source, R.id.partial_refund_number_cl, "method 'actionRefurnAPart'");
    partialRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionRefurnAPart();
      }
    });
    // The description string names only the method, because the fragment keeps no field for
    // action_filer_bills_rl.
    view = Utils.findRequiredView(source, R.id.action_filer_bills_rl, "method 'showFilterTypeBill'");
    filterTypeBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded, and it is the action_filer_bills_rl container itself.
        target.showFilterTypeBill(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPickTimeHistory, "method 'showHistoryTimeFilter'");
    pickTimeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHistoryTimeFilter();
      }
    });
    // This is the last binding. Any view added to the constructor with a listener also needs a
    // field here and a matching clear in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.btn_filter_product, "method 'openFilterDiaglog'");
    filterProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilterDiaglog();
      }
    });
  }

  /**
   * Clears the binding in three steps. It marks the binding as cleared, nulls every view field it
   * set on the fragment, and removes each click listener it installed, in that order.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call, or a call on a binding whose target was never set, throws, so double cleanup
    // in fragment teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any other work. If a later step throws, calling unbind
    // again still fails fast and does not repeat a partial cleanup.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be garbage-collected while
    // the fragment instance lives on, for example on a back stack. Any fragment code that runs
    // afterwards and reads these fields gets null.
    target.tvPickTimeHistory = null;
    target.mTimePickedTV = null;
    target.rlImport = null;
    target.mProductTableView = null;
    target.mListCirculationBillRV = null;
    target.addproduct = null;
    target.mScrollView = null;
    target.mCountFilterChangeTv = null;
    target.mCountFilterProductTv = null;
    target.uncount_read_rl = null;
    target.uncount_read_chat = null;
    target.btn_gchat = null;
    target.refreshLayout = null;
    target.mTotalImportProduct = null;
    target.mTotalImportProductDiff = null;
    target.exportDeliveryQuantity = null;
    target.exportDeliveryIncreased = null;
    target.avaiProductNumberTV = null;
    target.avaiProductNumberDiffTV = null;
    target.mTitleFilterTV = null;
    target.mProductManagerLL = null;
    target.mNewDeliveringTV = null;
    target.mNewDeliveringDiffTV = null;
    target.mNewReturnedTV = null;
    target.mNewReturnedDiffTV = null;
    target.mProductToOrderTV = null;
    target.mProductToOrderdiffTV = null;
    target.mPartialRefundNumberTV = null;
    target.mPartialRefundNumberDiffTV = null;
    target.mCountExportBillTV = null;
    target.mCountExportBillSmallTV = null;
    target.mCountImportBillTV = null;
    target.mCountImportBillSmallTV = null;
    target.mImageArrowInStock = null;
    target.mNoBillsTV = null;
    target.mShimmerFrameLayout = null;
    target.mNoProductsTV = null;
    target.mShimmerFrameLayoutProduct = null;
    target.imvLoading = null;
    target.mActionShowSettingFilterLL = null;
    target.mRightActionView = null;
    target.mFilterTypeBillTV = null;
    target.shadowVerticalLine = null;
    target.shadowVerticalLineNormal = null;
    target.mSrcollBarV = null;
    target.mActionPickTImeRL = null;
    target.inStockView = null;
    target.mSelectionTV = null;
    target.mSelectionAnchorProductTV = null;
    target.mSelectionAnchorOperationTV = null;
    target.mActionSelectFuncionCV = null;

    // Each anonymous listener captured the fragment as target. Removing the listeners drops those
    // references, so a view that outlives this call can no longer call into the fragment or keep
    // it reachable.
    rlImportView.setOnClickListener(null);
    // The binding's own reference is cleared after its listener is removed. The view can then be
    // collected even if this binding object is still referenced.
    rlImportView = null;
    actionShowSettingFilterView.setOnClickListener(null);
    actionShowSettingFilterView = null;
    rightActionView.setOnClickListener(null);
    rightActionView = null;
    actionPickTimeView.setOnClickListener(null);
    actionPickTimeView = null;
    inStockClickView.setOnClickListener(null);
    inStockClickView = null;
    actionSelectFunctionView.setOnClickListener(null);
    actionSelectFunctionView = null;
    // These views have no fragment field, so this is the only cleanup they get. Forgetting one
    // here would leave its listener pointing at the fragment.
    rlOutView.setOnClickListener(null);
    rlOutView = null;
    toOrderView.setOnClickListener(null);
    toOrderView = null;
    inputActionView.setOnClickListener(null);
    inputActionView = null;
    exportDeliveryView.setOnClickListener(null);
    exportDeliveryView = null;
    deliverringView.setOnClickListener(null);
    deliverringView = null;
    returnedView.setOnClickListener(null);
    returnedView = null;
    partialRefundView.setOnClickListener(null);
    partialRefundView = null;
    filterTypeBillsView.setOnClickListener(null);
    filterTypeBillsView = null;
    pickTimeHistoryView.setOnClickListener(null);
    pickTimeHistoryView = null;
    // The listeners are cleared in the same order as they were installed in the constructor.
    // Keeping that order makes it easier to check that each of the sixteen listener views is
    // handled.
    filterProductView.setOnClickListener(null);
    filterProductView = null;
  }
}
