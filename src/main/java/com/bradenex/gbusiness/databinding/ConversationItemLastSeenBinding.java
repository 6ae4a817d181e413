/*
 * Gives direct typed references to the views of the conversation_item_last_seen layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and throws as soon as one is absent, so a returned
 * binding always has every field filled. getRoot then exposes the root LinearLayout for adding to
 * a screen or list row.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ConversationItemLastSeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout momentView;

  @NonNull
  public final GhtkTextView text;

  private ConversationItemLastSeenBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout momentView, @NonNull GhtkTextView text) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.momentView = momentView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLastSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.conversation_item_last_seen, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLastSeenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.moment_view;
      LinearLayout momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }

      id = R.id.text;
      GhtkTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ConversationItemLastSeenBinding((LinearLayout) rootView, line1, line2,
          momentView, text);
    }
    // The name is looked up only after a failed search, turning the numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
