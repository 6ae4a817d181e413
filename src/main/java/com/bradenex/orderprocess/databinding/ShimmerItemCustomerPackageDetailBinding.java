/*
 * Wraps the root LinearLayout of shimmer_item_customer_package_detail, which exposes no child
 * views, so bind needs only the root and both inflate overloads pass through it.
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

public final class ShimmerItemCustomerPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItemCustomerPackageDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCustomerPackageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemCustomerPackageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching happens below, so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.shimmer_item_customer_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCustomerPackageDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ShimmerItemCustomerPackageDetailBinding((LinearLayout) rootView);
  }
}
