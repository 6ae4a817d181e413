/*
 * Wraps the ticket_order_item layout, whose root LinearLayout is the only view the class exposes.
 * inflate creates the layout, optionally adds it to a parent and passes the root to bind, which
 * does no child lookups.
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

public final class TicketOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TicketOrderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketOrderItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketOrderItemBinding((LinearLayout) rootView);
  }
}
