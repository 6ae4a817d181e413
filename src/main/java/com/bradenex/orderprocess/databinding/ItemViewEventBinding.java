/*
 * Holds typed references to the four child views of the item_view_event layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each child by id in a fixed order, then either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView textEvent;

  @NonNull
  public final RelativeLayout viewEvent;

  private ItemViewEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View lineBottom, @NonNull GhtkTextView textEvent,
      @NonNull RelativeLayout viewEvent) {
    this.rootView = rootView;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.textEvent = textEvent;
    this.viewEvent = viewEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the view is never attached here and the parent only
    // supplies layout params. addView does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's id. If icon is found but
    // lineBottom is not, the block exits with id equal to R.id.lineBottom, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.textEvent;
      GhtkTextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      id = R.id.viewEvent;
      RelativeLayout viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemViewEventBinding((LinearLayout) rootView, icon, lineBottom, textEvent,
          viewEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
