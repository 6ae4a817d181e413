/*
 * Wraps a layout with no bound children; bind only checks the root and casts it to FrameLayout,
 * and both inflate overloads end there.
 */
package com.bradenex.internal.gekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradenex.internal.gekyc.R;

/**
 * View binding for gekyc_through_fragment, the empty screen that relays the flow's result.
 */
public final class GekycThroughFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GekycThroughFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GekycThroughFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GekycThroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.gekyc_through_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GekycThroughFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root; the cast below
    // throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GekycThroughFragmentBinding((FrameLayout) rootView);
  }
}
