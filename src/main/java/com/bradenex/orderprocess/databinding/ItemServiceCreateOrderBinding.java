/*
 * Gives typed access to the LinearLayout root and two GhtkTextView children of the
 * item_service_create_order layout. Both inflate overloads end in bind, which looks up each child
 * by id and builds the binding only once every lookup succeeds. If a child is not found, bind
 * throws a NullPointerException naming that child's resource. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemServiceCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView textViewAction;

  @NonNull
  public final GhtkTextView textViewSub;

  private ItemServiceCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView textViewAction, @NonNull GhtkTextView textViewSub) {
    this.rootView = rootView;
    this.textViewAction = textViewAction;
    this.textViewSub = textViewSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root. Inflating
    // attached would return parent instead, and bind would search for the children in the wrong
    // view.
    View root = inflater.inflate(R.layout.item_service_create_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCreateOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textViewAction;
      GhtkTextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textViewSub;
      GhtkTextView textViewSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewSub == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemServiceCreateOrderBinding((LinearLayout) rootView, textViewAction,
          textViewSub);
    }
    // id still holds the lookup that failed. If textViewSub is absent, id is R.id.textViewSub and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
