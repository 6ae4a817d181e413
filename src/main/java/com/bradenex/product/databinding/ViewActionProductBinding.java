/*
 * Binds the product action view layout: a LinearLayout root that holds two LinearLayout children
 * found by the ids actionCreateProduct and actionDelete. The inflate overloads build the tree and
 * pass it to bind. bind looks the two children up in that order and wraps them with the root, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ViewActionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCreateProduct;

  @NonNull
  public final LinearLayout actionDelete;

  private ViewActionProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCreateProduct, @NonNull LinearLayout actionDelete) {
    this.rootView = rootView;
    this.actionCreateProduct = actionCreateProduct;
    this.actionDelete = actionDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the addView below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if actionCreateProduct is found but actionDelete is not, id still holds
    // actionDelete when the break runs, so the message names that id.
    missingId: {
      id = R.id.actionCreateProduct;
      LinearLayout actionCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateProduct == null) {
        break missingId;
      }

      id = R.id.actionDelete;
      LinearLayout actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ViewActionProductBinding((LinearLayout) rootView, actionCreateProduct,
          actionDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
