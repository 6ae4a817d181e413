/*
 * Wraps the floating menu layout (layout_floating_menu), whose root is a ConstraintLayout and
 * which exposes no child views. inflate creates the view tree and hands it to bind, which only
 * checks the root and casts it.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class LayoutFloatingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFloatingMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is done separately below; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_floating_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingMenuBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave getRoot returning null, so a null root is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFloatingMenuBinding((ConstraintLayout) rootView);
  }
}
