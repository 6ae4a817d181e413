/*
 * View binding for container_2, whose root FrameLayout is the only view it exposes. bind does no
 * child lookup: the root and containerFrame2 are the same FrameLayout.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.common.R;

public final class Container2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFrame2;

  private Container2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrame2) {
    this.rootView = rootView;
    this.containerFrame2 = containerFrame2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Container2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Container2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Container2Binding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout containerFrame2 = (FrameLayout) rootView;

    return new Container2Binding((FrameLayout) rootView, containerFrame2);
  }
}
