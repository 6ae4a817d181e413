/*
 * Binds the o_item_address_view layout, whose LinearLayout root contains one RecyclerViewMaxHeight
 * with id rvPickAddress. inflate() builds the tree and bind() looks up that single child, throwing
 * with its resource name if the child is absent.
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
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public final class OItemAddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvPickAddress;

  private OItemAddressViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight rvPickAddress) {
    this.rootView = rootView;
    this.rvPickAddress = rvPickAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens in the addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.o_item_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OItemAddressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.rvPickAddress;
      // The lookup searches below the root, so the recycler must be a descendant, not the root
      // view itself.
      RecyclerViewMaxHeight rvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPickAddress == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException here.
      return new OItemAddressViewBinding((LinearLayout) rootView, rvPickAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
