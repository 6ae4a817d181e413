/*
 * Binds the p_setting_product_layout section, whose LinearLayout root holds three LinearLayout
 * entries named for creating a combo, creating a product and merging products. inflate builds the
 * tree and bind finds the three entries by id, returning a binding only when all are present and
 * otherwise throwing with the name of the first one missing.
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

public final class PSettingProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCreateCombo;

  @NonNull
  public final LinearLayout actionCreateProduct;

  @NonNull
  public final LinearLayout actionMergeProducts;

  /**
   * Instances come only from bind, after every entry is found.
   */
  private PSettingProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCreateCombo, @NonNull LinearLayout actionCreateProduct,
      @NonNull LinearLayout actionMergeProducts) {
    this.rootView = rootView;
    this.actionCreateCombo = actionCreateCombo;
    this.actionCreateProduct = actionCreateProduct;
    this.actionMergeProducts = actionMergeProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSettingProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSettingProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns this layout's root so bind can search it; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.p_setting_product_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSettingProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing entry, checked
    // in the order combo, product, merge.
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

      // The layout root must be a LinearLayout or this cast throws.
      return new PSettingProductLayoutBinding((LinearLayout) rootView, actionCreateCombo,
          actionCreateProduct, actionMergeProducts);
    }
    // Turns the integer id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
