/*
 * Wraps the item_pick_address_view layout, whose LinearLayout root holds a single
 * RecyclerViewMaxHeight, and exposes that list as a typed field. The one-argument inflate
 * delegates with no parent. The three-argument form inflates detached, optionally adds the root to
 * parent, then hands it to bind. bind throws NullPointerException naming rvPickAddress when the
 * list is absent.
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

public final class ItemPickAddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvPickAddress;

  private ItemPickAddressViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemPickAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pick_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAddressViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.rvPickAddress;
      RecyclerViewMaxHeight rvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPickAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view error.
      return new ItemPickAddressViewBinding((LinearLayout) rootView, rvPickAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
