/*
 * Binds the g_conversation_item_header layout, exposing its root as a LinearLayout plus one
 * required text view. The inflate overloads build the tree and pass the root to bind. bind looks
 * up the text child by id and throws a NullPointerException naming that id if it is absent, so a
 * returned binding always holds both views.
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

public final class GConversationItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView text;

  private GConversationItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout's own root comes back, then attaches afterwards;
    // parent only supplies layout params. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.g_conversation_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GConversationItemHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    GhtkTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException only once the text view has been found.
    return new GConversationItemHeaderBinding((LinearLayout) rootView, text);
  }
}
