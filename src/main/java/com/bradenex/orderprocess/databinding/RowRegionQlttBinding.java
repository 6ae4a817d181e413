/*
 * Binds the row_region_qltt layout, whose only required child is the text view with id
 * region_name_tv. Both inflate overloads end in bind, which throws rather than return a binding
 * that lacks that view or whose root is not a LinearLayout.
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
import com.bradenex.ui.views.GhtkTextView;

public final class RowRegionQlttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView regionNameTv;

  private RowRegionQlttBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView regionNameTv) {
    this.rootView = rootView;
    this.regionNameTv = regionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionQlttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionQlttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_region_qltt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionQlttBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold region_name_tv when the error path runs.
      id = R.id.region_name_tv;
      GhtkTextView regionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTv == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new RowRegionQlttBinding((LinearLayout) rootView, regionNameTv);
    }
    // Resolves the id to its package:type/entry name, so the message ends with id/region_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
