/*
 * Gives typed access to the item_year_view layout: a ConstraintLayout root with one GhtkTextView.
 * inflate builds the tree and defers to bind, the single place that resolves the view and rejects
 * a tree lacking it.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemYearViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvLabel;

  private ItemYearViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce layout params; a true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLabel;
      // Only children of the root are searched, so tvLabel must sit below the ConstraintLayout
      // rather than be it.
      GhtkTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the layout's root element must be that type.
      return new ItemYearViewBinding((ConstraintLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, e.g. "com.bradenex.common:id/tvLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
