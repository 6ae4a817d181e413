/*
 * Binds the item_qs_type_product layout. Its FrameLayout root holds next and previous ImageView
 * controls, a RecyclerView and a count GhtkTextView. The inflate overloads inflate without
 * attaching, optionally add the root to parent, and then call bind. bind looks up the four
 * children in a fixed order. Once every lookup succeeds, the binding's fields are all non-null. If
 * any lookup fails, bind throws a NullPointerException that names the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemQsTypeProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSwipeNextProduct;

  @NonNull
  public final ImageView ivSwipePreviousProduct;

  @NonNull
  public final RecyclerView rcProductImage;

  @NonNull
  public final GhtkTextView tvCountProduct;

  private ItemQsTypeProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSwipeNextProduct, @NonNull ImageView ivSwipePreviousProduct,
      @NonNull RecyclerView rcProductImage, @NonNull GhtkTextView tvCountProduct) {
    this.rootView = rootView;
    this.ivSwipeNextProduct = ivSwipeNextProduct;
    this.ivSwipePreviousProduct = ivSwipePreviousProduct;
    this.rcProductImage = rcProductImage;
    this.tvCountProduct = tvCountProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsTypeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root, not parent, and bind
    // searches the right subtree.
    View root = inflater.inflate(R.layout.item_qs_type_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsTypeProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the order ivSwipeNextProduct, ivSwipePreviousProduct, rcProductImage,
    // tvCountProduct. For example, if only tvCountProduct is absent, the first three assignments
    // pass and id holds R.id.tvCountProduct when the block is left.
    missingId: {
      id = R.id.ivSwipeNextProduct;
      ImageView ivSwipeNextProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeNextProduct == null) {
        break missingId;
      }

      id = R.id.ivSwipePreviousProduct;
      ImageView ivSwipePreviousProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipePreviousProduct == null) {
        break missingId;
      }

      id = R.id.rcProductImage;
      RecyclerView rcProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rcProductImage == null) {
        break missingId;
      }

      id = R.id.tvCountProduct;
      GhtkTextView tvCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProduct == null) {
        break missingId;
      }

      // Reached only with all four views found. The FrameLayout cast throws ClassCastException if
      // the layout root has a different type.
      return new ItemQsTypeProductBinding((FrameLayout) rootView, ivSwipeNextProduct,
          ivSwipePreviousProduct, rcProductImage, tvCountProduct);
    }
    // The missing id is reported by resource name, which makes a mismatch between layout and
    // binding visible in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
