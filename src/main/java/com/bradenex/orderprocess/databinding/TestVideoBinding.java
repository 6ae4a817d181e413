/*
 * Gives typed access to the root of the test_video layout. Both inflate overloads build the view
 * tree and pass it to bind, which rejects a null root and casts it to a LinearLayout. No child
 * views are looked up, so getRoot is the only view this binding exposes.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;

public final class TestVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // always receives that root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.test_video, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestVideoBinding((LinearLayout) rootView);
  }
}
