/*
 * Gives typed access to number_picker, a layout consisting of a single GhtkEditText. Because that
 * edit text is the root, bind does no id lookup and exposes the same view as both getRoot and
 * npNumberpickerInput.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkEditText;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final GhtkEditText rootView;

  @NonNull
  public final GhtkEditText npNumberpickerInput;

  private NumberPickerBinding(@NonNull GhtkEditText rootView,
      @NonNull GhtkEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public GhtkEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the edit text is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only check before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a GhtkEditText.
    GhtkEditText npNumberpickerInput = (GhtkEditText) rootView;

    return new NumberPickerBinding((GhtkEditText) rootView, npNumberpickerInput);
  }
}
