/*
 * Holds typed references to the five child views of item_product_search_v2, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * each child by id, throws on the first missing one, and otherwise calls the private constructor.
 * Views are then read through the public fields and getRoot.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemProductSearchV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textSub;

  @NonNull
  public final LinearLayout viewProduct;

  private ItemProductSearchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout container,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textSub,
      @NonNull LinearLayout viewProduct) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.textName = textName;
    this.textSub = textSub;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchV2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run avatar, container, textName, textSub, viewProduct. A missing view breaks out
    // here to the error path, so the first missing one in this order is the one reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSub;
      GhtkTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      LinearLayout viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. A row from another layout fails here
      // with ClassCastException even if all five ids exist.
      return new ItemProductSearchV2Binding((RelativeLayout) rootView, avatar, container, textName,
          textSub, viewProduct);
    }
    // Reached only through a break. It resolves the unfound id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
