/*
 * Wraps the item_input_send_email layout, whose root is itself a GhtkEditText, so the binding has
 * no child fields and getRoot returns the edit text directly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;

public final class ItemInputSendEmailBinding implements ViewBinding {
  @NonNull
  private final GhtkEditText rootView;

  private ItemInputSendEmailBinding(@NonNull GhtkEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GhtkEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply, then attached by hand only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSendEmailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a GhtkEditText fails here with
    // ClassCastException.
    return new ItemInputSendEmailBinding((GhtkEditText) rootView);
  }
}
