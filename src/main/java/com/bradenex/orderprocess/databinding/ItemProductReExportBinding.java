/*
 * View binding for item_product_re_export, whose LinearLayout root holds a product image, a
 * divider, two nested LinearLayouts and three text views. inflate builds the layout detached,
 * attaches it on request and passes it to bind. bind resolves each required child in order and
 * throws for the first missing id. The private field rootView_ is the binding root returned by
 * getRoot, while the public rootView field is a child layout found by id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductReExportBinding implements ViewBinding {

  /**
   * The trailing underscore keeps this apart from the public rootView field, which holds a
   * different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rlOrderName;

  /**
   * Found by R.id.rootView below the root; it is never the same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GhtkTextView txtProductName;

  @NonNull
  public final GhtkTextView txtQuantity;

  @NonNull
  public final GhtkTextView txtWeight;

  /**
   * Argument order matters because two parameters share the LinearLayout type: rootView_ is the
   * binding root and rootView is the child.
   */
  private ItemProductReExportBinding(@NonNull LinearLayout rootView_,
      @NonNull CircleImageView ivProduct, @NonNull View line, @NonNull LinearLayout rlOrderName,
      @NonNull LinearLayout rootView, @NonNull GhtkTextView txtProductName,
      @NonNull GhtkTextView txtQuantity, @NonNull GhtkTextView txtWeight) {
    this.rootView_ = rootView_;
    this.ivProduct = ivProduct;
    this.line = line;
    this.rlOrderName = rlOrderName;
    this.rootView = rootView;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, not the child field named rootView.
    return rootView_;
  }

  @NonNull
  public static ItemProductReExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_re_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReExportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was missing.
    // The checks run in declaration order and stop at the first failure.
    missingId: {
      id = R.id.ivProduct;
      // findChildViewById looks only at descendants of the root, never at the root itself.
      CircleImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlOrderName;
      // The lookup returns a LinearLayout; a view of another type under this id would fail with
      // ClassCastException.
      LinearLayout rlOrderName = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderName == null) {
        break missingId;
      }

      // Child layout whose view id is "rootView", distinct from the binding root
      id = R.id.rootView;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      GhtkTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      GhtkTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      GhtkTextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; the child found under R.id.rootView
      // fills the public rootView field.
      return new ItemProductReExportBinding((LinearLayout) rootView, ivProduct, line, rlOrderName,
          rootViewLayout, txtProductName, txtQuantity, txtWeight);
    }
    // The missing id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
