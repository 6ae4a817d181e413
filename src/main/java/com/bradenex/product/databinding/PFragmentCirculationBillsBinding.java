/*
 * View binding for a circulation bills list screen whose root is a RelativeLayout. The inflate
 * overloads always inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind resolves thirty required views one by one and builds the binding only when all of
 * them exist. If any lookup fails, it reports the missing id through a NullPointerException. The
 * search bar, select-all row, header and order list all come from this single lookup pass, so
 * every public field is set together or not at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Plain holder of view references: it stores no state of its own, and each field is final and
 * assigned once in the constructor.
 */
public final class PFragmentCirculationBillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionAddAcountLl;

  @NonNull
  public final ImageView actionBackArrowIv;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final RelativeLayout actionConfirmBillRl;

  @NonNull
  public final LinearLayout actionSearchLl;

  @NonNull
  public final LinearLayout actionsWithOrder;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GhtkCheckBox checkAllCb;

  @NonNull
  public final GhtkTextView countPickOrdersTv;

  /**
   * Declared as EditText, so any EditText subclass with this id satisfies the lookup.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvSearch;

  /**
   * These three separators are typed as plain View, so their lookups can only fail on absence,
   * never on type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViews;

  /**
   * The list view is exposed as a bare RecyclerView; adapters and layout managers are attached
   * elsewhere, not by this binding.
   */
  @NonNull
  public final RecyclerView listOrderRv;

  @NonNull
  public final RelativeLayout optionView;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final ImageView showActionsOrdersIv;

  @NonNull
  public final LinearLayout tabHeaderLl;

  @NonNull
  public final GhtkTextView textCancelSearch;

  @NonNull
  public final GhtkTextView titleBillNameTv;

  @NonNull
  public final GhtkTextView titleSearch;

  @NonNull
  public final GhtkTextView tvAmountProduct;

  @NonNull
  public final GhtkButton txtAddRule;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewSelectAllLl;

  @NonNull
  public final LinearLayout viewUnSearch;

  /**
   * Private; bind passes the views in this exact parameter order, so adding a field means changing
   * both the signature and the bind call.
   */
  private PFragmentCirculationBillsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionAddAcountLl, @NonNull ImageView actionBackArrowIv,
      @NonNull ImageView actionBackIv, @NonNull RelativeLayout actionConfirmBillRl,
      @NonNull LinearLayout actionSearchLl, @NonNull LinearLayout actionsWithOrder,
      @NonNull AppBarLayout appBar, @NonNull GhtkCheckBox checkAllCb,
      @NonNull GhtkTextView countPickOrdersTv, @NonNull EditText edtSearch,
      @NonNull RelativeLayout headerRl, @NonNull ImageView imageClearTextSearch,
      @NonNull ImageView imvSearch, @NonNull View line, @NonNull View lineView,
      @NonNull View lineViews, @NonNull RecyclerView listOrderRv, @NonNull RelativeLayout optionView,
      @NonNull RelativeLayout searchView, @NonNull ImageView showActionsOrdersIv,
      @NonNull LinearLayout tabHeaderLl, @NonNull GhtkTextView textCancelSearch,
      @NonNull GhtkTextView titleBillNameTv, @NonNull GhtkTextView titleSearch,
      @NonNull GhtkTextView tvAmountProduct, @NonNull GhtkButton txtAddRule,
      @NonNull LinearLayout viewSearch, @NonNull RelativeLayout viewSelectAllLl,
      @NonNull LinearLayout viewUnSearch) {
    this.rootView = rootView;
    this.actionAddAcountLl = actionAddAcountLl;
    this.actionBackArrowIv = actionBackArrowIv;
    this.actionBackIv = actionBackIv;
    this.actionConfirmBillRl = actionConfirmBillRl;
    this.actionSearchLl = actionSearchLl;
    this.actionsWithOrder = actionsWithOrder;
    this.appBar = appBar;
    this.checkAllCb = checkAllCb;
    this.countPickOrdersTv = countPickOrdersTv;
    this.edtSearch = edtSearch;
    this.headerRl = headerRl;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvSearch = imvSearch;
    this.line = line;
    this.lineView = lineView;
    this.lineViews = lineViews;
    this.listOrderRv = listOrderRv;
    this.optionView = optionView;
    this.searchView = searchView;
    this.showActionsOrdersIv = showActionsOrdersIv;
    this.tabHeaderLl = tabHeaderLl;
    this.textCancelSearch = textCancelSearch;
    this.titleBillNameTv = titleBillNameTv;
    this.titleSearch = titleSearch;
    this.tvAmountProduct = tvAmountProduct;
    this.txtAddRule = txtAddRule;
    this.viewSearch = viewSearch;
    this.viewSelectAllLl = viewSelectAllLl;
    this.viewUnSearch = viewUnSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentCirculationBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root whose layout_
    // attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentCirculationBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.p_fragment_circulation_bills, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the layout root; this branch requires a non-null
      // parent, or addView is called on null.
      parent.addView(root);
    }
    // The same checks apply whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static PFragmentCirculationBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the failed
    // lookup; falling through to the return means all thirty views exist.
    missingId: {
      // The lookup order sets which id is reported when several are missing: a layout lacking both
      // action_add_acount_ll and appBar reports action_add_acount_ll.
      id = R.id.action_add_acount_ll;
      // Each result is cast to the declared type at assignment, so a view with the right id but
      // the wrong class throws ClassCastException instead of being treated as missing.
      LinearLayout actionAddAcountLl = ViewBindings.findChildViewById(rootView, id);
      if (actionAddAcountLl == null) {
        break missingId;
      }

      id = R.id.action_back_arrow_iv;
      ImageView actionBackArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackArrowIv == null) {
        break missingId;
      }

      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.action_confirm_bill_rl;
      RelativeLayout actionConfirmBillRl = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmBillRl == null) {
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

      // Only this layout's root is searched, so other layouts using the same appBar id do not
      // interfere.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.check_all_cb;
      GhtkCheckBox checkAllCb = ViewBindings.findChildViewById(rootView, id);
      if (checkAllCb == null) {
        break missingId;
      }

      id = R.id.count_pick_orders_tv;
      GhtkTextView countPickOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (countPickOrdersTv == null) {
        break missingId;
      }

      // The search field, clear icon and cancel text are separate required lookups; if any one is
      // removed from the layout, binding fails for the whole screen, not just the search bar.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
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

      // A plain View lookup: any view carrying this id passes, whatever its class.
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

      id = R.id.line_views;
      View lineViews = ViewBindings.findChildViewById(rootView, id);
      if (lineViews == null) {
        break missingId;
      }

      id = R.id.list_order_rv;
      RecyclerView listOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (listOrderRv == null) {
        break missingId;
      }

      id = R.id.optionView;
      RelativeLayout optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.show_actions_orders_iv;
      ImageView showActionsOrdersIv = ViewBindings.findChildViewById(rootView, id);
      if (showActionsOrdersIv == null) {
        break missingId;
      }

      id = R.id.tab_header_ll;
      LinearLayout tabHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderLl == null) {
        break missingId;
      }

      id = R.id.textCancelSearch;
      GhtkTextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSearch == null) {
        break missingId;
      }

      id = R.id.title_bill_name_tv;
      GhtkTextView titleBillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBillNameTv == null) {
        break missingId;
      }

      id = R.id.titleSearch;
      GhtkTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.tv_amount_product;
      GhtkTextView tvAmountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountProduct == null) {
        break missingId;
      }

      // This lookup expects a GhtkButton; a differently typed view with this id fails at the cast
      // rather than at the null check.
      id = R.id.txtAddRule;
      GhtkButton txtAddRule = ViewBindings.findChildViewById(rootView, id);
      if (txtAddRule == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_select_all_ll;
      RelativeLayout viewSelectAllLl = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAllLl == null) {
        break missingId;
      }

      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the RelativeLayout cast can still fail if
      // the layout root type changes.
      return new PFragmentCirculationBillsBinding((RelativeLayout) rootView, actionAddAcountLl,
          actionBackArrowIv, actionBackIv, actionConfirmBillRl, actionSearchLl, actionsWithOrder,
          appBar, checkAllCb, countPickOrdersTv, edtSearch, headerRl, imageClearTextSearch,
          imvSearch, line, lineView, lineViews, listOrderRv, optionView, searchView,
          showActionsOrdersIv, tabHeaderLl, textCancelSearch, titleBillNameTv, titleSearch,
          tvAmountProduct, txtAddRule, viewSearch, viewSelectAllLl, viewUnSearch);
    }
    // getResourceName returns the full package:type/entry name for the id that failed, which makes
    // the message specific to one view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of inflate or bind, so a layout missing any required
    // view can never produce a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
