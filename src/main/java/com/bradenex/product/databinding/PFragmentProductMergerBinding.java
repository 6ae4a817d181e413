/*
 * Gives typed access to the views of the product-merger layout, whose root is a RelativeLayout.
 * The inflate overloads build the tree from R.layout.p_fragment_product_merger and pass its root
 * to bind. bind looks up twenty children by ID in a fixed order and takes viewMain directly from
 * the root rather than searching for it. If any lookup returns null, it throws with that view's
 * resource name. Otherwise it returns an instance whose final fields expose all twenty-one views,
 * with getRoot and viewMain returning the same RelativeLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class PFragmentProductMergerBinding implements ViewBinding {
  /**
   * The same object as viewMain, because bind passes rootView for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GhtkCheckBox checkAllCb;

  @NonNull
  public final RecyclerView customerRcv;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTopControl;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final LinearLayout reIconSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView titleCampaign;

  @NonNull
  public final GhtkTextView titleCountPackage;

  @NonNull
  public final LinearLayout view1;

  /**
   * Aliases the root rather than a descendant. Changing its visibility or layout affects the whole
   * screen returned by getRoot.
   */
  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Only bind calls this. At that point every argument is non-null, and viewMain and rootView are
   * the same reference.
   */
  private PFragmentProductMergerBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull AppBarLayout appBar, @NonNull GhtkCheckBox checkAllCb,
      @NonNull RecyclerView customerRcv, @NonNull EditText edtSearch,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull ImageView imageClearTextSearch, @NonNull ImageView imvSearch,
      @NonNull RelativeLayout layoutView, @NonNull View lineView,
      @NonNull LinearLayout llTopControl, @NonNull LinearLayout lnLoading,
      @NonNull LinearLayout mainViewFilterLl, @NonNull LinearLayout reIconSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull GhtkTextView titleCampaign, @NonNull GhtkTextView titleCountPackage,
      @NonNull LinearLayout view1, @NonNull RelativeLayout viewMain,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.appBar = appBar;
    this.checkAllCb = checkAllCb;
    this.customerRcv = customerRcv;
    this.edtSearch = edtSearch;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvSearch = imvSearch;
    this.layoutView = layoutView;
    this.lineView = lineView;
    this.llTopControl = llTopControl;
    this.lnLoading = lnLoading;
    this.mainViewFilterLl = mainViewFilterLl;
    this.reIconSearch = reIconSearch;
    this.refreshLayout = refreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleCampaign = titleCampaign;
    this.titleCountPackage = titleCountPackage;
    this.view1 = view1;
    this.viewMain = viewMain;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentProductMergerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentProductMergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root detached for bind, while parent, if given,
    // decides the LayoutParams type.
    View root = inflater.inflate(R.layout.p_fragment_product_merger, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child raises the exception after
    // root has been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every listed ID beneath it. Lookups go from anchor
   * through viewSearch, with viewMain resolved between view_1 and viewSearch.
   */
  @NonNull
  public static PFragmentProductMergerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each null lookup breaks out with id set to the ID just tried. A full success returns inside
    // the block.
    missingId: {
      // Order matters for error reporting: only the first missing view in this sequence is named,
      // even if several are absent.
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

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

      id = R.id.customer_rcv;
      RecyclerView customerRcv = ViewBindings.findChildViewById(rootView, id);
      if (customerRcv == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_backIv;
      ImageView fragmentDialogShowPackageDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailBackIv == null) {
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

      id = R.id.layout_view;
      RelativeLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llTopControl;
      LinearLayout llTopControl = ViewBindings.findChildViewById(rootView, id);
      if (llTopControl == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.main_view_filter_ll;
      LinearLayout mainViewFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFilterLl == null) {
        break missingId;
      }

      id = R.id.re_icon_search;
      LinearLayout reIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (reIconSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.titleCampaign;
      GhtkTextView titleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (titleCampaign == null) {
        break missingId;
      }

      id = R.id.titleCountPackage;
      GhtkTextView titleCountPackage = ViewBindings.findChildViewById(rootView, id);
      if (titleCountPackage == null) {
        break missingId;
      }

      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out of the block. A root that is not
      // a RelativeLayout fails with ClassCastException at this cast, before viewSearch is even
      // checked.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // viewSearch is checked last. If it alone is missing, all earlier views resolve and the
      // message names viewSearch.
      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The first argument is the same root already cast for viewMain, so the two fields share one
      // object.
      return new PFragmentProductMergerBinding((RelativeLayout) rootView, anchor, appBar, checkAllCb,
          customerRcv, edtSearch, fragmentDialogShowPackageDetailBackIv, imageClearTextSearch,
          imvSearch, layoutView, lineView, llTopControl, lnLoading, mainViewFilterLl, reIconSearch,
          refreshLayout, shimmerLayout, titleCampaign, titleCountPackage, view1, viewMain,
          viewSearch);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
