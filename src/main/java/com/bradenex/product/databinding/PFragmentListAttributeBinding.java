/*
 * Maps the p_fragment_list_attribute layout, rooted in a RelativeLayout, to typed references: an
 * app bar with back icon and title, text actions, an add row with a plus icon, a refreshable
 * RecyclerView, a shimmer placeholder, a loading block and an empty-list text. inflate builds the
 * tree and bind resolves thirteen ids in a set order before handing them to the private
 * constructor. A missing id stops binding with an exception instead of returning a partly filled
 * object. The instance only stores these views.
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
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * No field is reassigned after construction, so one instance always reflects the tree it was bound
 * to; call bind again to get a binding for another tree.
 */
public final class PFragmentListAttributeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final GhtkTextView confirmTv;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final GhtkTextView fragmentDialogShowPackageDetailTitleTv;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddNewAttr;

  @NonNull
  public final RecyclerView rvAttrs;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvNoAttr;

  /**
   * Reachable only from bind, which passes views in the same order as the parameters; the
   * constructor performs no checks of its own.
   */
  private PFragmentListAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView addPackageTv, @NonNull AppBarLayout appbar,
      @NonNull GhtkTextView confirmTv, @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView fragmentDialogShowPackageDetailTitleTv, @NonNull ImageView imvLoading,
      @NonNull ImageView ivPlus, @NonNull LinearLayout lnLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddNewAttr,
      @NonNull RecyclerView rvAttrs, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull GhtkTextView tvNoAttr) {
    this.rootView = rootView;
    this.addPackageTv = addPackageTv;
    this.appbar = appbar;
    this.confirmTv = confirmTv;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.fragmentDialogShowPackageDetailTitleTv = fragmentDialogShowPackageDetailTitleTv;
    this.imvLoading = imvLoading;
    this.ivPlus = ivPlus;
    this.lnLoading = lnLoading;
    this.refreshLayout = refreshLayout;
    this.rlAddNewAttr = rlAddNewAttr;
    this.rvAttrs = rvAttrs;
    this.shimmerLayout = shimmerLayout;
    this.tvNoAttr = tvNoAttr;
  }

  /**
   * Returns the RelativeLayout handed to bind, the view that holds every other field of this
   * binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentListAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentListAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root while still
    // giving it layout params for the parent's type.
    View root = inflater.inflate(R.layout.p_fragment_list_attribute, parent, false);
    // With attachToParent true the parent must not be null; the root is added as its last child
    // and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves add_package_tv first and tvNoAttr last; for instance, if the first nine ids resolve
   * but rlAddNewAttr does not, the exception names rlAddNewAttr and rvAttrs, shimmerLayout and
   * tvNoAttr are never checked.
   */
  @NonNull
  public static PFragmentListAttributeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a complete layout
    // returns from inside it.
    missingId: {
      id = R.id.add_package_tv;
      GhtkTextView addPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (addPackageTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      GhtkTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_backIv;
      // As in every lookup here, null means the id is absent under rootView, while a view of the
      // wrong type with this id fails with ClassCastException on assignment.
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

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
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

      id = R.id.rlAddNewAttr;
      RelativeLayout rlAddNewAttr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNewAttr == null) {
        break missingId;
      }

      id = R.id.rvAttrs;
      RecyclerView rvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (rvAttrs == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvNoAttr;
      GhtkTextView tvNoAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttr == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; the cast assumes the layout's top view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new PFragmentListAttributeBinding((RelativeLayout) rootView, addPackageTv, appbar,
          confirmTv, fragmentDialogShowPackageDetailBackIv, fragmentDialogShowPackageDetailTitleTv,
          imvLoading, ivPlus, lnLoading, refreshLayout, rlAddNewAttr, rvAttrs, shimmerLayout,
          tvNoAttr);
    }
    // Converts the id of the failed lookup into its resource name so the message identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
