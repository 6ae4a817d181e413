/*
 * View binding for container_livestream_activity, exposing its root FrameLayout as
 * containerFrameActivity. inflate always goes through bind, which does no child lookup, so the
 * root and containerFrameActivity are one view.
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

public final class ContainerLivestreamActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFrameActivity;

  private ContainerLivestreamActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFrameActivity) {
    this.rootView = rootView;
    this.containerFrameActivity = containerFrameActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLivestreamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLivestreamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a null parent with
    // attachToParent true throws below.
    View root = inflater.inflate(R.layout.container_livestream_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLivestreamActivityBinding bind(@NonNull View rootView) {
    // Explicit null check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout containerFrameActivity = (FrameLayout) rootView;

    return new ContainerLivestreamActivityBinding((FrameLayout) rootView, containerFrameActivity);
  }
}
