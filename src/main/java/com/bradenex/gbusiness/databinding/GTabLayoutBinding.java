/*
 * Binds a tab layout holding a selected tag view, an unselected tag view and a label text, all
 * found under a ConstraintLayout root. Inflation goes through bind, which resolves the three
 * children in a fixed order and fails on the first one missing.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.TagView;
import com.bradenex.ui.views.GhtkTextView;

public final class GTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagView tagSelected;

  @NonNull
  public final TagView tagUnSelected;

  @NonNull
  public final GhtkTextView tvTagLabel;

  private GTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TagView tagSelected,
      @NonNull TagView tagUnSelected, @NonNull GhtkTextView tvTagLabel) {
    this.rootView = rootView;
    this.tagSelected = tagSelected;
    this.tagUnSelected = tagUnSelected;
    this.tvTagLabel = tvTagLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is the layout root that bind expects, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.g_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // On a failed lookup the break skips the constructor and id still holds the failing resource,
    // which is then turned into a readable resource name for the exception.
    missingId: {
      id = R.id.tagSelected;
      TagView tagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagSelected == null) {
        break missingId;
      }

      id = R.id.tagUnSelected;
      TagView tagUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagUnSelected == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      GhtkTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      return new GTabLayoutBinding((ConstraintLayout) rootView, tagSelected, tagUnSelected,
          tvTagLabel);
    }
    // getResourceName yields the package-qualified name, so the message names the exact view
    // rather than a raw integer; a missing view is thrown as an exception, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
