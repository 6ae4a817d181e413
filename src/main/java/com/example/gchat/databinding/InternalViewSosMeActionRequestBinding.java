/*
 * Wraps the root LinearLayout of the internal_view_sos_me_action_request layout and exposes no
 * child views. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class InternalViewSosMeActionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InternalViewSosMeActionRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalViewSosMeActionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalViewSosMeActionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is
    // always the inflated layout. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.internal_view_sos_me_action_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalViewSosMeActionRequestBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A non-LinearLayout root fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalViewSosMeActionRequestBinding((LinearLayout) rootView);
  }
}
