/*
 * Binds the layout holding a single checkbox with view binding. inflate builds the tree and hands
 * it to bind, which finds tickCb under the root and wraps both in a new instance. If the checkbox
 * is missing, bind throws a NullPointerException naming tick_cb.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomCheckbox;

public final class InternalItemRateReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCheckbox tickCb;

  private InternalItemRateReasonBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCheckbox tickCb) {
    this.rootView = rootView;
    this.tickCb = tickCb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemRateReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemRateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. The view is added to parent
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_item_rate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemRateReasonBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.tick_cb;
      CustomCheckbox tickCb = ViewBindings.findChildViewById(rootView, id);
      if (tickCb == null) {
        break missingId;
      }

      return new InternalItemRateReasonBinding((FrameLayout) rootView, tickCb);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
