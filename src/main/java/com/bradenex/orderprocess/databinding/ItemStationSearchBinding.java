/*
 * Binds the item_station_search layout, a LinearLayout root with an arrow image and five text
 * views, into fields callers can read directly. inflate builds the tree and gives its root to
 * bind. bind takes containerPackageLayout from the root itself, then finds the other six views by
 * id. It throws a NullPointerException naming the first view missing.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemStationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root by a cast.
   */
  @NonNull
  public final LinearLayout containerPackageLayout;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final GhtkTextView textViewContent;

  @NonNull
  public final GhtkTextView textViewLocation;

  @NonNull
  public final GhtkTextView textViewStatusStation;

  @NonNull
  public final GhtkTextView textViewTimeWork;

  @NonNull
  public final GhtkTextView textViewTitle;

  private ItemStationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPackageLayout, @NonNull ImageView imageArrow,
      @NonNull GhtkTextView textViewContent, @NonNull GhtkTextView textViewLocation,
      @NonNull GhtkTextView textViewStatusStation, @NonNull GhtkTextView textViewTimeWork,
      @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.containerPackageLayout = containerPackageLayout;
    this.imageArrow = imageArrow;
    this.textViewContent = textViewContent;
    this.textViewLocation = textViewLocation;
    this.textViewStatusStation = textViewStatusStation;
    this.textViewTimeWork = textViewTimeWork;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root reaches bind; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_station_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is set; this step cannot break out, so id is always
      // assigned before a break reads it. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout containerPackageLayout = (LinearLayout) rootView;

      // From here each id is stored before its lookup. For example, a layout lacking
      // textViewStatusStation, with the three views before it present, is reported under that
      // name.
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      GhtkTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      GhtkTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewStatusStation;
      GhtkTextView textViewStatusStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusStation == null) {
        break missingId;
      }

      id = R.id.textViewTimeWork;
      GhtkTextView textViewTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeWork == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Both the first argument and containerPackageLayout are the root, so getRoot() and
      // containerPackageLayout return one object.
      return new ItemStationSearchBinding((LinearLayout) rootView, containerPackageLayout,
          imageArrow, textViewContent, textViewLocation, textViewStatusStation, textViewTimeWork,
          textViewTitle);
    }
    // getResourceName gives the full name of the id the failed step left in the variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
