/*
 * Wraps the null_recyclerview_header layout, which exposes no child views, so the binding holds
 * only its root View and bind does no id lookups.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.gbusiness.R;

public final class NullRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NullRecyclerviewHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NullRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; it is
    // added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.null_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // A null root is the only input bind rejects here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NullRecyclerviewHeaderBinding(rootView);
  }
}
