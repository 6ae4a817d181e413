/*
 * Binds the p_fragment_inventory_report layout, whose top view is a LinearLayout, to typed
 * references: a close icon, an app bar, three ConstraintLayout sections with their text views and
 * arrow icons, several title texts, and a RecyclerView inside a LinearLayout container. The
 * inflate overloads create the tree and hand it to bind, which resolves nineteen child ids in
 * order and passes them to the private constructor. If any child is absent, no instance is built
 * and bind throws, naming the first absent id. After construction the object only exposes the
 * stored views and has no behaviour of its own.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The references are final and public, so callers read views straight from the fields; each field
 * is guaranteed non-null because the constructor is only reachable once every lookup in bind has
 * succeeded.
 */
public final class PFragmentInventoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClosIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GhtkTextView avaiTv;

  @NonNull
  public final ConstraintLayout exportDeliveryView;

  @NonNull
  public final GhtkTextView exportTv;

  @NonNull
  public final ImageView icRightExDelivery;

  @NonNull
  public final ImageView icRightExDraft;

  @NonNull
  public final ImageView icRightStation;

  @NonNull
  public final GhtkTextView importTv;

  @NonNull
  public final ConstraintLayout importView;

  @NonNull
  public final ConstraintLayout inStockView;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final GhtkTextView titleSelectCustomer;

  @NonNull
  public final GhtkTextView txtTimeReport;

  @NonNull
  public final GhtkTextView txtTitleEndingStocks;

  @NonNull
  public final GhtkTextView txtTitleImporyExport;

  @NonNull
  public final GhtkTextView txtTitleSurvival;

  @NonNull
  public final GhtkTextView txtWarehouseName;

  @NonNull
  public final LinearLayout viewProductsLl;

  /**
   * Private, so the only way to get an instance is through bind; the argument order here must
   * match the order in the return statement of bind.
   */
  private PFragmentInventoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClosIv, @NonNull AppBarLayout appBar, @NonNull GhtkTextView avaiTv,
      @NonNull ConstraintLayout exportDeliveryView, @NonNull GhtkTextView exportTv,
      @NonNull ImageView icRightExDelivery, @NonNull ImageView icRightExDraft,
      @NonNull ImageView icRightStation, @NonNull GhtkTextView importTv,
      @NonNull ConstraintLayout importView, @NonNull ConstraintLayout inStockView,
      @NonNull RecyclerView rcvProduct, @NonNull GhtkTextView titleSelectCustomer,
      @NonNull GhtkTextView txtTimeReport, @NonNull GhtkTextView txtTitleEndingStocks,
      @NonNull GhtkTextView txtTitleImporyExport, @NonNull GhtkTextView txtTitleSurvival,
      @NonNull GhtkTextView txtWarehouseName, @NonNull LinearLayout viewProductsLl) {
    this.rootView = rootView;
    this.actionClosIv = actionClosIv;
    this.appBar = appBar;
    this.avaiTv = avaiTv;
    this.exportDeliveryView = exportDeliveryView;
    this.exportTv = exportTv;
    this.icRightExDelivery = icRightExDelivery;
    this.icRightExDraft = icRightExDraft;
    this.icRightStation = icRightStation;
    this.importTv = importTv;
    this.importView = importView;
    this.inStockView = inStockView;
    this.rcvProduct = rcvProduct;
    this.titleSelectCustomer = titleSelectCustomer;
    this.txtTimeReport = txtTimeReport;
    this.txtTitleEndingStocks = txtTitleEndingStocks;
    this.txtTitleImporyExport = txtTitleImporyExport;
    this.txtTitleSurvival = txtTitleSurvival;
    this.txtWarehouseName = txtWarehouseName;
    this.viewProductsLl = viewProductsLl;
  }

  /**
   * Gives back the LinearLayout root stored at bind time, covering the whole layout including the
   * app bar and product list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params from the file are
   * not applied against any container and the caller adds the root itself.
   */
  @NonNull
  public static PFragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it;
    // attachToRoot stays false so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.p_fragment_inventory_report, parent, false);
    // A true flag needs a non-null parent; the root is appended as the parent's last child before
    // the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nineteen ids from action_clos_iv to view_products_ll; the first one with no matching
   * view ends the search, so with actionClosIv and appBar present but avai_tv absent, the error
   * names avai_tv and nothing after it is examined.
   */
  @NonNull
  public static PFragmentInventoryReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Each break jumps past the constructor call straight to the error code below the block; a
    // fully resolved layout returns from inside and never reaches that code.
    missingId: {
      id = R.id.action_clos_iv;
      // A null result from the lookup means no child under rootView has this id; a child with the
      // id but of a type other than ImageView would instead throw ClassCastException on this
      // assignment.
      ImageView actionClosIv = ViewBindings.findChildViewById(rootView, id);
      if (actionClosIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avai_tv;
      GhtkTextView avaiTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiTv == null) {
        break missingId;
      }

      id = R.id.exportDeliveryView;
      ConstraintLayout exportDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (exportDeliveryView == null) {
        break missingId;
      }

      id = R.id.export_tv;
      GhtkTextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.ic_right_ex_delivery;
      ImageView icRightExDelivery = ViewBindings.findChildViewById(rootView, id);
      if (icRightExDelivery == null) {
        break missingId;
      }

      id = R.id.ic_right_ex_draft;
      ImageView icRightExDraft = ViewBindings.findChildViewById(rootView, id);
      if (icRightExDraft == null) {
        break missingId;
      }

      id = R.id.ic_right_station;
      ImageView icRightStation = ViewBindings.findChildViewById(rootView, id);
      if (icRightStation == null) {
        break missingId;
      }

      id = R.id.import_tv;
      GhtkTextView importTv = ViewBindings.findChildViewById(rootView, id);
      if (importTv == null) {
        break missingId;
      }

      id = R.id.importView;
      ConstraintLayout importView = ViewBindings.findChildViewById(rootView, id);
      if (importView == null) {
        break missingId;
      }

      id = R.id.inStockView;
      ConstraintLayout inStockView = ViewBindings.findChildViewById(rootView, id);
      if (inStockView == null) {
        break missingId;
      }

      id = R.id.rcv_product;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.title_select_customer;
      GhtkTextView titleSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectCustomer == null) {
        break missingId;
      }

      id = R.id.txt_time_report;
      GhtkTextView txtTimeReport = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeReport == null) {
        break missingId;
      }

      id = R.id.txt_title_ending_stocks;
      GhtkTextView txtTitleEndingStocks = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEndingStocks == null) {
        break missingId;
      }

      id = R.id.txt_title_impory_export;
      GhtkTextView txtTitleImporyExport = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleImporyExport == null) {
        break missingId;
      }

      id = R.id.txt_title_survival;
      GhtkTextView txtTitleSurvival = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSurvival == null) {
        break missingId;
      }

      id = R.id.txt_warehouse_name;
      GhtkTextView txtWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (txtWarehouseName == null) {
        break missingId;
      }

      id = R.id.view_products_ll;
      LinearLayout viewProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsLl == null) {
        break missingId;
      }

      // Runs only when every lookup has found its view; the cast to LinearLayout throws
      // ClassCastException if the inflated top view has a different type.
      return new PFragmentInventoryReportBinding((LinearLayout) rootView, actionClosIv, appBar,
          avaiTv, exportDeliveryView, exportTv, icRightExDelivery, icRightExDraft, icRightStation,
          importTv, importView, inStockView, rcvProduct, titleSelectCustomer, txtTimeReport,
          txtTitleEndingStocks, txtTitleImporyExport, txtTitleSurvival, txtWarehouseName,
          viewProductsLl);
    }
    // id still holds the value of the failed lookup, so the resource name built here identifies
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the full resource name reports the absent view at bind time
    // instead of leaving a null in a non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
