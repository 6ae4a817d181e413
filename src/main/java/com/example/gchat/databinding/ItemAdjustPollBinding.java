/*
 * Wraps a ConstraintLayout row that must contain an ImageView, a GhtkTextView and a plain View,
 * stored as public final fields. inflate creates the row detached, optionally adds it to the
 * parent, and hands it to bind. bind finds each child by id and throws on the first one absent, so
 * every field is non-null once a binding exists.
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

public final class ItemAdjustPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdjustPollItmSelected;

  @NonNull
  public final GhtkTextView tvAdjustPollItmName;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vAdjustPollItmDivider;

  private ItemAdjustPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdjustPollItmSelected, @NonNull GhtkTextView tvAdjustPollItmName,
      @NonNull View vAdjustPollItmDivider) {
    this.rootView = rootView;
    this.ivAdjustPollItmSelected = ivAdjustPollItmSelected;
    this.tvAdjustPollItmName = tvAdjustPollItmName;
    this.vAdjustPollItmDivider = vAdjustPollItmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by addView below, so bind receives the
    // inflated row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_adjust_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustPollBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that was not found.
    int id;
    missingId: {
      // Lookup order decides the error: if ivAdjustPollItmSelected is present and both later ids
      // are absent, the exception names tvAdjustPollItmName.
      id = R.id.ivAdjustPollItmSelected;
      ImageView ivAdjustPollItmSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustPollItmSelected == null) {
        break missingId;
      }

      id = R.id.tvAdjustPollItmName;
      GhtkTextView tvAdjustPollItmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPollItmName == null) {
        break missingId;
      }

      id = R.id.vAdjustPollItmDivider;
      View vAdjustPollItmDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAdjustPollItmDivider == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new ItemAdjustPollBinding((ConstraintLayout) rootView, ivAdjustPollItmSelected,
          tvAdjustPollItmName, vAdjustPollItmDivider);
    }
    // When only the divider is missing, the message ends with id/vAdjustPollItmDivider, taken from
    // the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
