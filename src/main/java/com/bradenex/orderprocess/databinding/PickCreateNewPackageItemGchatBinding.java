/*
 * Wraps pick_create_new_package_item_gchat, a layout whose root is a single GhtkTextView; that one
 * view is returned by getRoot and also held in text1.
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

public final class PickCreateNewPackageItemGchatBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView text1;

  private PickCreateNewPackageItemGchatBinding(@NonNull GhtkTextView rootView,
      @NonNull GhtkTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCreateNewPackageItemGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCreateNewPackageItemGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only gives layout parameters; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pick_create_new_package_item_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCreateNewPackageItemGchatBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so bind only rejects a null root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as text1; a root that is not a GhtkTextView throws ClassCastException on
    // this cast.
    GhtkTextView text1 = (GhtkTextView) rootView;

    return new PickCreateNewPackageItemGchatBinding((GhtkTextView) rootView, text1);
  }
}
