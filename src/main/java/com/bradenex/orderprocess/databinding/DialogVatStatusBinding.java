/*
 * Wraps the dialog_vat_status layout, a LinearLayout root with a single RecyclerView, in a binding
 * object. Both inflate overloads create the views and then call bind. bind finds the list by its
 * ID and returns the binding, or throws with the resource name of the view it could not find.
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

public final class DialogVatStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVatStatus;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogVatStatusBinding(
    @NonNull LinearLayout rootView,
    @NonNull RecyclerView rvVatStatus
  ) {
    this.rootView = rootView;
    this.rvVatStatus = rvVatStatus;
  }

  @NonNull
  public static DialogVatStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout parameters from XML are not
    // applied against a container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogVatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, it is added to
    // parent afterward, and that parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vat_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVatStatusBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break missingId skips the return and falls through to the exception that
    // follows the block.
    missingId: {
      id = R.id.rv_vat_status;
      RecyclerView rvVatStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvVatStatus == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVatStatusBinding((LinearLayout) rootView, rvVatStatus);
    }
    // Converts the integer ID into its package:type/name string so the exception message names the
    // layout entry, ending in id/rv_vat_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
