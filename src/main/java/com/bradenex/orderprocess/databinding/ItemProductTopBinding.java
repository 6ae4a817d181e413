/*
 * Holds typed references to the thirteen child views of item_product_top, rooted in a
 * LinearLayout. inflate builds that tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each id in turn. It either stores all of them through the private
 * constructor or throws, naming the first missing one. The fields are final and public, so callers
 * set text and images on them directly but cannot swap a view out.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductTopBinding implements ViewBinding {
  /**
   * The root LinearLayout itself, returned by getRoot. bind's child lookups never match it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView iconProduct;

  @NonNull
  public final ImageView imgCircleTop;

  @NonNull
  public final ImageView imgFlagTop;

  @NonNull
  public final GhtkTextView textSuccessOrReturn;

  @NonNull
  public final GhtkTextView txtCountDot;

  @NonNull
  public final GhtkTextView txtCountFlag;

  @NonNull
  public final GhtkTextView txtCountProduct;

  /**
   * The only field typed as CustomStrokeTextView. The lookup in bind is generic, so an XML view of
   * another class under this id fails with ClassCastException at the assignment, before the null
   * check.
   */
  @NonNull
  public final CustomStrokeTextView txtIndex;

  @NonNull
  public final GhtkTextView txtNameProduct;

  @NonNull
  public final GhtkTextView txtPrecenDeliver;

  @NonNull
  public final GhtkTextView txtPrecenFemale;

  @NonNull
  public final GhtkTextView txtPrecenMale;

  @NonNull
  public final GhtkTextView txtPrecenProduct;

  /**
   * Private, so bind is the single way to create an instance, and every view passed in has already
   * been checked for null.
   */
  private ItemProductTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView iconProduct, @NonNull ImageView imgCircleTop,
      @NonNull ImageView imgFlagTop, @NonNull GhtkTextView textSuccessOrReturn,
      @NonNull GhtkTextView txtCountDot, @NonNull GhtkTextView txtCountFlag,
      @NonNull GhtkTextView txtCountProduct, @NonNull CustomStrokeTextView txtIndex,
      @NonNull GhtkTextView txtNameProduct, @NonNull GhtkTextView txtPrecenDeliver,
      @NonNull GhtkTextView txtPrecenFemale, @NonNull GhtkTextView txtPrecenMale,
      @NonNull GhtkTextView txtPrecenProduct) {
    this.rootView = rootView;
    this.iconProduct = iconProduct;
    this.imgCircleTop = imgCircleTop;
    this.imgFlagTop = imgFlagTop;
    this.textSuccessOrReturn = textSuccessOrReturn;
    this.txtCountDot = txtCountDot;
    this.txtCountFlag = txtCountFlag;
    this.txtCountProduct = txtCountProduct;
    this.txtIndex = txtIndex;
    this.txtNameProduct = txtNameProduct;
    this.txtPrecenDeliver = txtPrecenDeliver;
    this.txtPrecenFemale = txtPrecenFemale;
    this.txtPrecenMale = txtPrecenMale;
    this.txtPrecenProduct = txtPrecenProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater drops the root's layout_
   * attributes.
   */
  @NonNull
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attaching, the inflater would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_product_top, parent, false);
    // Needs a non-null parent when true. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTopBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the error path below, skipping the remaining lookups.
    missingId: {
      // Lookups follow the field order. With two views missing, for example iconProduct and
      // txtIndex, the exception names iconProduct.
      id = R.id.iconProduct;
      CircleImageView iconProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProduct == null) {
        break missingId;
      }

      id = R.id.imgCircleTop;
      ImageView imgCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleTop == null) {
        break missingId;
      }

      id = R.id.imgFlagTop;
      ImageView imgFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagTop == null) {
        break missingId;
      }

      id = R.id.textSuccessOrReturn;
      GhtkTextView textSuccessOrReturn = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessOrReturn == null) {
        break missingId;
      }

      id = R.id.txtCountDot;
      GhtkTextView txtCountDot = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDot == null) {
        break missingId;
      }

      id = R.id.txtCountFlag;
      GhtkTextView txtCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFlag == null) {
        break missingId;
      }

      id = R.id.txtCountProduct;
      GhtkTextView txtCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtCountProduct == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      CustomStrokeTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtNameProduct;
      GhtkTextView txtNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txtPrecenDeliver;
      GhtkTextView txtPrecenDeliver = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenDeliver == null) {
        break missingId;
      }

      id = R.id.txtPrecenFemale;
      GhtkTextView txtPrecenFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenFemale == null) {
        break missingId;
      }

      id = R.id.txtPrecenMale;
      GhtkTextView txtPrecenMale = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenMale == null) {
        break missingId;
      }

      id = R.id.txtPrecenProduct;
      GhtkTextView txtPrecenProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenProduct == null) {
        break missingId;
      }

      // All thirteen views exist here. The cast requires the root of item_product_top to be a
      // LinearLayout.
      return new ItemProductTopBinding((LinearLayout) rootView, iconProduct, imgCircleTop,
          imgFlagTop, textSuccessOrReturn, txtCountDot, txtCountFlag, txtCountProduct, txtIndex,
          txtNameProduct, txtPrecenDeliver, txtPrecenFemale, txtPrecenMale, txtPrecenProduct);
    }
    // id holds the id that was not found. getResourceName throws Resources.NotFoundException
    // instead if rootView's resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // :id/txtIndex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
