/*
 * Gives typed access to the item_order_reject layout: bind exposes the root as both the private
 * root and the public itemView, then finds a divider and three text views by id. The inflate
 * overloads inflate detached and then call bind, which throws a NullPointerException naming the
 * first child it could not find.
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

public final class ItemOrderRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, exposed publicly as a LinearLayout.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView textContent1;

  @NonNull
  public final GhtkTextView textContent2;

  @NonNull
  public final GhtkTextView textTitle;

  private ItemOrderRejectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull View line, @NonNull GhtkTextView textContent1, @NonNull GhtkTextView textContent2,
      @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.line = line;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view rather than the parent; when attachToParent
    // is true, the view is added afterwards.
    View root = inflater.inflate(R.layout.item_order_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRejectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, so this step cannot fail with a missing
      // id, only with a ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textContent1;
      GhtkTextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.textContent2;
      GhtkTextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemOrderRejectBinding((LinearLayout) rootView, itemView, line, textContent1,
          textContent2, textTitle);
    }
    // If textContent1 was absent, id still equals R.id.textContent1 at the break, and this turns
    // it into that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
