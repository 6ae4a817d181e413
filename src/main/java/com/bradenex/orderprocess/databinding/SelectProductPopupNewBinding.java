/*
 * Holds typed references to the views of the select_product_popup_new layout, whose root must be a
 * LinearLayout. Either inflate overload parses the layout and passes its root to bind. bind looks
 * up each required child by id and calls the private constructor only after every lookup succeeds,
 * so a built instance has every field set. A missing child stops bind with a NullPointerException
 * that names that id's resource. Callers show getRoot() and work through the public fields; llMain
 * is the root itself, not a separate child.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind, because the constructor is private, and the fields are final, so
 * the view references never change after binding.
 */
public final class SelectProductPopupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionAddImageIv;

  @NonNull
  public final LinearLayout btnAddPhoto;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout btnSelectWeightPopup;

  @NonNull
  public final GhtkTextView countImageTv1;

  @NonNull
  public final GhtkEditText editName;

  @NonNull
  public final GhtkEditText editValueMonneyPopup;

  @NonNull
  public final GhtkTextView errorProduct;

  @NonNull
  public final ImageView ivDetailProduct;

  @NonNull
  public final RelativeLayout llBack;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root for it instead of searching
   * the children.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnCreateProduct;

  @NonNull
  public final LinearLayout lnDetailProduct;

  @NonNull
  public final ImageView photoProduct;

  @NonNull
  public final RelativeLayout rlImageView1;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textWeightPopup;

  @NonNull
  public final GhtkTextView tvDetailProductName;

  @NonNull
  public final GhtkTextView tvDetailProductNumber;

  @NonNull
  public final GhtkTextView tvDetailProductWeight;

  @NonNull
  public final LinearLayout viewAddCustomer;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final GhtkTextView warningViewTv;

  /**
   * Stores the views bind has already found and checks nothing itself, so the non-null guarantee
   * rests on bind's checks.
   */
  private SelectProductPopupNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAddImageIv, @NonNull LinearLayout btnAddPhoto,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClose, @NonNull GhtkButton btnSave,
      @NonNull LinearLayout btnSelectWeightPopup, @NonNull GhtkTextView countImageTv1,
      @NonNull GhtkEditText editName, @NonNull GhtkEditText editValueMonneyPopup,
      @NonNull GhtkTextView errorProduct, @NonNull ImageView ivDetailProduct,
      @NonNull RelativeLayout llBack, @NonNull LinearLayout llMain,
      @NonNull LinearLayout lnCreateProduct, @NonNull LinearLayout lnDetailProduct,
      @NonNull ImageView photoProduct, @NonNull RelativeLayout rlImageView1,
      @NonNull RecyclerView tags, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView textWeightPopup, @NonNull GhtkTextView tvDetailProductName,
      @NonNull GhtkTextView tvDetailProductNumber, @NonNull GhtkTextView tvDetailProductWeight,
      @NonNull LinearLayout viewAddCustomer, @NonNull RelativeLayout viewTitle,
      @NonNull GhtkTextView warningViewTv) {
    this.rootView = rootView;
    this.actionAddImageIv = actionAddImageIv;
    this.btnAddPhoto = btnAddPhoto;
    this.btnClearName = btnClearName;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSelectWeightPopup = btnSelectWeightPopup;
    this.countImageTv1 = countImageTv1;
    this.editName = editName;
    this.editValueMonneyPopup = editValueMonneyPopup;
    this.errorProduct = errorProduct;
    this.ivDetailProduct = ivDetailProduct;
    this.llBack = llBack;
    this.llMain = llMain;
    this.lnCreateProduct = lnCreateProduct;
    this.lnDetailProduct = lnDetailProduct;
    this.photoProduct = photoProduct;
    this.rlImageView1 = rlImageView1;
    this.tags = tags;
    this.textTitle = textTitle;
    this.textWeightPopup = textWeightPopup;
    this.tvDetailProductName = tvDetailProductName;
    this.tvDetailProductNumber = tvDetailProductNumber;
    this.tvDetailProductWeight = tvDetailProductWeight;
    this.viewAddCustomer = viewAddCustomer;
    this.viewTitle = viewTitle;
    this.warningViewTv = warningViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root view, which is the view to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static SelectProductPopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductPopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // that root is the view bind must receive; parent is still used to build the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.select_product_popup_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductPopupNewBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, and only
    // the return at the end leaves it when all views are present. Lookups run in this fixed order,
    // so if both btnClose and tags were missing, the message would name btnClose.
    missingId: {
      id = R.id.action_add_image_iv;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches.
      ImageView actionAddImageIv = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIv == null) {
        break missingId;
      }

      id = R.id.btnAddPhoto;
      LinearLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnClearName;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectWeightPopup;
      LinearLayout btnSelectWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWeightPopup == null) {
        break missingId;
      }

      id = R.id.count_image_tv1;
      GhtkTextView countImageTv1 = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv1 == null) {
        break missingId;
      }

      id = R.id.editName;
      GhtkEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editValueMonneyPopup;
      GhtkEditText editValueMonneyPopup = ViewBindings.findChildViewById(rootView, id);
      if (editValueMonneyPopup == null) {
        break missingId;
      }

      id = R.id.error_product;
      GhtkTextView errorProduct = ViewBindings.findChildViewById(rootView, id);
      if (errorProduct == null) {
        break missingId;
      }

      id = R.id.ivDetailProduct;
      ImageView ivDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailProduct == null) {
        break missingId;
      }

      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException, after the twelve lookups above have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.lnCreateProduct;
      LinearLayout lnCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateProduct == null) {
        break missingId;
      }

      id = R.id.lnDetailProduct;
      LinearLayout lnDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailProduct == null) {
        break missingId;
      }

      id = R.id.photoProduct;
      ImageView photoProduct = ViewBindings.findChildViewById(rootView, id);
      if (photoProduct == null) {
        break missingId;
      }

      id = R.id.rlImageView1;
      RelativeLayout rlImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView1 == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWeightPopup;
      GhtkTextView textWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (textWeightPopup == null) {
        break missingId;
      }

      id = R.id.tvDetailProductName;
      GhtkTextView tvDetailProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProductName == null) {
        break missingId;
      }

      id = R.id.tvDetailProductNumber;
      GhtkTextView tvDetailProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProductNumber == null) {
        break missingId;
      }

      id = R.id.tvDetailProductWeight;
      GhtkTextView tvDetailProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProductWeight == null) {
        break missingId;
      }

      id = R.id.viewAddCustomer;
      LinearLayout viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCustomer == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.warning_view_tv;
      GhtkTextView warningViewTv = ViewBindings.findChildViewById(rootView, id);
      if (warningViewTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; rootView is cast to LinearLayout once
      // more for the private root field.
      return new SelectProductPopupNewBinding((LinearLayout) rootView, actionAddImageIv,
          btnAddPhoto, btnClearName, btnClose, btnSave, btnSelectWeightPopup, countImageTv1,
          editName, editValueMonneyPopup, errorProduct, ivDetailProduct, llBack, llMain,
          lnCreateProduct, lnDetailProduct, photoProduct, rlImageView1, tags, textTitle,
          textWeightPopup, tvDetailProductName, tvDetailProductNumber, tvDetailProductWeight,
          viewAddCustomer, viewTitle, warningViewTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here tells the caller which required view the inflated layout lacks, instead of
    // handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
