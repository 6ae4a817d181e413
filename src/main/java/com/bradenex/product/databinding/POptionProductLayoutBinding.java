/*
 * Gives typed access to the five option rows of the p_option_product_layout resource, all of them
 * LinearLayouts, plus the LinearLayout root. The inflate overloads create the tree and call bind,
 * which looks the rows up in a fixed order and builds the holder only when every one of them
 * exists. Each field is final and set once in the private constructor, so a binding always refers
 * to the tree it was built from.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class POptionProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCreateCombo;

  @NonNull
  public final LinearLayout actionCreateProduct;

  @NonNull
  public final LinearLayout actionMergeProducts;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llImport;

  private POptionProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCreateCombo, @NonNull LinearLayout actionCreateProduct,
      @NonNull LinearLayout actionMergeProducts, @NonNull LinearLayout llExport,
      @NonNull LinearLayout llImport) {
    this.rootView = rootView;
    this.actionCreateCombo = actionCreateCombo;
    this.actionCreateProduct = actionCreateProduct;
    this.actionMergeProducts = actionMergeProducts;
    this.llExport = llExport;
    this.llImport = llImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static POptionProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static POptionProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; attaching is done by hand below so
    // that bind still receives that root.
    View root = inflater.inflate(R.layout.p_option_product_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static POptionProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first missing row, so later ids are never searched
    // once one has failed.
    missingId: {
      id = R.id.action_create_combo;
      LinearLayout actionCreateCombo = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateCombo == null) {
        break missingId;
      }

      id = R.id.action_create_product;
      LinearLayout actionCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateProduct == null) {
        break missingId;
      }

      id = R.id.action_merge_products;
      LinearLayout actionMergeProducts = ViewBindings.findChildViewById(rootView, id);
      if (actionMergeProducts == null) {
        break missingId;
      }

      id = R.id.llExport;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      // Example: if only llImport is missing, the first four lookups succeed, id is left as
      // R.id.llImport, and the exception names that id.
      id = R.id.llImport;
      LinearLayout llImport = ViewBindings.findChildViewById(rootView, id);
      if (llImport == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new POptionProductLayoutBinding((LinearLayout) rootView, actionCreateCombo,
          actionCreateProduct, actionMergeProducts, llExport, llImport);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
