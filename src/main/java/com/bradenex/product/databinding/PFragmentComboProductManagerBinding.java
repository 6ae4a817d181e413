/*
 * Binds the R.layout.p_fragment_combo_product_manager view tree to typed references. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up nine child views by id and
 * hands them, with the root, to the private constructor. An instance therefore exists only when
 * every lookup has succeeded, so callers can read the public fields without null checks. If any
 * view is missing, binding stops with a NullPointerException that names the absent id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class PFragmentComboProductManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child references are final and set once by the constructor, and bind never passes a null one.
   */
  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final RelativeLayout actionConfirmCombosRl;

  @NonNull
  public final GhtkTextView countPickOrdersTv;

  @NonNull
  public final GhtkTextView descriptionFeatureTv;

  @NonNull
  public final GhtkTextView fragmentDialogComboDetailTitleTv;

  @NonNull
  public final AppBarLayout headerViewRl;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView listComboProdutcRv;

  /**
   * The constructor is private, so bind, after all lookups succeed, is the only path that creates
   * an instance.
   */
  private PFragmentComboProductManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull RelativeLayout actionConfirmCombosRl,
      @NonNull GhtkTextView countPickOrdersTv, @NonNull GhtkTextView descriptionFeatureTv,
      @NonNull GhtkTextView fragmentDialogComboDetailTitleTv, @NonNull AppBarLayout headerViewRl,
      @NonNull ImageView imvLoading, @NonNull View lineView,
      @NonNull RecyclerView listComboProdutcRv) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.actionConfirmCombosRl = actionConfirmCombosRl;
    this.countPickOrdersTv = countPickOrdersTv;
    this.descriptionFeatureTv = descriptionFeatureTv;
    this.fragmentDialogComboDetailTitleTv = fragmentDialogComboDetailTitleTv;
    this.headerViewRl = headerViewRl;
    this.imvLoading = imvLoading;
    this.lineView = lineView;
    this.listComboProdutcRv = listComboProdutcRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PFragmentComboProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentComboProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false and attaches by hand below. Passing the parent still lets the
    // inflater build layout params from it. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.p_fragment_combo_product_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentComboProductManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declared order. If both imvLoading and line_view are absent, the error
      // names imvLoading, because it is reached first.
      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.action_confirm_combos_rl;
      RelativeLayout actionConfirmCombosRl = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmCombosRl == null) {
        break missingId;
      }

      id = R.id.count_pick_orders_tv;
      GhtkTextView countPickOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (countPickOrdersTv == null) {
        break missingId;
      }

      id = R.id.description_feature_tv;
      GhtkTextView descriptionFeatureTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFeatureTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_combo_detail_titleTv;
      GhtkTextView fragmentDialogComboDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogComboDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.header_view_rl;
      AppBarLayout headerViewRl = ViewBindings.findChildViewById(rootView, id);
      if (headerViewRl == null) {
        break missingId;
      }

      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.list_combo_produtc_rv;
      RecyclerView listComboProdutcRv = ViewBindings.findChildViewById(rootView, id);
      if (listComboProdutcRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PFragmentComboProductManagerBinding((RelativeLayout) rootView, actionBackIv,
          actionConfirmCombosRl, countPickOrdersTv, descriptionFeatureTv,
          fragmentDialogComboDetailTitleTv, headerViewRl, imvLoading, lineView, listComboProdutcRv);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
