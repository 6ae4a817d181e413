/*
 * View binding for item_product_new_detail_order, a LinearLayout row with product images, an
 * arrow, a divider and three text views. inflate creates the layout detached, adds it to the
 * parent on request, and delegates to bind. bind looks up each required child in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws, naming the first id it
 * could not find.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductNewDetailOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView countImage;

  @NonNull
  public final ImageView imgArrowProduct;

  @NonNull
  public final CircleImageView imgProduct;

  @NonNull
  public final CircleImageView imgProductView;

  /**
   * Typed as a plain View because the divider needs no subclass methods.
   */
  @NonNull
  public final View lineBottomViewProduct;

  /**
   * The same object as the binding root, not a separate child.
   */
  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final GhtkTextView tvNameProduct;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * All arguments are already resolved and non-null; bind is the only caller.
   */
  private ItemProductNewDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView countImage, @NonNull ImageView imgArrowProduct,
      @NonNull CircleImageView imgProduct, @NonNull CircleImageView imgProductView,
      @NonNull View lineBottomViewProduct, @NonNull LinearLayout llProduct,
      @NonNull GhtkTextView tvNameProduct, @NonNull GhtkTextView tvStatus,
      @NonNull GhtkTextView tvWeight) {
    this.rootView = rootView;
    this.countImage = countImage;
    this.imgArrowProduct = imgArrowProduct;
    this.imgProduct = imgProduct;
    this.imgProductView = imgProductView;
    this.lineBottomViewProduct = lineBottomViewProduct;
    this.llProduct = llProduct;
    this.tvNameProduct = tvNameProduct;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also stored in llProduct.
    return rootView;
  }

  @NonNull
  public static ItemProductNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachToRoot stays false. The view is
    // added only when attachToParent is true, so a null parent with true throws from addView.
    View root = inflater.inflate(R.layout.item_product_new_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNewDetailOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that failed. For example,
    // if tvStatus is missing, id is R.id.tvStatus and the message names it. Lookups stop at the
    // first failure.
    missingId: {
      id = R.id.countImage;
      // findChildViewById searches below the root, so an id placed on the root itself would not be
      // found.
      GhtkTextView countImage = ViewBindings.findChildViewById(rootView, id);
      if (countImage == null) {
        break missingId;
      }

      id = R.id.imgArrowProduct;
      ImageView imgArrowProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      CircleImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgProductView;
      CircleImageView imgProductView = ViewBindings.findChildViewById(rootView, id);
      if (imgProductView == null) {
        break missingId;
      }

      id = R.id.lineBottomViewProduct;
      View lineBottomViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomViewProduct == null) {
        break missingId;
      }

      // The root is used as llProduct directly instead of being looked up, so it needs no id
      // check; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout llProduct = (LinearLayout) rootView;

      id = R.id.tvNameProduct;
      GhtkTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      GhtkTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llProduct.
      return new ItemProductNewDetailOrderBinding((LinearLayout) rootView, countImage,
          imgArrowProduct, imgProduct, imgProductView, lineBottomViewProduct, llProduct,
          tvNameProduct, tvStatus, tvWeight);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
