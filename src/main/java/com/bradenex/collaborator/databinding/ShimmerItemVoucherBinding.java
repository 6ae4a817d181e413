/*
 * Wraps the root LinearLayout of shimmer_item_voucher without any view lookups. inflate always
 * inflates detached and then adds the root itself when asked, and bind only checks and casts the
 * given view.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.collaborator.R;

/** View binding for shimmer_item_voucher: the loading placeholder row of the voucher list; it looks up no views. */
public final class ShimmerItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItemVoucherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching still gives the root layout params from parent;
    // the root is then added by hand.
    View root = inflater.inflate(R.layout.shimmer_item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemVoucherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ShimmerItemVoucherBinding((LinearLayout) rootView);
  }
}
