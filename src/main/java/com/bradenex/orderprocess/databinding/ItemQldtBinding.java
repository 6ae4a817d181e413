/*
 * Wraps an inflated item_qldt layout whose root is a LinearLayout and exposes five child views as
 * final fields: icon, textContent, textSub, textTitle and viewLine. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. bind fails with a NullPointerException
 * naming the first id it cannot find. getRoot returns the root that bind was given, cast to
 * LinearLayout.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemQldtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textSub;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final View viewLine;

  private ItemQldtBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textSub,
      @NonNull GhtkTextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.textContent = textContent;
    this.textSub = textSub;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQldtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQldtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching is left to the explicit
    // addView below, so attachToParent decides it.
    View root = inflater.inflate(R.layout.item_qldt, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding wraps a view that is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQldtBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view id that was not found.
    int id;
    // Lookups run in the order icon, textContent, textSub, textTitle, viewLine; for example, if
    // textSub is absent, id still holds R.id.textSub when the block is left.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textSub;
      GhtkTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast expects the layout root to be a
      // LinearLayout.
      return new ItemQldtBinding((LinearLayout) rootView, icon, textContent, textSub, textTitle,
          viewLine);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
