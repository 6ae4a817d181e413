/*
 * Binds the layout_more_progress layout, whose root is a FrameLayout holding a ProgressBar with
 * the id process_view. Each inflate overload inflates the layout and passes its root to bind. bind
 * looks the ProgressBar up by id and throws a NullPointerException that names the id when it is
 * absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class LayoutMoreProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar processView;

  private LayoutMoreProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar processView) {
    this.rootView = rootView;
    this.processView = processView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build the root's layout params while bind
    // still gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_more_progress, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.process_view;
      ProgressBar processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      // The root cast holds only when the view passed in is a FrameLayout.
      return new LayoutMoreProgressBinding((FrameLayout) rootView, processView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
