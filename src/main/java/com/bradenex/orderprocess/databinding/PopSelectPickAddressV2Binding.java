/*
 * Wraps the pop_select_pick_address_v2 layout, whose root is a ConstraintLayout holding one
 * required RecyclerViewMaxHeight list. Both inflate overloads end in bind, which looks the list up
 * by id and either builds the wrapper or throws an exception naming the missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public final class PopSelectPickAddressV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvListPick;

  private PopSelectPickAddressV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewMaxHeight rvListPick) {
    this.rootView = rootView;
    this.rvListPick = rvListPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater returns the layout's own
    // root and not the parent; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_select_pick_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPickAddressV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the id that was not
      // found.
      id = R.id.rvListPick;
      RecyclerViewMaxHeight rvListPick = ViewBindings.findChildViewById(rootView, id);
      if (rvListPick == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopSelectPickAddressV2Binding((ConstraintLayout) rootView, rvListPick);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of rvListPick when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
