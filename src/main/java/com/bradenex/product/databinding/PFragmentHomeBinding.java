/*
 * Gives typed, non-null fields for the views of the p_fragment_home layout, so callers can reach
 * them without repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind directly on a view that already holds
 * that layout. bind looks up each required child by its R.id constant in a fixed order. It stops
 * at the first one that is absent and throws a NullPointerException naming it; otherwise it hands
 * every found view to the private constructor. The resulting object only stores those references,
 * keeps no other state and does no further lookups.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * An instance is a snapshot of view references taken at bind time. If views are later added,
 * removed or replaced inside the root, these fields keep pointing at the views found during bind.
 * Hold one instance per inflated root and drop it when that root's views are released, or the
 * fields keep the whole view tree reachable.
 */
public final class PFragmentHomeBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. Its type is LinearLayout because bind casts
   * the passed root to that class before constructing, so a layout whose outermost element is
   * another view class can never reach this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final, set once in the constructor and never null. bind
   * returns an instance only after its lookup for every field has found a view, so callers need no
   * null checks before using any of them.
   */
  @NonNull
  public final LinearLayout actionFilerBillsRl;

  @NonNull
  public final LinearLayout actionPickTimeRl;

  @NonNull
  public final RelativeLayout actionSelectFuncionCv;

  @NonNull
  public final RelativeLayout actionShowSettingFilterLl;

  /**
   * Declared as GhtkTextView, so the view carrying this ID in the layout must be that class or a
   * subclass. Otherwise the typed lookup in bind fails with a ClassCastException, not with the
   * missing-view error. The same holds for every other GhtkTextView field here.
   */
  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final ImageView addProduct;

  /**
   * Typed as the Material AppBarLayout, so its API, such as offset listeners, can be used directly
   * without a cast.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Backed by its own ID, arrow_down_1, separate from arrow_down behind arrowDown. The two fields
   * always refer to distinct lookups and may refer to different views.
   */
  @NonNull
  public final ImageView arrowDown1;

  @NonNull
  public final GhtkTextView avaiProductNumberDiffTv;

  @NonNull
  public final GhtkTextView avaiProductNumberTv;

  @NonNull
  public final LinearLayout btnFilterProduct;

  @NonNull
  public final RelativeLayout btnGchat;

  @NonNull
  public final RelativeLayout chat;

  /**
   * Holds the TableView from the evrencoskun tableview library that bind found under
   * content_tableview. Any adapter or listener setup is left to the caller; this class only stores
   * the reference.
   */
  @NonNull
  public final TableView contentTableview;

  @NonNull
  public final GhtkTextView countExportBillSmallTv;

  @NonNull
  public final GhtkTextView countExportBillTv;

  @NonNull
  public final GhtkTextView countFilterChangeTv;

  @NonNull
  public final GhtkTextView countFilterTv;

  @NonNull
  public final GhtkTextView countImportBillSmallTv;

  @NonNull
  public final GhtkTextView countImportBillTv;

  @NonNull
  public final ConstraintLayout deliverringCl;

  @NonNull
  public final GhtkTextView exportDeliveryIncreased;

  @NonNull
  public final GhtkTextView exportDeliveryQuantity;

  @NonNull
  public final ConstraintLayout exportDeliveryView;

  @NonNull
  public final GhtkTextView filerTypeBillsTv;

  @NonNull
  public final ImageView icRightDeliverring;

  @NonNull
  public final ImageView icRightExDelivery;

  @NonNull
  public final ImageView icRightExDraft;

  @NonNull
  public final ImageView icRightPartialRefundNumber;

  @NonNull
  public final ImageView icRightReturned;

  @NonNull
  public final ImageView icRightStation;

  @NonNull
  public final ImageView icRightToOrder;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ConstraintLayout inStockView;

  @NonNull
  public final ConstraintLayout inputActionView;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final LinearLayout leftActionView;

  /**
   * Typed as plain View, so any view class in the layout under this ID is accepted by bind.
   * Callers get only the View API unless they cast it themselves. scrollBarView,
   * shadowVerticalLine and shadowVerticalLineNormal follow the same rule.
   */
  @NonNull
  public final View lineHeaderListProductsV;

  /**
   * The RecyclerView found under list_circulation_bill_rv. No layout manager or adapter is
   * attached here, so the caller must set both before it shows any items.
   */
  @NonNull
  public final RecyclerView listCirculationBillRv;

  @NonNull
  public final LinearLayout listProductLl;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout lnLoadingProducts;

  @NonNull
  public final GhtkTextView newDeliverringDifferen;

  @NonNull
  public final GhtkTextView newDeliverringTv;

  @NonNull
  public final ConstraintLayout partialRefundNumberCl;

  @NonNull
  public final GhtkTextView partialRefundNumberDifferen;

  @NonNull
  public final GhtkTextView partialRefundNumberTv;

  @NonNull
  public final ConstraintLayout productManagerLl;

  @NonNull
  public final GhtkTextView productToOrderDiffTv;

  @NonNull
  public final GhtkTextView productToOrderTv;

  /**
   * Holds the SmartRefreshLayout from the com.bradenex.smartrefresh package. Like every other
   * field, it is stored exactly as found, with no listeners or configuration applied by this
   * class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout returnedCl;

  @NonNull
  public final GhtkTextView returnedDifferen;

  @NonNull
  public final GhtkTextView returnedTv;

  @NonNull
  public final RelativeLayout rightActionView;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final LinearLayout rlPickTimeHistory;

  @NonNull
  public final View scrollBarView;

  /**
   * Typed as the androidx NestedScrollView, so nested-scrolling calls on it need no cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView selectionAnchorOperationTv;

  @NonNull
  public final GhtkTextView selectionAnchorProductTv;

  @NonNull
  public final GhtkTextView selectionTv;

  @NonNull
  public final View shadowVerticalLine;

  @NonNull
  public final View shadowVerticalLineNormal;

  /**
   * shimmerLayout and shimmerLayoutProduct come from two separate IDs, shimmerLayout and
   * shimmerLayoutProduct. They are two independent ShimmerFrameLayout instances, so starting or
   * stopping one does not affect the other.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutProduct;

  @NonNull
  public final GhtkTextView timePickedTv;

  @NonNull
  public final GhtkTextView titleFilterTv;

  @NonNull
  public final ConstraintLayout toOrderView;

  @NonNull
  public final GhtkTextView totalImportProductDiffTv;

  @NonNull
  public final GhtkTextView totalImportProductTv;

  @NonNull
  public final GhtkTextView tvNoBills;

  @NonNull
  public final GhtkTextView tvNoProducts;

  @NonNull
  public final GhtkTextView tvPickTimeHistory;

  @NonNull
  public final GhtkTextView uncountReadChat;

  @NonNull
  public final RelativeLayout uncountReadGchatRl;

  @NonNull
  public final RelativeLayout uncountReadRl;

  /**
   * The last field. The constructor parameters and the argument list in bind end with this same
   * view, and all three lists follow one order that must stay in step.
   */
  @NonNull
  public final LinearLayout warehouseManagerLl;

  /**
   * Private, so bind is the only way to build an instance, and that path guarantees that every
   * argument is non-null. Several parameters share a type, for example many GhtkTextView and
   * ImageView values in a row. Swapping two of them here or in the call in bind would still
   * compile but would wire a field to the wrong view.
   */
  private PFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionFilerBillsRl, @NonNull LinearLayout actionPickTimeRl,
      @NonNull RelativeLayout actionSelectFuncionCv, @NonNull RelativeLayout actionShowSettingFilterLl,
      @NonNull GhtkTextView addPackageTv, @NonNull ImageView addProduct, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrow, @NonNull ImageView arrowDown, @NonNull ImageView arrowDown1,
      @NonNull GhtkTextView avaiProductNumberDiffTv, @NonNull GhtkTextView avaiProductNumberTv,
      @NonNull LinearLayout btnFilterProduct, @NonNull RelativeLayout btnGchat,
      @NonNull RelativeLayout chat, @NonNull TableView contentTableview,
      @NonNull GhtkTextView countExportBillSmallTv, @NonNull GhtkTextView countExportBillTv,
      @NonNull GhtkTextView countFilterChangeTv, @NonNull GhtkTextView countFilterTv,
      @NonNull GhtkTextView countImportBillSmallTv, @NonNull GhtkTextView countImportBillTv,
      @NonNull ConstraintLayout deliverringCl, @NonNull GhtkTextView exportDeliveryIncreased,
      @NonNull GhtkTextView exportDeliveryQuantity, @NonNull ConstraintLayout exportDeliveryView,
      @NonNull GhtkTextView filerTypeBillsTv, @NonNull ImageView icRightDeliverring,
      @NonNull ImageView icRightExDelivery, @NonNull ImageView icRightExDraft,
      @NonNull ImageView icRightPartialRefundNumber, @NonNull ImageView icRightReturned,
      @NonNull ImageView icRightStation, @NonNull ImageView icRightToOrder, @NonNull ImageView imgChat,
      @NonNull ImageView imvLoading, @NonNull ConstraintLayout inStockView,
      @NonNull ConstraintLayout inputActionView, @NonNull ImageView ivAddProduct, @NonNull ImageView ivIn,
      @NonNull ImageView ivOut, @NonNull LinearLayout leftActionView,
      @NonNull View lineHeaderListProductsV, @NonNull RecyclerView listCirculationBillRv,
      @NonNull LinearLayout listProductLl, @NonNull LinearLayout lnLoading,
      @NonNull LinearLayout lnLoadingProducts, @NonNull GhtkTextView newDeliverringDifferen,
      @NonNull GhtkTextView newDeliverringTv, @NonNull ConstraintLayout partialRefundNumberCl,
      @NonNull GhtkTextView partialRefundNumberDifferen, @NonNull GhtkTextView partialRefundNumberTv,
      @NonNull ConstraintLayout productManagerLl, @NonNull GhtkTextView productToOrderDiffTv,
      @NonNull GhtkTextView productToOrderTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout returnedCl, @NonNull GhtkTextView returnedDifferen,
      @NonNull GhtkTextView returnedTv, @NonNull RelativeLayout rightActionView,
      @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlOut,
      @NonNull LinearLayout rlPickTimeHistory, @NonNull View scrollBarView,
      @NonNull NestedScrollView scrollView, @NonNull GhtkTextView selectionAnchorOperationTv,
      @NonNull GhtkTextView selectionAnchorProductTv, @NonNull GhtkTextView selectionTv,
      @NonNull View shadowVerticalLine, @NonNull View shadowVerticalLineNormal,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShimmerFrameLayout shimmerLayoutProduct,
      @NonNull GhtkTextView timePickedTv, @NonNull GhtkTextView titleFilterTv,
      @NonNull ConstraintLayout toOrderView, @NonNull GhtkTextView totalImportProductDiffTv,
      @NonNull GhtkTextView totalImportProductTv, @NonNull GhtkTextView tvNoBills,
      @NonNull GhtkTextView tvNoProducts, @NonNull GhtkTextView tvPickTimeHistory,
      @NonNull GhtkTextView uncountReadChat, @NonNull RelativeLayout uncountReadGchatRl,
      @NonNull RelativeLayout uncountReadRl, @NonNull LinearLayout warehouseManagerLl) {
    // Plain assignments with no validation. Correctness rests entirely on bind having checked each
    // view and passing them in declaration order.
    this.rootView = rootView;
    this.actionFilerBillsRl = actionFilerBillsRl;
    this.actionPickTimeRl = actionPickTimeRl;
    this.actionSelectFuncionCv = actionSelectFuncionCv;
    this.actionShowSettingFilterLl = actionShowSettingFilterLl;
    this.addPackageTv = addPackageTv;
    this.addProduct = addProduct;
    this.appBar = appBar;
    this.arrow = arrow;
    this.arrowDown = arrowDown;
    this.arrowDown1 = arrowDown1;
    this.avaiProductNumberDiffTv = avaiProductNumberDiffTv;
    this.avaiProductNumberTv = avaiProductNumberTv;
    this.btnFilterProduct = btnFilterProduct;
    this.btnGchat = btnGchat;
    this.chat = chat;
    this.contentTableview = contentTableview;
    this.countExportBillSmallTv = countExportBillSmallTv;
    this.countExportBillTv = countExportBillTv;
    this.countFilterChangeTv = countFilterChangeTv;
    this.countFilterTv = countFilterTv;
    this.countImportBillSmallTv = countImportBillSmallTv;
    this.countImportBillTv = countImportBillTv;
    this.deliverringCl = deliverringCl;
    this.exportDeliveryIncreased = exportDeliveryIncreased;
    this.exportDeliveryQuantity = exportDeliveryQuantity;
    this.exportDeliveryView = exportDeliveryView;
    this.filerTypeBillsTv = filerTypeBillsTv;
    this.icRightDeliverring = icRightDeliverring;
    this.icRightExDelivery = icRightExDelivery;
    this.icRightExDraft = icRightExDraft;
    this.icRightPartialRefundNumber = icRightPartialRefundNumber;
    this.icRightReturned = icRightReturned;
    this.icRightStation = icRightStation;
    this.icRightToOrder = icRightToOrder;
    this.imgChat = imgChat;
    this.imvLoading = imvLoading;
    this.inStockView = inStockView;
    this.inputActionView = inputActionView;
    this.ivAddProduct = ivAddProduct;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.leftActionView = leftActionView;
    this.lineHeaderListProductsV = lineHeaderListProductsV;
    this.listCirculationBillRv = listCirculationBillRv;
    this.listProductLl = listProductLl;
    this.lnLoading = lnLoading;
    this.lnLoadingProducts = lnLoadingProducts;
    this.newDeliverringDifferen = newDeliverringDifferen;
    this.newDeliverringTv = newDeliverringTv;
    this.partialRefundNumberCl = partialRefundNumberCl;
    this.partialRefundNumberDifferen = partialRefundNumberDifferen;
    this.partialRefundNumberTv = partialRefundNumberTv;
    this.productManagerLl = productManagerLl;
    this.productToOrderDiffTv = productToOrderDiffTv;
    this.productToOrderTv = productToOrderTv;
    this.refreshLayout = refreshLayout;
    this.returnedCl = returnedCl;
    this.returnedDifferen = returnedDifferen;
    this.returnedTv = returnedTv;
    this.rightActionView = rightActionView;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.rlPickTimeHistory = rlPickTimeHistory;
    this.scrollBarView = scrollBarView;
    this.scrollView = scrollView;
    this.selectionAnchorOperationTv = selectionAnchorOperationTv;
    this.selectionAnchorProductTv = selectionAnchorProductTv;
    this.selectionTv = selectionTv;
    this.shadowVerticalLine = shadowVerticalLine;
    this.shadowVerticalLineNormal = shadowVerticalLineNormal;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutProduct = shimmerLayoutProduct;
    this.timePickedTv = timePickedTv;
    this.titleFilterTv = titleFilterTv;
    this.toOrderView = toOrderView;
    this.totalImportProductDiffTv = totalImportProductDiffTv;
    this.totalImportProductTv = totalImportProductTv;
    this.tvNoBills = tvNoBills;
    this.tvNoProducts = tvNoProducts;
    this.tvPickTimeHistory = tvPickTimeHistory;
    this.uncountReadChat = uncountReadChat;
    this.uncountReadGchatRl = uncountReadGchatRl;
    this.uncountReadRl = uncountReadRl;
    this.warehouseManagerLl = warehouseManagerLl;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the outermost view of the layout, the same
   * object that was passed to bind or produced by inflate, never a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from, so the layout_ attributes on the layout's outermost element are not
   * applied until the root is added to a container.
   */
  @NonNull
  public static PFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with parent null and attachToParent false. Because
    // attach is false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root. attachToParent decides
   * whether the root is also added to it. Passing true with a null parent throws a
   * NullPointerException at the addView call, before any binding happens.
   */
  @NonNull
  public static PFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller wants attachment. With true,
    // inflate would return the parent, not the inflated layout, and bind would then search the
    // parent and cast it to LinearLayout. Passing false keeps root as the layout's own top view
    // while still using parent for its layout params.
    View root = inflater.inflate(R.layout.p_fragment_home, parent, false);
    // Attaching by hand after inflation gives the same end state as letting LayoutInflater attach,
    // but keeps the returned reference on the new root.
    if (attachToParent) {
      // Runs before bind, so the root is already in the parent when the fields are filled. The
      // order does not change the result, because every lookup searches only inside root.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind. If attachToParent
    // was true, the root stays added to parent even when that exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout, whether it came from inflate or from elsewhere.
   * rootView must be the LinearLayout at the top of the layout, and every ID listed below must
   * exist somewhere beneath it.
   */
  @NonNull
  public static PFragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the code after the block can report it.
    int id;
    // The labeled block acts as a single exit for all lookup failures. A break from any null check
    // skips the constructor call and lands on the error path after the block. If no lookup fails,
    // the return inside the block is taken and the error path is never reached.
    missingId: {
      // Each step first stores the ID in id and then searches for it. That order is what lets the
      // error path report exactly the view being looked up when the search came back empty.
      id = R.id.action_filer_bills_rl;
      // The generic lookup searches the root's descendants for the ID, and its result is cast to
      // the local's declared type on assignment. A wrongly typed view therefore fails here with a
      // ClassCastException. If the ID occurs more than once, the first match found while walking
      // the root's children in order is kept.
      LinearLayout actionFilerBillsRl = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this ID. Breaking out at once means later lookups
      // are never attempted, so only the first missing view in this sequence is ever reported.
      if (actionFilerBillsRl == null) {
        break missingId;
      }

      id = R.id.action_pick_time_rl;
      LinearLayout actionPickTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (actionPickTimeRl == null) {
        break missingId;
      }

      id = R.id.action_select_funcion_cv;
      RelativeLayout actionSelectFuncionCv = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectFuncionCv == null) {
        break missingId;
      }

      id = R.id.action_show_setting_filter_ll;
      RelativeLayout actionShowSettingFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (actionShowSettingFilterLl == null) {
        break missingId;
      }

      id = R.id.add_package_tv;
      GhtkTextView addPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (addPackageTv == null) {
        break missingId;
      }

      id = R.id.add_product;
      ImageView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      // The field name is the ID name turned into camel case. An ID that is already camel case,
      // such as appBar, keeps its spelling, while action_filer_bills_rl becomes
      // actionFilerBillsRl. Renaming an ID in the layout renames both the R constant here and the
      // field.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      // The ID arrow_down_1 maps to the field arrowDown1: underscores drop out and the trailing
      // digit stays. This is how its name stays distinct from arrow_down's arrowDown.
      id = R.id.arrow_down_1;
      ImageView arrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown1 == null) {
        break missingId;
      }

      id = R.id.avai_product_number_diff_tv;
      GhtkTextView avaiProductNumberDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiProductNumberDiffTv == null) {
        break missingId;
      }

      id = R.id.avai_product_number_tv;
      GhtkTextView avaiProductNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiProductNumberTv == null) {
        break missingId;
      }

      id = R.id.btn_filter_product;
      LinearLayout btnFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProduct == null) {
        break missingId;
      }

      id = R.id.btn_gchat;
      RelativeLayout btnGchat = ViewBindings.findChildViewById(rootView, id);
      if (btnGchat == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.content_tableview;
      TableView contentTableview = ViewBindings.findChildViewById(rootView, id);
      if (contentTableview == null) {
        break missingId;
      }

      id = R.id.count_export_bill_small_tv;
      GhtkTextView countExportBillSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (countExportBillSmallTv == null) {
        break missingId;
      }

      id = R.id.count_export_bill_tv;
      GhtkTextView countExportBillTv = ViewBindings.findChildViewById(rootView, id);
      if (countExportBillTv == null) {
        break missingId;
      }

      id = R.id.count_filter_change_tv;
      GhtkTextView countFilterChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (countFilterChangeTv == null) {
        break missingId;
      }

      id = R.id.count_filter_tv;
      GhtkTextView countFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (countFilterTv == null) {
        break missingId;
      }

      id = R.id.count_import_bill_small_tv;
      GhtkTextView countImportBillSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (countImportBillSmallTv == null) {
        break missingId;
      }

      id = R.id.count_import_bill_tv;
      GhtkTextView countImportBillTv = ViewBindings.findChildViewById(rootView, id);
      if (countImportBillTv == null) {
        break missingId;
      }

      id = R.id.deliverring_cl;
      ConstraintLayout deliverringCl = ViewBindings.findChildViewById(rootView, id);
      if (deliverringCl == null) {
        break missingId;
      }

      // The three exportDelivery IDs are already camel case in the layout, so their R constants
      // and field names match letter for letter.
      id = R.id.exportDeliveryIncreased;
      GhtkTextView exportDeliveryIncreased = ViewBindings.findChildViewById(rootView, id);
      if (exportDeliveryIncreased == null) {
        break missingId;
      }

      id = R.id.exportDeliveryQuantity;
      GhtkTextView exportDeliveryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (exportDeliveryQuantity == null) {
        break missingId;
      }

      id = R.id.exportDeliveryView;
      ConstraintLayout exportDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (exportDeliveryView == null) {
        break missingId;
      }

      id = R.id.filer_type_bills_tv;
      GhtkTextView filerTypeBillsTv = ViewBindings.findChildViewById(rootView, id);
      if (filerTypeBillsTv == null) {
        break missingId;
      }

      id = R.id.ic_right_deliverring;
      ImageView icRightDeliverring = ViewBindings.findChildViewById(rootView, id);
      if (icRightDeliverring == null) {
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

      id = R.id.ic_right_partial_refund_number;
      ImageView icRightPartialRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (icRightPartialRefundNumber == null) {
        break missingId;
      }

      id = R.id.ic_right_returned;
      ImageView icRightReturned = ViewBindings.findChildViewById(rootView, id);
      if (icRightReturned == null) {
        break missingId;
      }

      id = R.id.ic_right_station;
      ImageView icRightStation = ViewBindings.findChildViewById(rootView, id);
      if (icRightStation == null) {
        break missingId;
      }

      id = R.id.ic_right_to_order;
      ImageView icRightToOrder = ViewBindings.findChildViewById(rootView, id);
      if (icRightToOrder == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // imvLoading, like inStockView and inputActionView after it, is looked up by an ID spelled
      // exactly like its field. Each is still required, so a layout without it makes bind throw.
      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.inStockView;
      ConstraintLayout inStockView = ViewBindings.findChildViewById(rootView, id);
      if (inStockView == null) {
        break missingId;
      }

      id = R.id.inputActionView;
      ConstraintLayout inputActionView = ViewBindings.findChildViewById(rootView, id);
      if (inputActionView == null) {
        break missingId;
      }

      id = R.id.ivAddProduct;
      ImageView ivAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProduct == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.left_action_view;
      LinearLayout leftActionView = ViewBindings.findChildViewById(rootView, id);
      if (leftActionView == null) {
        break missingId;
      }

      id = R.id.line_header_list_products_v;
      View lineHeaderListProductsV = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderListProductsV == null) {
        break missingId;
      }

      id = R.id.list_circulation_bill_rv;
      RecyclerView listCirculationBillRv = ViewBindings.findChildViewById(rootView, id);
      if (listCirculationBillRv == null) {
        break missingId;
      }

      id = R.id.list_product_ll;
      LinearLayout listProductLl = ViewBindings.findChildViewById(rootView, id);
      if (listProductLl == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.lnLoadingProducts;
      LinearLayout lnLoadingProducts = ViewBindings.findChildViewById(rootView, id);
      if (lnLoadingProducts == null) {
        break missingId;
      }

      // The ID name mixes cases, new_deliverring_Differen. Camel casing still yields
      // newDeliverringDifferen, and the capital letter in the ID must be kept for the R constant
      // to resolve.
      id = R.id.new_deliverring_Differen;
      GhtkTextView newDeliverringDifferen = ViewBindings.findChildViewById(rootView, id);
      if (newDeliverringDifferen == null) {
        break missingId;
      }

      id = R.id.new_deliverring_tv;
      GhtkTextView newDeliverringTv = ViewBindings.findChildViewById(rootView, id);
      if (newDeliverringTv == null) {
        break missingId;
      }

      id = R.id.partial_refund_number_cl;
      ConstraintLayout partialRefundNumberCl = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundNumberCl == null) {
        break missingId;
      }

      id = R.id.partial_refund_number_Differen;
      GhtkTextView partialRefundNumberDifferen = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundNumberDifferen == null) {
        break missingId;
      }

      id = R.id.partial_refund_number_tv;
      GhtkTextView partialRefundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundNumberTv == null) {
        break missingId;
      }

      id = R.id.product_manager_ll;
      ConstraintLayout productManagerLl = ViewBindings.findChildViewById(rootView, id);
      if (productManagerLl == null) {
        break missingId;
      }

      id = R.id.product_to_order_diff_tv;
      GhtkTextView productToOrderDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (productToOrderDiffTv == null) {
        break missingId;
      }

      id = R.id.product_to_order_tv;
      GhtkTextView productToOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (productToOrderTv == null) {
        break missingId;
      }

      // Everything before this point has been found. A missing refreshLayout is reported under its
      // own ID even though most earlier lookups succeeded, because the failure report names only
      // the current ID.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.returned_cl;
      ConstraintLayout returnedCl = ViewBindings.findChildViewById(rootView, id);
      if (returnedCl == null) {
        break missingId;
      }

      id = R.id.returned_Differen;
      GhtkTextView returnedDifferen = ViewBindings.findChildViewById(rootView, id);
      if (returnedDifferen == null) {
        break missingId;
      }

      id = R.id.returned_tv;
      GhtkTextView returnedTv = ViewBindings.findChildViewById(rootView, id);
      if (returnedTv == null) {
        break missingId;
      }

      id = R.id.right_action_view;
      RelativeLayout rightActionView = ViewBindings.findChildViewById(rootView, id);
      if (rightActionView == null) {
        break missingId;
      }

      // rlIn and rlOut use camel-case IDs. ivIn and ivOut, looked up earlier, come from the
      // snake-case IDs iv_in and iv_out, so these pairs are four separate required lookups.
      id = R.id.rlIn;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rlOut;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.rlPickTimeHistory;
      LinearLayout rlPickTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlPickTimeHistory == null) {
        break missingId;
      }

      id = R.id.scroll_bar_view;
      View scrollBarView = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selection_anchor_operation_tv;
      GhtkTextView selectionAnchorOperationTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionAnchorOperationTv == null) {
        break missingId;
      }

      id = R.id.selection_anchor_product_tv;
      GhtkTextView selectionAnchorProductTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionAnchorProductTv == null) {
        break missingId;
      }

      id = R.id.selection_tv;
      GhtkTextView selectionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionTv == null) {
        break missingId;
      }

      id = R.id.shadow_vertical_line;
      View shadowVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowVerticalLine == null) {
        break missingId;
      }

      id = R.id.shadow_vertical_line_normal;
      View shadowVerticalLineNormal = ViewBindings.findChildViewById(rootView, id);
      if (shadowVerticalLineNormal == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutProduct;
      ShimmerFrameLayout shimmerLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutProduct == null) {
        break missingId;
      }

      id = R.id.time_picked_tv;
      GhtkTextView timePickedTv = ViewBindings.findChildViewById(rootView, id);
      if (timePickedTv == null) {
        break missingId;
      }

      id = R.id.title_filter_tv;
      GhtkTextView titleFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterTv == null) {
        break missingId;
      }

      id = R.id.toOrderView;
      ConstraintLayout toOrderView = ViewBindings.findChildViewById(rootView, id);
      if (toOrderView == null) {
        break missingId;
      }

      id = R.id.total_import_product_diff_tv;
      GhtkTextView totalImportProductDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (totalImportProductDiffTv == null) {
        break missingId;
      }

      id = R.id.total_import_product_tv;
      GhtkTextView totalImportProductTv = ViewBindings.findChildViewById(rootView, id);
      if (totalImportProductTv == null) {
        break missingId;
      }

      id = R.id.tvNoBills;
      GhtkTextView tvNoBills = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBills == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      GhtkTextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      id = R.id.tvPickTimeHistory;
      GhtkTextView tvPickTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeHistory == null) {
        break missingId;
      }

      id = R.id.uncount_read_chat;
      GhtkTextView uncountReadChat = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadChat == null) {
        break missingId;
      }

      id = R.id.uncount_read_gchat_rl;
      RelativeLayout uncountReadGchatRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadGchatRl == null) {
        break missingId;
      }

      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      // The final lookup. Passing its null check means the whole sequence succeeded and control
      // falls through to the constructor call, the only normal exit of the block.
      id = R.id.warehouse_manager_ll;
      LinearLayout warehouseManagerLl = ViewBindings.findChildViewById(rootView, id);
      if (warehouseManagerLl == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. If the layout's outermost element is another class, this
      // throws a ClassCastException even though all child lookups succeeded. The arguments follow
      // the constructor's parameter order exactly, and that order must be kept when views are
      // added or removed.
      return new PFragmentHomeBinding((LinearLayout) rootView, actionFilerBillsRl, actionPickTimeRl,
          actionSelectFuncionCv, actionShowSettingFilterLl, addPackageTv, addProduct, appBar,
          arrow, arrowDown, arrowDown1, avaiProductNumberDiffTv, avaiProductNumberTv,
          btnFilterProduct, btnGchat, chat, contentTableview, countExportBillSmallTv,
          countExportBillTv, countFilterChangeTv, countFilterTv, countImportBillSmallTv,
          countImportBillTv, deliverringCl, exportDeliveryIncreased, exportDeliveryQuantity,
          exportDeliveryView, filerTypeBillsTv, icRightDeliverring, icRightExDelivery,
          icRightExDraft, icRightPartialRefundNumber, icRightReturned, icRightStation,
          icRightToOrder, imgChat, imvLoading, inStockView, inputActionView, ivAddProduct, ivIn,
          ivOut, leftActionView, lineHeaderListProductsV, listCirculationBillRv, listProductLl,
          lnLoading, lnLoadingProducts, newDeliverringDifferen, newDeliverringTv,
          partialRefundNumberCl, partialRefundNumberDifferen, partialRefundNumberTv,
          productManagerLl, productToOrderDiffTv, productToOrderTv, refreshLayout, returnedCl,
          returnedDifferen, returnedTv, rightActionView, rlIn, rlOut, rlPickTimeHistory,
          scrollBarView, scrollView, selectionAnchorOperationTv, selectionAnchorProductTv,
          selectionTv, shadowVerticalLine, shadowVerticalLineNormal, shimmerLayout,
          shimmerLayoutProduct, timePickedTv, titleFilterTv, toOrderView, totalImportProductDiffTv,
          totalImportProductTv, tvNoBills, tvNoProducts, tvPickTimeHistory, uncountReadChat,
          uncountReadGchatRl, uncountReadRl, warehouseManagerLl);
    }
    // Reached only through a break, so id holds the ID of the first missing view. For example, if
    // no descendant has R.id.arrow, the steps for action_filer_bills_rl through arrow_down_1
    // before it succeed. The search for arrow returns null, and getResourceName gives a name of
    // the form package:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not an exception specific to layouts, with a message such as
    // Missing required view with ID: package:id/arrow. Callers catching exceptions around inflate
    // or bind must expect this type, and no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
