/*
 * Wraps one inflated item_tag_selected_v2 layout, exposing its ConstraintLayout root, close image
 * and text view as typed fields. Callers go through inflate or bind: inflate produces the view
 * tree and hands it to bind, which checks the two required children before the private constructor
 * runs.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagSelectedV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Points at the root view, not a child: bind assigns the cast rootView to it.
   */
  @NonNull
  public final ConstraintLayout linearContainerPickInfo;

  @NonNull
  public final GhtkTextView tvTagSelected;

  private ItemTagSelectedV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout linearContainerPickInfo,
      @NonNull GhtkTextView tvTagSelected) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.tvTagSelected = tvTagSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSelectedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelectedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below so the view is added
    // once, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_selected_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelectedV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in this order, so when both are absent the exception names close_iv.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after close_iv has
      // already been found.
      ConstraintLayout linearContainerPickInfo = (ConstraintLayout) rootView;

      id = R.id.tvTagSelected;
      GhtkTextView tvTagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelected == null) {
        break missingId;
      }

      return new ItemTagSelectedV2Binding((ConstraintLayout) rootView, closeIv,
          linearContainerPickInfo, tvTagSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
