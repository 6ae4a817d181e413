/*
 * View binding for the action_item layout: inflate builds the view tree, and bind looks up the
 * icon and name children by id, returning a holder with typed references or throwing if either is
 * absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIconIv;

  @NonNull
  public final GhtkTextView actionNameTv;

  private ActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIconIv,
      @NonNull GhtkTextView actionNameTv) {
    this.rootView = rootView;
    this.actionIconIv = actionIconIv;
    this.actionNameTv = actionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand, and parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The cast needs the layout root to be a LinearLayout; any other root view fails here with
      // ClassCastException.
      return new ActionItemBinding((LinearLayout) rootView, actionIconIv, actionNameTv);
    }
    // Turns the id into its full resource name, such as package:id/action_name_tv, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
