/*
 * Binds the request item layout, whose LinearLayout root holds a single ViewActionRequest child
 * exposed as viewAction. The inflate overloads inflate without attaching, add the root to the
 * parent when asked, then delegate to bind. bind looks up the child by id and throws
 * NullPointerException with the resource name if it is absent.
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
import com.example.gchat.internalchat.actionpackage.ViewActionRequest;

public final class InternalItemRequestGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewActionRequest viewAction;

  private InternalItemRequestGchatBinding(@NonNull LinearLayout rootView,
      @NonNull ViewActionRequest viewAction) {
    this.rootView = rootView;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemRequestGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemRequestGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.internal_item_request_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemRequestGchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewAction;
      ViewActionRequest viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // Reaching this point means the lookup succeeded. The root must be a LinearLayout or this
      // cast throws.
      return new InternalItemRequestGchatBinding((LinearLayout) rootView, viewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
