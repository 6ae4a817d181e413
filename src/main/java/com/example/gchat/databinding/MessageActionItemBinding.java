/*
 * Wraps the message_action_item layout, whose root is a LinearLayout, and exposes its icon image,
 * its name text and a plain View called line. inflate always inflates unattached, optionally adds
 * the root to the parent, and then hands the root to bind. bind resolves the three children in
 * declaration order. It either builds the binding or throws with the resource name of the first
 * child it did not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class MessageActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIconIv;

  @NonNull
  public final GhtkTextView actionNameTv;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Private; reachable only from bind, after all three lookups have returned non-null.
   */
  private MessageActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIconIv, @NonNull GhtkTextView actionNameTv, @NonNull View line) {
    this.rootView = rootView;
    this.actionIconIv = actionIconIv;
    this.actionNameTv = actionNameTv;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, happens on the next
    // line.
    View root = inflater.inflate(R.layout.message_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_icon_iv;
      ImageView actionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIconIv == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      GhtkTextView actionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      // No narrower type is declared for this target, so the generic lookup yields a View and
      // never fails on the view's class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageActionItemBinding((LinearLayout) rootView, actionIconIv, actionNameTv,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
