/*
 * Binds the p_fragment_import layout to typed references so callers can reach its app bar, search
 * row, name input, loading spinner, refreshable product RecyclerView and submit area without
 * repeated lookups. Both inflate methods end in bind, and callers holding an existing root can
 * call bind directly. bind finds every required child by id and then calls the private
 * constructor, which only stores what it is given. The object keeps no other state, and every
 * field points into the single view tree whose top view getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Every field is final and set once, so an instance stays tied to the tree it was built from; each
 * call to bind or inflate returns a new instance.
 */
public final class PFragmentImportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final GhtkTextView countPickOrdersTv;

  @NonNull
  public final GhtkEditText createOrderEtName;

  @NonNull
  public final ImageView dropdownIv1;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LoadingSpinView icLoadingLs;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RelativeLayout iconSearchRl;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final RelativeLayout rlDich;

  @NonNull
  public final RelativeLayout rlKhoDich;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final GhtkTextView tvAddressDic;

  @NonNull
  public final GhtkTextView tvKhoDich;

  @NonNull
  public final LinearLayout tvNote;

  @NonNull
  public final GhtkTextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself validates nothing.
   */
  private PFragmentImportBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView clearName, @NonNull GhtkTextView countPickOrdersTv,
      @NonNull GhtkEditText createOrderEtName, @NonNull ImageView dropdownIv1,
      @NonNull RelativeLayout header, @NonNull LoadingSpinView icLoadingLs,
      @NonNull ImageView icSearch, @NonNull RelativeLayout iconSearchRl,
      @NonNull RelativeLayout ivClose, @NonNull RecyclerView productsRv,
      @NonNull RelativeLayout rlDich, @NonNull RelativeLayout rlKhoDich,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSubmit,
      @NonNull SmartRefreshLayout swipeRefreshView, @NonNull GhtkTextView tvAddressDic,
      @NonNull GhtkTextView tvKhoDich, @NonNull LinearLayout tvNote,
      @NonNull GhtkTextView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clearName = clearName;
    this.countPickOrdersTv = countPickOrdersTv;
    this.createOrderEtName = createOrderEtName;
    this.dropdownIv1 = dropdownIv1;
    this.header = header;
    this.icLoadingLs = icLoadingLs;
    this.icSearch = icSearch;
    this.iconSearchRl = iconSearchRl;
    this.ivClose = ivClose;
    this.productsRv = productsRv;
    this.rlDich = rlDich;
    this.rlKhoDich = rlKhoDich;
    this.rlSearch = rlSearch;
    this.rlSubmit = rlSubmit;
    this.swipeRefreshView = swipeRefreshView;
    this.tvAddressDic = tvAddressDic;
    this.tvKhoDich = tvKhoDich;
    this.tvNote = tvNote;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the tree to attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root, and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static PFragmentImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params that fit the
    // parent's type from the root's layout attributes, while returning the inflated root instead
    // of the parent.
    View root = inflater.inflate(R.layout.p_fragment_import, parent, false);
    // When attachToParent is true the caller must supply a parent; the root is appended as its
    // last child before bind runs, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first absent one; for example, if appBar
   * and clearName are found but count_pick_orders_tv is not, id still holds that id when the block
   * is left, the exception names it, and the later ids are never checked.
   */
  @NonNull
  public static PFragmentImportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw; the
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches inside rootView and returns null when no view has the id;
      // assigning the result to a typed local means a view with the right id but another class
      // fails with ClassCastException here rather than being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.count_pick_orders_tv;
      GhtkTextView countPickOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (countPickOrdersTv == null) {
        break missingId;
      }

      id = R.id.create_order_et_name;
      GhtkEditText createOrderEtName = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtName == null) {
        break missingId;
      }

      id = R.id.dropdown_iv1;
      ImageView dropdownIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv1 == null) {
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

      id = R.id.iv_close;
      RelativeLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.products_rv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.rlDich;
      RelativeLayout rlDich = ViewBindings.findChildViewById(rootView, id);
      if (rlDich == null) {
        break missingId;
      }

      id = R.id.rlKhoDich;
      RelativeLayout rlKhoDich = ViewBindings.findChildViewById(rootView, id);
      if (rlKhoDich == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tvAddressDic;
      GhtkTextView tvAddressDic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDic == null) {
        break missingId;
      }

      id = R.id.tvKhoDich;
      GhtkTextView tvKhoDich = ViewBindings.findChildViewById(rootView, id);
      if (tvKhoDich == null) {
        break missingId;
      }

      id = R.id.tvNote;
      LinearLayout tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      GhtkTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the layout's top view to
      // be a RelativeLayout, which matches getRoot's return type.
      return new PFragmentImportBinding((RelativeLayout) rootView, appBar, clearName,
          countPickOrdersTv, createOrderEtName, dropdownIv1, header, icLoadingLs, icSearch,
          iconSearchRl, ivClose, productsRv, rlDich, rlKhoDich, rlSearch, rlSubmit, swipeRefreshView,
          tvAddressDic, tvKhoDich, tvNote, tvSearch);
    }
    // Turns the numeric id of the first missing view into its full resource name so the message is
    // readable; getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the absent view at bind time instead of leaving a null in a field that
    // is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
