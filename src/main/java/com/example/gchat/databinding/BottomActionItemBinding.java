/*
 * View binding for bottom_action_item, a LinearLayout row with an icon, a name and a description.
 * inflate inflates without attaching, adds the root to the parent only when asked, then passes the
 * root to bind. bind looks up the three views in turn and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class BottomActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionDesTv;

  @NonNull
  public final ImageView actionIconIv;

  @NonNull
  public final GhtkTextView actionNameTv;

  private BottomActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionDesTv, @NonNull ImageView actionIconIv,
      @NonNull GhtkTextView actionNameTv) {
    this.rootView = rootView;
    this.actionDesTv = actionDesTv;
    this.actionIconIv = actionIconIv;
    this.actionNameTv = actionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the item root. attachToParent is then handled
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so it identifies the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.action_des_tv;
      GhtkTextView actionDesTv = ViewBindings.findChildViewById(rootView, id);
      if (actionDesTv == null) {
        break missingId;
      }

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

      // Reached only after all three views are found. A root that is not a LinearLayout fails the
      // cast.
      return new BottomActionItemBinding((LinearLayout) rootView, actionDesTv, actionIconIv,
          actionNameTv);
    }
    // Example: without action_icon_iv, the block breaks with id equal to R.id.action_icon_iv, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
