/*
 * Connects the item_product_image_preview layout to a typed holder for its RelativeLayout root and
 * eight child views, without data binding or dirty tracking. Both inflate overloads inflate the
 * layout detached and then pass the root to bind. bind finds each child view by id and calls the
 * private constructor only when all of them are present; otherwise it throws a
 * NullPointerException. The fields are final and set once, so a holder stays tied to the hierarchy
 * it was bound to.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductImagePreviewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout liDetailProduct;

  @NonNull
  public final LinearLayout liProduct;

  @NonNull
  public final RelativeLayout rlImageProduct;

  @NonNull
  public final RelativeLayout rlShowProduct;

  @NonNull
  public final GhtkTextView tvInfoProduct;

  @NonNull
  public final GhtkTextView tvNameProduct;

  /**
   * Private, so bind is the only way to construct a holder, and bind calls it only after each view
   * has passed its null check.
   */
  private ItemProductImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageView imgProduct,
      @NonNull RelativeLayout liDetailProduct, @NonNull LinearLayout liProduct,
      @NonNull RelativeLayout rlImageProduct, @NonNull RelativeLayout rlShowProduct,
      @NonNull GhtkTextView tvInfoProduct, @NonNull GhtkTextView tvNameProduct) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgProduct = imgProduct;
    this.liDetailProduct = liDetailProduct;
    this.liProduct = liProduct;
    this.rlImageProduct = rlImageProduct;
    this.rlShowProduct = rlShowProduct;
    this.tvInfoProduct = tvInfoProduct;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemProductImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until a caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater.inflate would then
    // return the parent instead of the new root; parent is still passed so the root gets
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.item_product_image_preview, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the failing
    // id. For example, if R.id.liProduct is absent, id equals R.id.liProduct at the break.
    missingId: {
      id = R.id.cardImg;
      // findChildViewById searches below rootView; a view with a matching id but another class
      // fails this cast with ClassCastException before the null check runs.
      CardView cardImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.li_detail_product;
      RelativeLayout liDetailProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (liDetailProduct == null) {
        break missingId;
      }

      id = R.id.liProduct;
      LinearLayout liProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liProduct == null) {
        break missingId;
      }

      id = R.id.rlImageProduct;
      RelativeLayout rlImageProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImageProduct == null) {
        break missingId;
      }

      id = R.id.rlShowProduct;
      RelativeLayout rlShowProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShowProduct == null) {
        break missingId;
      }

      id = R.id.tvInfoProduct;
      GhtkTextView tvInfoProduct = (GhtkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProduct == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      GhtkTextView tvNameProduct = (GhtkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must itself be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ItemProductImagePreviewBinding((RelativeLayout) rootView, cardImg, imgProduct,
          liDetailProduct, liProduct, rlImageProduct, rlShowProduct, tvInfoProduct, tvNameProduct);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.bradenex.gbusiness:id/img_product".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
