/*
 * Wraps the delivery-fail layout, whose binding holds only its ConstraintLayout root and no child
 * views. The inflate overloads inflate the layout and hand the root to bind, which wraps it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;

public final class FragmentDeliveryFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDeliveryFailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFailBinding bind(@NonNull View rootView) {
    // bind has no child lookups to fail, so the only checks are this explicit null test and the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new FragmentDeliveryFailBinding((ConstraintLayout) rootView);
  }
}
