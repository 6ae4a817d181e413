/*
 * Holds direct references to the five child views of the item_repeated_type ConstraintLayout,
 * without data binding. inflate builds the layout and passes the root to bind. bind looks up each
 * child by id and either builds the immutable holder or throws, naming the first id it could not
 * find. getRoot returns the ConstraintLayout given to the constructor.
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

public final class ItemRepeatedTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView ivItmSelected;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final GhtkTextView tvItmName;

  @NonNull
  public final View vItmDivider;

  private ItemRepeatedTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView ivItmSelected, @NonNull ImageView selectedIv,
      @NonNull GhtkTextView tvItmName, @NonNull View vItmDivider) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.ivItmSelected = ivItmSelected;
    this.selectedIv = selectedIv;
    this.tvItmName = tvItmName;
    this.vItmDivider = vItmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root
    // rather than the parent. Attaching is then done by hand, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repeated_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatedTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // first missing view. Lookups run in the order below and stop at the first failure.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.ivItmSelected;
      ImageView ivItmSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivItmSelected == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.tvItmName;
      GhtkTextView tvItmName = ViewBindings.findChildViewById(rootView, id);
      if (tvItmName == null) {
        break missingId;
      }

      id = R.id.vItmDivider;
      View vItmDivider = ViewBindings.findChildViewById(rootView, id);
      if (vItmDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemRepeatedTypeBinding((ConstraintLayout) rootView, arrowIv, ivItmSelected,
          selectedIv, tvItmName, vItmDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
