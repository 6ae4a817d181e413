/*
 * Binds the dialog_pick_address_filter layout to typed fields: a LinearLayout root holding the
 * required RecyclerView rvAddress. Both inflate overloads end in bind, so every instance has
 * passed the id lookup.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class DialogPickAddressFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  private DialogPickAddressFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAddressFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAddressFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so that bind sees the layout root, not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pick_address_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAddressFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_address;
      // findChildViewById searches below the root for the id and returns null when it is absent,
      // which sends control to the exception after the block.
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new DialogPickAddressFilterBinding((LinearLayout) rootView, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
