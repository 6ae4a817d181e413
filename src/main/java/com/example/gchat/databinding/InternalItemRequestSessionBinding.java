/*
 * Binds the session request item layout, a LinearLayout root with one ViewActionSessionRequest
 * child exposed as viewAction. inflate creates the tree without attaching, adds it to the parent
 * when asked, and passes it to bind. bind resolves the child by id and throws NullPointerException
 * carrying the resource name when it is absent.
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
import com.example.gchat.internalchat.actionpackage.ViewActionSessionRequest;

public final class InternalItemRequestSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewActionSessionRequest viewAction;

  private InternalItemRequestSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewActionSessionRequest viewAction) {
    this.rootView = rootView;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemRequestSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemRequestSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. When
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.internal_item_request_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemRequestSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewAction;
      ViewActionSessionRequest viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the inflated layout.
      return new InternalItemRequestSessionBinding((LinearLayout) rootView, viewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
