/*
 * Gives callers typed access to the item_product_image_preview_phase_2 layout: a RelativeLayout
 * root and five required children, each held in a final field. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called on a view inflated elsewhere. It resolves
 * each child by ID once and throws if any is absent, so a returned binding never holds a null
 * field. The object keeps no state beyond these view references.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemProductImagePreviewPhase2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final LinearLayout liDetailProduct;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView tvInfoProduct;

  @NonNull
  public final GhtkTextView tvNameProduct;

  private ItemProductImagePreviewPhase2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgProduct, @NonNull LinearLayout liDetailProduct,
      @NonNull View lineBottom, @NonNull GhtkTextView tvInfoProduct,
      @NonNull GhtkTextView tvNameProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.liDetailProduct = liDetailProduct;
    this.lineBottom = lineBottom;
    this.tvInfoProduct = tvInfoProduct;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImagePreviewPhase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImagePreviewPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false makes
    // inflate return the layout's own root instead of the parent. Attaching is then done by hand,
    // so attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_product_image_preview_phase_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImagePreviewPhase2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, so after a break it names the missing view. For example, if img_product
    // is found but li_detail_product is not, the message ends with the resource name of
    // li_detail_product.
    missingId: {
      id = R.id.img_product;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.li_detail_product;
      LinearLayout liDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (liDetailProduct == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tvInfoProduct;
      GhtkTextView tvInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProduct == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      GhtkTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root is cast to RelativeLayout, so a root of another type
      // fails with a ClassCastException, not the missing-view error.
      return new ItemProductImagePreviewPhase2Binding((RelativeLayout) rootView, imgProduct,
          liDetailProduct, lineBottom, tvInfoProduct, tvNameProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
