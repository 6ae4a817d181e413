package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradenex.shopwallet.R;

/**
 * A view Binding object class generated for the recharge_card_phone_fragment.xml
 * layout file.</p>
 *
 * Provides direct references to all views that have IDs in the associated
 * layout file, and a root reference to the layout.</p>
 */
public final class RechargeCardPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RechargeCardPhoneFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCardPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCardPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. This lets parent supply layout params
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.recharge_card_phone_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCardPhoneFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up. The root must be a ConstraintLayout, or the cast throws
    // ClassCastException.
    return new RechargeCardPhoneFragmentBinding((ConstraintLayout) rootView);
  }
}
