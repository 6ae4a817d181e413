/*
 * Gives typed access to the item_product_preview layout: a RelativeLayout root with two image
 * views, a RecyclerView and a nested RelativeLayout, each exposed as a final field. Callers either
 * inflate through one of two overloads or call bind on a view built elsewhere. Both paths end in
 * bind, which resolves the four children and throws NullPointerException naming the first one not
 * found.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class ItemProductPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final RecyclerView rcvMessengerPreviewLive;

  @NonNull
  public final RelativeLayout rlProduct;

  private ItemProductPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrevious, @NonNull RecyclerView rcvMessengerPreviewLive,
      @NonNull RelativeLayout rlProduct) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.rcvMessengerPreviewLive = rcvMessengerPreviewLive;
    this.rlProduct = rlProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the return value as the inflated root.
    // addView then attaches it by hand, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view's ID. If imgNext
    // resolves but imgPrevious does not, the message ends with imgPrevious's resource name.
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.rcv_messenger_preview_live;
      RecyclerView rcvMessengerPreviewLive = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessengerPreviewLive == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      // The RelativeLayout cast makes a root of any other type fail with ClassCastException after
      // all four lookups succeed.
      return new ItemProductPreviewBinding((RelativeLayout) rootView, imgNext, imgPrevious,
          rcvMessengerPreviewLive, rlProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
