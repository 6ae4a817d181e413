/*
 * Provides a plain view binding for a layout whose root is a LinearLayout holding one
 * RecyclerView, with no data-binding state. inflate always inflates detached and then attaches by
 * hand. bind looks up the single child by id and either returns a binding or throws when the child
 * is absent.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;

public final class DialogTimeFilterAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeFilter;

  private DialogTimeFilterAdvanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeFilter) {
    this.rootView = rootView;
    this.rvTimeFilter = rvTimeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeFilterAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeFilterAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, so addView can run
    // separately. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_filter_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeFilterAdvanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path, while a found child returns
    // early. The cast of rootView also fails if the root is not a LinearLayout.
    missingId: {
      id = R.id.rv_time_filter;
      RecyclerView rvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeFilter == null) {
        break missingId;
      }

      return new DialogTimeFilterAdvanceBinding((LinearLayout) rootView, rvTimeFilter);
    }
    // The message names the resource, not the raw integer id, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
