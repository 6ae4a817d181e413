/*
 * Binds the item layout with one icon and two text views under a LinearLayout root. The inflate
 * overloads pass the new root to bind, which finds the three children by id in a fixed order and
 * fails on the first one missing. Instances can only be built by bind, so a returned object always
 * holds all three views.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemActionAndSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconActionSelect;

  @NonNull
  public final GhtkTextView textViewAction;

  @NonNull
  public final GhtkTextView textViewSub;

  /**
   * Private, so all construction goes through bind and its null checks.
   */
  private ItemActionAndSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconActionSelect, @NonNull GhtkTextView textViewAction,
      @NonNull GhtkTextView textViewSub) {
    this.rootView = rootView;
    this.iconActionSelect = iconActionSelect;
    this.textViewAction = textViewAction;
    this.textViewSub = textViewSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionAndSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionAndSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent gives layout params while the root stays the returned
    // view; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_action_and_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionAndSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, leaving id set to the missing view.
    // Example: with iconActionSelect and textViewAction present but textViewSub absent, the error
    // names textViewSub.
    missingId: {
      id = R.id.iconActionSelect;
      ImageView iconActionSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconActionSelect == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemActionAndSubBinding((LinearLayout) rootView, iconActionSelect, textViewAction,
          textViewSub);
    }
    // Resolves the numeric id to its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
