/*
 * Holds the popup_search_sos_done layout: a FrameLayout root with one RecyclerView child. inflate
 * inflates the layout detached, attaches it to the parent only on request, and passes the root to
 * bind. bind either wraps the found RecyclerView or throws a NullPointerException naming the
 * missing ID.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class PopupSearchSosDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSearchSosDone;

  private PopupSearchSosDoneBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSearchSosDone) {
    this.rootView = rootView;
    this.rcSearchSosDone = rcSearchSosDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchSosDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchSosDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root rather than the
    // parent. When attaching, addView does the attach separately; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.popup_search_sos_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchSosDoneBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.rcSearchSosDone;
      // Only one lookup is made, so on failure id is always R.id.rcSearchSosDone.
      RecyclerView rcSearchSosDone = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchSosDone == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root throws
      // ClassCastException.
      return new PopupSearchSosDoneBinding((FrameLayout) rootView, rcSearchSosDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
