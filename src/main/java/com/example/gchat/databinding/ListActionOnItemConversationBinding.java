/*
 * Wraps the list_action_on_item_conversation layout, whose root is a LinearLayout holding two
 * LinearLayout children for the hide and tag actions. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * both children by id and either returns a binding or throws, naming the first view it could not
 * find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ListActionOnItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideActionLl;

  @NonNull
  public final LinearLayout tagActionLl;

  private ListActionOnItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hideActionLl, @NonNull LinearLayout tagActionLl) {
    this.rootView = rootView;
    this.hideActionLl = hideActionLl;
    this.tagActionLl = tagActionLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ListActionOnItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActionOnItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind
    // needs; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_action_on_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActionOnItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this labeled block with id still set to the id that failed.
    // For example, if hide_action_ll is found but tag_action_ll is not, the message names
    // tag_action_ll.
    missingId: {
      id = R.id.hide_action_ll;
      LinearLayout hideActionLl = ViewBindings.findChildViewById(rootView, id);
      if (hideActionLl == null) {
        break missingId;
      }

      id = R.id.tag_action_ll;
      LinearLayout tagActionLl = ViewBindings.findChildViewById(rootView, id);
      if (tagActionLl == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; any other view type
      // throws ClassCastException.
      return new ListActionOnItemConversationBinding((LinearLayout) rootView, hideActionLl,
          tagActionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
