/*
 * Turns the p_fragment_import_action layout into one object that holds a typed, non-null reference
 * to each child view the code needs, plus the root ConstraintLayout. Control runs one way: either
 * inflate overload inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each id in a fixed order and either calls the private constructor with every
 * view found or throws naming the first id it could not find. All fields are final and set once,
 * so a binding never changes after it is built.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, directly or through inflate, so a caller holding one can rely on
 * every public view field being non-null.
 */
public final class PFragmentImportActionBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout, and is reached from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionConfirmBillRl;

  @NonNull
  public final GhtkTextView actionCreateBillNote;

  @NonNull
  public final LinearLayout actionSearchLl;

  @NonNull
  public final LinearLayout actionsWithOrder;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnFilterProduct;

  @NonNull
  public final GhtkCheckBox checkAllCb;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GhtkTextView countPickOrdersTv;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout filterChannelRl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final GhtkTextView labelOrderTv;

  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout lnLoading;

  /**
   * This field holds the view with id parent inside the layout; it has nothing to do with the
   * ViewGroup parent argument of inflate.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView reportMissingTv;

  @NonNull
  public final RelativeLayout rlActionBackIv;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final LinearLayout rlSubmit;

  @NonNull
  public final RecyclerView rvImportProduct;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView showActionsOrdersIv;

  @NonNull
  public final GhtkTextView textCancelSearch;

  @NonNull
  public final GhtkTextView textViewNewMsg;

  @NonNull
  public final GhtkTextView titleBillNameTv;

  @NonNull
  public final GhtkTextView titleCountPackage;

  @NonNull
  public final GhtkTextView titleSearch;

  @NonNull
  public final GhtkTextView tvNoOrder;

  @NonNull
  public final LinearLayout viewNewMsg;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewUnSearch;

  private PFragmentImportActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionConfirmBillRl, @NonNull GhtkTextView actionCreateBillNote,
      @NonNull LinearLayout actionSearchLl, @NonNull LinearLayout actionsWithOrder,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnFilterProduct,
      @NonNull GhtkCheckBox checkAllCb, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull GhtkTextView countPickOrdersTv, @NonNull EditText edtSearch,
      @NonNull RelativeLayout filterChannelRl, @NonNull RelativeLayout header,
      @NonNull ImageView imageClearTextSearch, @NonNull ImageView imvSearch,
      @NonNull GhtkTextView labelOrderTv, @NonNull View line, @NonNull View lineView,
      @NonNull LinearLayout lnLoading, @NonNull CoordinatorLayout parent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull GhtkTextView reportMissingTv,
      @NonNull RelativeLayout rlActionBackIv, @NonNull RelativeLayout rlStatus,
      @NonNull LinearLayout rlSubmit, @NonNull RecyclerView rvImportProduct,
      @NonNull RelativeLayout searchView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ImageView showActionsOrdersIv, @NonNull GhtkTextView textCancelSearch,
      @NonNull GhtkTextView textViewNewMsg, @NonNull GhtkTextView titleBillNameTv,
      @NonNull GhtkTextView titleCountPackage, @NonNull GhtkTextView titleSearch,
      @NonNull GhtkTextView tvNoOrder, @NonNull LinearLayout viewNewMsg,
      @NonNull LinearLayout viewSearch, @NonNull LinearLayout viewUnSearch) {
    // Plain assignments with no checks or copies; each field refers to the live view in the
    // inflated tree, not a snapshot.
    this.rootView = rootView;
    this.actionConfirmBillRl = actionConfirmBillRl;
    this.actionCreateBillNote = actionCreateBillNote;
    this.actionSearchLl = actionSearchLl;
    this.actionsWithOrder = actionsWithOrder;
    this.appBar = appBar;
    this.btnFilterProduct = btnFilterProduct;
    this.checkAllCb = checkAllCb;
    this.collapsingToolbar = collapsingToolbar;
    this.countPickOrdersTv = countPickOrdersTv;
    this.edtSearch = edtSearch;
    this.filterChannelRl = filterChannelRl;
    this.header = header;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvSearch = imvSearch;
    this.labelOrderTv = labelOrderTv;
    this.line = line;
    this.lineView = lineView;
    this.lnLoading = lnLoading;
    this.parent = parent;
    this.refreshLayout = refreshLayout;
    this.reportMissingTv = reportMissingTv;
    this.rlActionBackIv = rlActionBackIv;
    this.rlStatus = rlStatus;
    this.rlSubmit = rlSubmit;
    this.rvImportProduct = rvImportProduct;
    this.searchView = searchView;
    this.shimmerLayout = shimmerLayout;
    this.showActionsOrdersIv = showActionsOrdersIv;
    this.textCancelSearch = textCancelSearch;
    this.textViewNewMsg = textViewNewMsg;
    this.titleBillNameTv = titleBillNameTv;
    this.titleCountPackage = titleCountPackage;
    this.titleSearch = titleSearch;
    this.tvNoOrder = tvNoOrder;
    this.viewNewMsg = viewNewMsg;
    this.viewSearch = viewSearch;
    this.viewUnSearch = viewUnSearch;
  }

  /**
   * Returns the same root instance on every call, which is what a fragment would return as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the returned root is not in any hierarchy yet
   * and the caller must add it somewhere. With no parent, the layout parameters declared on the
   * layout's root element are not applied.
   */
  @NonNull
  public static PFragmentImportActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentImportActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the inflated view when attaching, so this keeps root pointing
    // at the layout's own root. The parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.p_fragment_import_action, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent the addView call
    // throws NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so in both paths the lookups run on the same root view
    // that the binding will hold.
    return bind(root);
  }

  /**
   * Can also be called on a root that was inflated elsewhere. It searches the views under rootView
   * for each required id. The first id with no match ends the search and causes a
   * NullPointerException, so either a complete binding comes back or nothing does.
   */
  @NonNull
  public static PFragmentImportActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // below. Because of that jump, id still holds the one id that was not found.
    missingId: {
      // Lookups run in the same order as the fields, and the first failure wins. For example, if
      // both header and line were absent, the exception would name header, because its lookup
      // comes first.
      id = R.id.action_confirm_bill_rl;
      RelativeLayout actionConfirmBillRl = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmBillRl == null) {
        break missingId;
      }

      id = R.id.action_create_bill_note;
      GhtkTextView actionCreateBillNote = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateBillNote == null) {
        break missingId;
      }

      id = R.id.action_search_ll;
      LinearLayout actionSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchLl == null) {
        break missingId;
      }

      id = R.id.actions_with_order;
      LinearLayout actionsWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionsWithOrder == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_filter_product;
      LinearLayout btnFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProduct == null) {
        break missingId;
      }

      id = R.id.check_all_cb;
      GhtkCheckBox checkAllCb = ViewBindings.findChildViewById(rootView, id);
      if (checkAllCb == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.count_pick_orders_tv;
      GhtkTextView countPickOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (countPickOrdersTv == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      // Found under its declared type. A view with this id that is not an EditText would fail at
      // this assignment with a ClassCastException instead of the missing-view exception, and the
      // same holds for each typed lookup.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filter_channel_rl;
      RelativeLayout filterChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (filterChannelRl == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.label_order_tv;
      GhtkTextView labelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      // The local variable shares the name parent with the field it fills. It is only the view
      // found under R.id.parent.
      id = R.id.parent;
      CoordinatorLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.report_missing_tv;
      GhtkTextView reportMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (reportMissingTv == null) {
        break missingId;
      }

      id = R.id.rl_action_back_iv;
      RelativeLayout rlActionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBackIv == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      LinearLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rvImportProduct;
      // The list view is bound like every other view. Nothing here attaches an adapter or layout
      // manager, so that must happen after binding.
      RecyclerView rvImportProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvImportProduct == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The shimmer container is required like any other view. A layout variant without it cannot
      // be bound at all, even if the screen never shows the loading effect.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.show_actions_orders_iv;
      ImageView showActionsOrdersIv = ViewBindings.findChildViewById(rootView, id);
      if (showActionsOrdersIv == null) {
        break missingId;
      }

      id = R.id.textCancelSearch;
      GhtkTextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSearch == null) {
        break missingId;
      }

      id = R.id.textViewNewMsg;
      GhtkTextView textViewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewMsg == null) {
        break missingId;
      }

      id = R.id.title_bill_name_tv;
      GhtkTextView titleBillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBillNameTv == null) {
        break missingId;
      }

      id = R.id.titleCountPackage;
      GhtkTextView titleCountPackage = ViewBindings.findChildViewById(rootView, id);
      if (titleCountPackage == null) {
        break missingId;
      }

      id = R.id.titleSearch;
      GhtkTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.tvNoOrder;
      GhtkTextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = R.id.viewNewMsg;
      LinearLayout viewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMsg == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Last required lookup; only when it succeeds does control reach the constructor call.
      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout gets through every
      // lookup and then fails with a ClassCastException, not the missing-view exception.
      return new PFragmentImportActionBinding((ConstraintLayout) rootView, actionConfirmBillRl,
          actionCreateBillNote, actionSearchLl, actionsWithOrder, appBar, btnFilterProduct,
          checkAllCb, collapsingToolbar, countPickOrdersTv, edtSearch, filterChannelRl, header,
          imageClearTextSearch, imvSearch, labelOrderTv, line, lineView, lnLoading, parent,
          refreshLayout, reportMissingTv, rlActionBackIv, rlStatus, rlSubmit, rvImportProduct,
          searchView, shimmerLayout, showActionsOrdersIv, textCancelSearch, textViewNewMsg,
          titleBillNameTv, titleCountPackage, titleSearch, tvNoOrder, viewNewMsg, viewSearch,
          viewUnSearch);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry (for example,
    // a missing header view is reported as ...:id/header), so the message names the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate, so a layout missing any required id fails right
    // away at inflation instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
