/*
 * Binds the R.layout.p_fragment_create_export_circulation_bill view tree to seventeen typed child
 * references plus its RelativeLayout root. inflate creates the tree, optionally adds it to a
 * parent, and always finishes by calling bind. bind resolves each child by id in a fixed order and
 * builds the instance through the private constructor only when all seventeen are present. A
 * missing child stops binding at the first absent id and throws a NullPointerException naming it.
 * The fields are public and final, so callers read the views directly and cannot swap them after
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class PFragmentCreateExportCirculationBillBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared field types fix what bind accepts. actionBackIv is typed RelativeLayout here, so
   * the layout must use that class, or a subclass, for this id.
   */
  @NonNull
  public final RelativeLayout actionBackIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LoadingSpinView icLoadingLs;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RelativeLayout iconSearchRl;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final LinearLayout rlProductDetail;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final GhtkTextView tvConfirmExportProduct;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvSearch;

  /**
   * Takes the root and all children in field order and only assigns them; it does no lookup or
   * validation of its own, and bind supplies non-null arguments.
   */
  private PFragmentCreateExportCirculationBillBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBackIv, @NonNull AppBarLayout appBar,
      @NonNull ImageView clearName, @NonNull GhtkEditText edtSearch, @NonNull RelativeLayout header,
      @NonNull LoadingSpinView icLoadingLs, @NonNull ImageView icSearch,
      @NonNull RelativeLayout iconSearchRl, @NonNull LinearLayout lnBottom,
      @NonNull RecyclerView productsRv, @NonNull LinearLayout rlProductDetail,
      @NonNull RelativeLayout rlSearch, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout swipeRefreshView,
      @NonNull GhtkTextView tvConfirmExportProduct, @NonNull GhtkTextView tvNote,
      @NonNull GhtkTextView tvSearch) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.appBar = appBar;
    this.clearName = clearName;
    this.edtSearch = edtSearch;
    this.header = header;
    this.icLoadingLs = icLoadingLs;
    this.icSearch = icSearch;
    this.iconSearchRl = iconSearchRl;
    this.lnBottom = lnBottom;
    this.productsRv = productsRv;
    this.rlProductDetail = rlProductDetail;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.swipeRefreshView = swipeRefreshView;
    this.tvConfirmExportProduct = tvConfirmExportProduct;
    this.tvNote = tvNote;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment. The root then gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static PFragmentCreateExportCirculationBillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentCreateExportCirculationBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the returned view is the layout root itself
    // rather than the parent. It is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.p_fragment_create_export_circulation_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentCreateExportCirculationBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic, and assigning its result to a typed local adds a cast. A
      // view that has the right id but an incompatible class throws ClassCastException instead of
      // reaching the null check.
      id = R.id.action_back_iv;
      RelativeLayout actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_loading_ls;
      LoadingSpinView icLoadingLs = ViewBindings.findChildViewById(rootView, id);
      if (icLoadingLs == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.icon_search_rl;
      RelativeLayout iconSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchRl == null) {
        break missingId;
      }

      // Checks stay in this order, so only the first missing view is reported. For example, with
      // both ln_bottom and tvNote absent, the message names ln_bottom.
      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.products_rv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.rl_product_detail;
      LinearLayout rlProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetail == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_export_product;
      GhtkTextView tvConfirmExportProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExportProduct == null) {
        break missingId;
      }

      id = R.id.tvNote;
      GhtkTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      GhtkTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a RelativeLayout; any other root
      // throws ClassCastException.
      return new PFragmentCreateExportCirculationBillBinding((RelativeLayout) rootView, actionBackIv,
          appBar, clearName, edtSearch, header, icLoadingLs, icSearch, iconSearchRl, lnBottom,
          productsRv, rlProductDetail, rlSearch, scrollView, swipeRefreshView,
          tvConfirmExportProduct, tvNote, tvSearch);
    }
    // Runs only after a break, with id left at the failed lookup. That id is converted to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
