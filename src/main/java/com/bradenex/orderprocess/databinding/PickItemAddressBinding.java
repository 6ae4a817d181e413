/*
 * Wraps pick_item_address, whose root view is a single GhtkTextView that serves both as getRoot
 * and as text1.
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

public final class PickItemAddressBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView text1;

  private PickItemAddressBinding(@NonNull GhtkTextView rootView, @NonNull GhtkTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below attaches the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pick_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickItemAddressBinding bind(@NonNull View rootView) {
    // The root is the only view to bind, so a null root is the only failure checked, reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up, since text1 is the root; another view type throws
    // ClassCastException here.
    GhtkTextView text1 = (GhtkTextView) rootView;

    return new PickItemAddressBinding((GhtkTextView) rootView, text1);
  }
}
