/*
 * Wraps pick_create_new_package_item, whose root is itself the single GhtkTextView; the same
 * object is exposed both through getRoot and as text1.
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

public final class PickCreateNewPackageItemBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView text1;

  private PickCreateNewPackageItemBinding(@NonNull GhtkTextView rootView,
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
  public static PickCreateNewPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCreateNewPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.pick_create_new_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCreateNewPackageItemBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on the root itself; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root cast to GhtkTextView, so a root of another type throws ClassCastException
    // here.
    GhtkTextView text1 = (GhtkTextView) rootView;

    return new PickCreateNewPackageItemBinding((GhtkTextView) rootView, text1);
  }
}
