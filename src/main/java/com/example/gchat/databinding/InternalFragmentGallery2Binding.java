/*
 * Wraps the internal_fragment_gallery2 layout, whose binding exposes only its FrameLayout root;
 * there are no child lookups, so bind can fail only on a null view or on a root of another class.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class InternalFragmentGallery2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InternalFragmentGallery2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.internal_fragment_gallery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentGallery2Binding bind(@NonNull View rootView) {
    // This check still matters because @NonNull does not stop a null from being passed at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalFragmentGallery2Binding((FrameLayout) rootView);
  }
}
