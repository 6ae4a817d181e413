/*
 * Wraps the internal_item_user_typing layout: a CardView root with one required AvatarView child.
 * inflate builds the view tree and hands its root to bind. bind searches for the avatar by id and
 * either constructs the binding or throws, naming the missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;

public final class InternalItemUserTypingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarView avUserTypingItm;

  private InternalItemUserTypingBinding(@NonNull CardView rootView,
      @NonNull AvatarView avUserTypingItm) {
    this.rootView = rootView;
    this.avUserTypingItm = avUserTypingItm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemUserTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemUserTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_item_user_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemUserTypingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avUserTypingItm;
      // findChildViewById searches under rootView and returns null when the id is absent, which is
      // what sends control to the exception below.
      AvatarView avUserTypingItm = ViewBindings.findChildViewById(rootView, id);
      if (avUserTypingItm == null) {
        break missingId;
      }

      // The root is cast to CardView only after the avatar is found, so a missing child is
      // reported by its id before any check of the root's type.
      return new InternalItemUserTypingBinding((CardView) rootView, avUserTypingItm);
    }
    // id still holds R.id.avUserTypingItm here, the only lookup in the block, so that is the name
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
