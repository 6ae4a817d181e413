/*
 * Binds the review product fragment layout: inflate builds the tree under a RelativeLayout root,
 * and bind resolves nine children by id: an app bar, three image and text views, two linear
 * layouts, a relative layout, a RecyclerView and a GhtkButton. The lookups run in the order of the
 * fields and stop at the first null, whose id name is thrown in a NullPointerException. A binding
 * is built only from a fully resolved set, and it holds references and no other state.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ReviewProductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final GhtkTextView fragmentDialogShowPackageDetailTitleTv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout iccancleRl;

  @NonNull
  public final LinearLayout previewProductsLl;

  /**
   * This class sets no adapter or layout manager on the list; it only hands out the view found in
   * the layout.
   */
  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final GhtkButton submitBt;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ReviewProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLl,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView fragmentDialogShowPackageDetailTitleTv, @NonNull ImageView icBack,
      @NonNull RelativeLayout iccancleRl, @NonNull LinearLayout previewProductsLl,
      @NonNull RecyclerView productRv, @NonNull GhtkButton submitBt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLl = bottomLl;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.fragmentDialogShowPackageDetailTitleTv = fragmentDialogShowPackageDetailTitleTv;
    this.icBack = icBack;
    this.iccancleRl = iccancleRl;
    this.previewProductsLl = previewProductsLl;
    this.productRv = productRv;
    this.submitBt = submitBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type;
    // the addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.review_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewProductFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup tried last; with nine lookups, if product_rv is missing, the first
    // seven views resolve, id holds product_rv at the break, and submitBt is never searched for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_backIv;
      ImageView fragmentDialogShowPackageDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailBackIv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_titleTv;
      GhtkTextView fragmentDialogShowPackageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iccancle_rl;
      RelativeLayout iccancleRl = ViewBindings.findChildViewById(rootView, id);
      if (iccancleRl == null) {
        break missingId;
      }

      id = R.id.preview_products_ll;
      LinearLayout previewProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (previewProductsLl == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.submitBt;
      GhtkButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root itself must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ReviewProductFragmentBinding((RelativeLayout) rootView, appbar, bottomLl,
          fragmentDialogShowPackageDetailBackIv, fragmentDialogShowPackageDetailTitleTv, icBack,
          iccancleRl, previewProductsLl, productRv, submitBt);
    }
    // getResourceName turns the numeric id into its package:type/entry text so the message names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
