/*
 * Gives typed access to every view in the p_fragment_new_product layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind, or a
 * caller hands an already inflated tree straight to bind. bind looks up each required id under the
 * root in a fixed order, and only when all of them are found does it call the private constructor,
 * which stores each view in a final field. A missing view ends the process with a
 * NullPointerException that names the id, so a returned binding never holds a null view. The root
 * must be a RelativeLayout, and getRoot returns it with that type.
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
import com.bradenex.product.view.RippleView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.google.android.material.appbar.AppBarLayout;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. An instance belongs
 * to one inflated tree, and no field is reassigned after construction.
 */
public final class PFragmentNewProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of another type fails with ClassCastException before any
   * binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ListAttrs; the field keeps that id's capital first letter, while ids such as
   * action_add_image_iv become camel case, as in actionAddImageIv below.
   */
  @NonNull
  public final GhtkTextView ListAttrs;

  @NonNull
  public final ImageView actionAddImageIv;

  @NonNull
  public final RelativeLayout actionSelectCategoryRl;

  @NonNull
  public final RippleView addNewAttr;

  @NonNull
  public final LinearLayout addNewAttrLL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout attrHeaderLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final GhtkTextView categoryContentTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final GhtkTextView countBigNumberProductTv;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final GhtkTextView countProductTv;

  @NonNull
  public final GhtkEditText etCode;

  @NonNull
  public final GhtkEditText etCost;

  @NonNull
  public final GhtkEditText etName;

  @NonNull
  public final GhtkEditText etWeight;

  /**
   * Bound from R.id.fragment_dialog_show_package_detail_backIv; the underscore parts are joined in
   * camel case and the mixed-case tail backIv is kept as BackIv.
   */
  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final GhtkTextView fragmentDialogShowPackageDetailTitleTv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout iccancleRl;

  @NonNull
  public final ImageView imageProductIv;

  @NonNull
  public final RelativeLayout imageProductView;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearCost;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearRtPrice;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Declared as plain View, so whatever widget type carries line_under_input_phone_number in the
   * layout binds here without a type check failing.
   */
  @NonNull
  public final View lineUnderInputPhoneNumber;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Two separate LoadingSpinView fields bound from the different ids loadingAttr and loadingTag;
   * both must exist in the layout or bind fails.
   */
  @NonNull
  public final LoadingSpinView loadingAttr;

  @NonNull
  public final LoadingSpinView loadingTag;

  @NonNull
  public final RecyclerView noteReasonRv;

  @NonNull
  public final LinearLayout previewProductsLl;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final GhtkEditText rtPrice;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Typed as RecyclerViewMaxHeight rather than RecyclerView, so the view with id rvItemStation
   * must be of that class or a subclass; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final RecyclerViewMaxHeight rvItemStation;

  @NonNull
  public final RecyclerView rvListAttr;

  @NonNull
  public final GhtkButton submitBt;

  @NonNull
  public final SwitchButton switchFollowStatusSb;

  @NonNull
  public final GhtkTagView tagProduct;

  @NonNull
  public final GhtkTextView tvAddNewAttr;

  @NonNull
  public final GhtkTextView warningViewTv;

  /**
   * Private, so bind is the only way to build an instance, and it only gets here after every
   * lookup returned a non-null view. The argument order must match the field order used at the
   * call in bind, because many parameters share a type and a swap would still compile.
   */
  private PFragmentNewProductBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView ListAttrs, @NonNull ImageView actionAddImageIv,
      @NonNull RelativeLayout actionSelectCategoryRl, @NonNull RippleView addNewAttr,
      @NonNull LinearLayout addNewAttrLL, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout attrHeaderLl, @NonNull LinearLayout bottomLl,
      @NonNull GhtkTextView categoryContentTv, @NonNull LinearLayout categoryLl,
      @NonNull GhtkTextView countBigNumberProductTv, @NonNull GhtkTextView countImageTv,
      @NonNull GhtkTextView countProductTv, @NonNull GhtkEditText etCode,
      @NonNull GhtkEditText etCost, @NonNull GhtkEditText etName, @NonNull GhtkEditText etWeight,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView fragmentDialogShowPackageDetailTitleTv, @NonNull ImageView icBack,
      @NonNull RelativeLayout iccancleRl, @NonNull ImageView imageProductIv,
      @NonNull RelativeLayout imageProductView, @NonNull ImageView ivClearCode,
      @NonNull ImageView ivClearCost, @NonNull ImageView ivClearName,
      @NonNull ImageView ivClearRtPrice, @NonNull ImageView ivPlus,
      @NonNull View lineUnderInputPhoneNumber, @NonNull LinearLayout llWeight,
      @NonNull LoadingSpinView loadingAttr, @NonNull LoadingSpinView loadingTag,
      @NonNull RecyclerView noteReasonRv, @NonNull LinearLayout previewProductsLl,
      @NonNull RecyclerView productRv, @NonNull GhtkEditText rtPrice, @NonNull RecyclerView rvImage,
      @NonNull RecyclerViewMaxHeight rvItemStation, @NonNull RecyclerView rvListAttr,
      @NonNull GhtkButton submitBt, @NonNull SwitchButton switchFollowStatusSb,
      @NonNull GhtkTagView tagProduct, @NonNull GhtkTextView tvAddNewAttr,
      @NonNull GhtkTextView warningViewTv) {
    // Plain field assignments with no checks; the non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.ListAttrs = ListAttrs;
    this.actionAddImageIv = actionAddImageIv;
    this.actionSelectCategoryRl = actionSelectCategoryRl;
    this.addNewAttr = addNewAttr;
    this.addNewAttrLL = addNewAttrLL;
    this.appbar = appbar;
    this.attrHeaderLl = attrHeaderLl;
    this.bottomLl = bottomLl;
    this.categoryContentTv = categoryContentTv;
    this.categoryLl = categoryLl;
    this.countBigNumberProductTv = countBigNumberProductTv;
    this.countImageTv = countImageTv;
    this.countProductTv = countProductTv;
    this.etCode = etCode;
    this.etCost = etCost;
    this.etName = etName;
    this.etWeight = etWeight;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.fragmentDialogShowPackageDetailTitleTv = fragmentDialogShowPackageDetailTitleTv;
    this.icBack = icBack;
    this.iccancleRl = iccancleRl;
    this.imageProductIv = imageProductIv;
    this.imageProductView = imageProductView;
    this.ivClearCode = ivClearCode;
    this.ivClearCost = ivClearCost;
    this.ivClearName = ivClearName;
    this.ivClearRtPrice = ivClearRtPrice;
    this.ivPlus = ivPlus;
    this.lineUnderInputPhoneNumber = lineUnderInputPhoneNumber;
    this.llWeight = llWeight;
    this.loadingAttr = loadingAttr;
    this.loadingTag = loadingTag;
    this.noteReasonRv = noteReasonRv;
    this.previewProductsLl = previewProductsLl;
    this.productRv = productRv;
    this.rtPrice = rtPrice;
    this.rvImage = rvImage;
    this.rvItemStation = rvItemStation;
    this.rvListAttr = rvListAttr;
    this.submitBt = submitBt;
    this.switchFollowStatusSb = switchFollowStatusSb;
    this.tagProduct = tagProduct;
    this.tvAddNewAttr = tvAddNewAttr;
    this.warningViewTv = warningViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the field with its narrower RelativeLayout type, which Java's covariant return
    // allows even though ViewBinding declares View.
    return rootView;
  }

  @NonNull
  public static PFragmentNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the new tree's
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach.
    // Passing parent still lets LayoutInflater build layout params that fit it. The attach is then
    // done by hand, so the returned root is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.p_fragment_new_product, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a tree a caller binds directly, so a
    // layout that lacks any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static PFragmentNewProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, with no nesting. Views found before the failure are dropped, and no partial binding
    // is returned.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // lookups follow the same order as the fields, so when several views are missing only the
      // first in this order is reported.
      id = R.id.ListAttrs;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong class under this id throws ClassCastException here instead
      // of the NullPointerException used for a missing view.
      GhtkTextView ListAttrs = ViewBindings.findChildViewById(rootView, id);
      if (ListAttrs == null) {
        break missingId;
      }

      id = R.id.action_add_image_iv;
      ImageView actionAddImageIv = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIv == null) {
        break missingId;
      }

      id = R.id.action_select_category_rl;
      RelativeLayout actionSelectCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectCategoryRl == null) {
        break missingId;
      }

      id = R.id.addNewAttr;
      RippleView addNewAttr = ViewBindings.findChildViewById(rootView, id);
      if (addNewAttr == null) {
        break missingId;
      }

      id = R.id.addNewAttrLL;
      LinearLayout addNewAttrLL = ViewBindings.findChildViewById(rootView, id);
      if (addNewAttrLL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.attr_header_ll;
      LinearLayout attrHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (attrHeaderLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.category_content_tv;
      GhtkTextView categoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryContentTv == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.count_big_number_product_tv;
      GhtkTextView countBigNumberProductTv = ViewBindings.findChildViewById(rootView, id);
      if (countBigNumberProductTv == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.count_product_tv;
      GhtkTextView countProductTv = ViewBindings.findChildViewById(rootView, id);
      if (countProductTv == null) {
        break missingId;
      }

      id = R.id.etCode;
      // For example, if the layout had no etCode view, id would hold R.id.etCode when this lookup
      // returned null. The break would then skip every later lookup, including etCost through
      // warningViewTv.
      GhtkEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCost;
      GhtkEditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.etName;
      GhtkEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etWeight;
      GhtkEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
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

      id = R.id.image_product_iv;
      ImageView imageProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIv == null) {
        break missingId;
      }

      id = R.id.image_product_view;
      RelativeLayout imageProductView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductView == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.ivClearCost;
      ImageView ivClearCost = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCost == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ivClearRtPrice;
      ImageView ivClearRtPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRtPrice == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.line_under_input_phone_number;
      View lineUnderInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.loadingAttr;
      LoadingSpinView loadingAttr = ViewBindings.findChildViewById(rootView, id);
      if (loadingAttr == null) {
        break missingId;
      }

      id = R.id.loadingTag;
      LoadingSpinView loadingTag = ViewBindings.findChildViewById(rootView, id);
      if (loadingTag == null) {
        break missingId;
      }

      id = R.id.note_reason_rv;
      RecyclerView noteReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (noteReasonRv == null) {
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

      id = R.id.rtPrice;
      GhtkEditText rtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rtPrice == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvItemStation;
      // This lookup also checks the class: a RecyclerView that is not a RecyclerViewMaxHeight
      // under this id fails with ClassCastException.
      RecyclerViewMaxHeight rvItemStation = ViewBindings.findChildViewById(rootView, id);
      if (rvItemStation == null) {
        break missingId;
      }

      id = R.id.rvListAttr;
      RecyclerView rvListAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvListAttr == null) {
        break missingId;
      }

      id = R.id.submitBt;
      GhtkButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.switch_follow_status_sb;
      SwitchButton switchFollowStatusSb = ViewBindings.findChildViewById(rootView, id);
      if (switchFollowStatusSb == null) {
        break missingId;
      }

      id = R.id.tagProduct;
      GhtkTagView tagProduct = ViewBindings.findChildViewById(rootView, id);
      if (tagProduct == null) {
        break missingId;
      }

      id = R.id.tvAddNewAttr;
      GhtkTextView tvAddNewAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAttr == null) {
        break missingId;
      }

      id = R.id.warning_view_tv;
      // Last lookup. Falling through this check means all 45 views were found, and only then is
      // the binding built.
      GhtkTextView warningViewTv = ViewBindings.findChildViewById(rootView, id);
      if (warningViewTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all the lookups succeed, so a tree with a
      // wrong root class but all children present still fails here with ClassCastException.
      return new PFragmentNewProductBinding((RelativeLayout) rootView, ListAttrs, actionAddImageIv,
          actionSelectCategoryRl, addNewAttr, addNewAttrLL, appbar, attrHeaderLl, bottomLl,
          categoryContentTv, categoryLl, countBigNumberProductTv, countImageTv, countProductTv,
          etCode, etCost, etName, etWeight, fragmentDialogShowPackageDetailBackIv,
          fragmentDialogShowPackageDetailTitleTv, icBack, iccancleRl, imageProductIv,
          imageProductView, ivClearCode, ivClearCost, ivClearName, ivClearRtPrice, ivPlus,
          lineUnderInputPhoneNumber, llWeight, loadingAttr, loadingTag, noteReasonRv,
          previewProductsLl, productRv, rtPrice, rvImage, rvItemStation, rvListAttr, submitBt,
          switchFollowStatusSb, tagProduct, tvAddNewAttr, warningViewTv);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:id/entry, so a missing etCode would be reported as something like
    // package:id/etCode and not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time and never later, so code that holds a binding can use any of its fields
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
