/*
 * Gives typed access to the search header layout, whose LinearLayout root wraps a single
 * GhtkTextView. inflate inflates detached, optionally appends the view to the parent and then
 * delegates to bind. bind requires the header_tv child to exist.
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
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemHeaderSearchGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView headerTv;

  private InternalItemHeaderSearchGchatBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemHeaderSearchGchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemHeaderSearchGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internal_item_header_search_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemHeaderSearchGchatBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, breaking out means header_tv was not found, and id still holds
    // its id for the message.
    missingId: {
      id = R.id.header_tv;
      GhtkTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new InternalItemHeaderSearchGchatBinding((LinearLayout) rootView, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
