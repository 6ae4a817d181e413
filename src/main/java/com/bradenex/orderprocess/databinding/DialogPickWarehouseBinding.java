/*
 * Wraps the dialog_pick_warehouse layout with view binding, holding its LinearLayout root and a
 * single RecyclerViewMaxHeight child. inflate inflates without attaching and adds the root to
 * parent itself when asked. It then hands the view to bind, which looks up the child by id and
 * builds the instance.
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

public final class DialogPickWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvAddress;

  private DialogPickWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight rvAddress) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_pick_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view.
    // rootView is cast to LinearLayout, so a different root type throws ClassCastException.
    missingId: {
      id = R.id.rv_address;
      RecyclerViewMaxHeight rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new DialogPickWarehouseBinding((LinearLayout) rootView, rvAddress);
    }
    // getResourceName gives the full package:type/name form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
