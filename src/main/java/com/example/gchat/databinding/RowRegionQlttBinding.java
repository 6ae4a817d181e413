/*
 * Binds the row_region_qltt layout, a LinearLayout root with a single region-name text view. The
 * inflate overloads inflate the layout and pass the root to bind, which fails with a
 * NullPointerException if that text view is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view hierarchy binding for a layout.
 * <ul>
 * <li>View <code>row_region_qltt</code> (from {layout/row_region_qltt.xml}) -> {@link #getRoot}
 * <code>LinearLayout</code> -> <code>RowRegionQlttBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>region_name_tv</code> -> {@link #regionNameTv}
 * </li>
 * </ul>
 */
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
    // Attach is always false here and done afterwards by addView, so the inflater returns the row
    // root instead of the parent.
    View root = inflater.inflate(R.layout.row_region_qltt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionQlttBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so reaching the end of this block means region_name_tv was missing.
    missingId: {
      id = R.id.region_name_tv;
      GhtkTextView regionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException.
      return new RowRegionQlttBinding((LinearLayout) rootView, regionNameTv);
    }
    // The message gives the resource name of region_name_tv rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
