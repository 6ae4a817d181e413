/*
 * Wraps a layout whose root is one GhtkTextView, so the binding holds only that view and getRoot
 * returns it. Both inflate overloads inflate R.layout.item_gold_point and pass the view to bind,
 * which casts it.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGoldPointBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  private ItemGoldPointBinding(@NonNull GhtkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldPointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a GhtkTextView.
    return new ItemGoldPointBinding((GhtkTextView) rootView);
  }
}
