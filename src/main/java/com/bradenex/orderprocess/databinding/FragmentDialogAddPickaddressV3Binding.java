/*
 * View binding for fragment_dialog_add_pickaddress_v3, whose one referenced view is the root
 * FrameLayout itself, so getRoot() and flFrameLayout return the same object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;

public final class FragmentDialogAddPickaddressV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFrameLayout;

  private FragmentDialogAddPickaddressV3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFrameLayout) {
    this.rootView = rootView;
    this.flFrameLayout = flFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddPickaddressV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddPickaddressV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the view afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_add_pickaddress_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddPickaddressV3Binding bind(@NonNull View rootView) {
    // No lookup by id happens here, so a null rootView is rejected directly, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root itself is cast, which throws a ClassCastException if it is not a
    // FrameLayout.
    FrameLayout flFrameLayout = (FrameLayout) rootView;

    return new FragmentDialogAddPickaddressV3Binding((FrameLayout) rootView, flFrameLayout);
  }
}
