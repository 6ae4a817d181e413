/*
 * Binds the item_spinner_new layout, whose root is itself a GhtkTextView, so there are no child
 * lookups. bind casts the root and stores that one view both as the root and as text1.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSpinnerNewBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView text1;

  private ItemSpinnerNewBinding(@NonNull GhtkTextView rootView, @NonNull GhtkTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind receives the text view itself rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerNewBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, since no lookup runs that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view itself is the text view.
    GhtkTextView text1 = (GhtkTextView) rootView;
    // Passing text1 twice makes getRoot() and text1 the same view; a root that is not a
    // GhtkTextView already failed in the cast above with ClassCastException.
    return new ItemSpinnerNewBinding(text1, text1);
  }
}
