/*
 * Binds the dialog_time_filter layout to typed fields: a LinearLayout root holding one
 * RecyclerView. inflate builds the view tree and passes it to bind. bind looks up the list by ID
 * and either wraps both views or throws an exception naming the missing ID. A caller that already
 * has the inflated view can call bind on it directly.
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

public final class DialogTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeFilter;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogTimeFilterBinding(
    @NonNull LinearLayout rootView,
    @NonNull RecyclerView rvTimeFilter
  ) {
    this.rootView = rootView;
    this.rvTimeFilter = rvTimeFilter;
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so a given
    // parent only supplies layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path after it, while a
    // successful lookup returns from inside the block.
    missingId: {
      id = R.id.rv_time_filter;
      RecyclerView rvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeFilter == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogTimeFilterBinding((LinearLayout) rootView, rvTimeFilter);
    }
    // This line is reached only when the RecyclerView is absent. getResourceName turns the numeric
    // ID into its package:type/name form, so the message ends in id/rv_time_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
