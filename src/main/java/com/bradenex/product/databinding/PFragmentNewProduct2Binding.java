/*
 * Binds the new-product layout, a RelativeLayout root with ten required child views, to a typed
 * holder with one public final field per view. Both inflate methods load the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind then looks up each child in a
 * fixed sequence and returns a populated holder, or throws as soon as one view is missing.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class PFragmentNewProduct2Binding implements ViewBinding {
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
  public final ImageView imvLoading;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkButton submitBt;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private PFragmentNewProduct2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLl,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView fragmentDialogShowPackageDetailTitleTv, @NonNull ImageView imvLoading,
      @NonNull LinearLayout lnLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProduct, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull GhtkButton submitBt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLl = bottomLl;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.fragmentDialogShowPackageDetailTitleTv = fragmentDialogShowPackageDetailTitleTv;
    this.imvLoading = imvLoading;
    this.lnLoading = lnLoading;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.shimmerLayout = shimmerLayout;
    this.submitBt = submitBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentNewProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentNewProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView yourself has the same effect as attaching.
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.p_fragment_new_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentNewProduct2Binding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so that after a break it names exactly the view that
    // was missing.
    int id;
    // Each lookup breaks out of this block as soon as it returns null. The checks run in order, so
    // only the first missing view is reported even if several are absent. For example, if
    // bottom_ll is missing, id still holds R.id.bottom_ll when the exception is built.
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

      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.submitBt;
      GhtkButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new PFragmentNewProduct2Binding((RelativeLayout) rootView, appbar, bottomLl,
          fragmentDialogShowPackageDetailBackIv, fragmentDialogShowPackageDetailTitleTv, imvLoading,
          lnLoading, refreshLayout, rvProduct, shimmerLayout, submitBt);
    }
    // getResourceName turns the numeric id into its resource name for the message. This runs only
    // after a break, so id is always one of the ten ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
