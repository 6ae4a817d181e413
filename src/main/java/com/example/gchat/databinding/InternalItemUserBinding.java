/*
 * Wraps the internal_item_user layout, whose root view is itself an AvatarView, so the binding's
 * root and its avUserItm field are the same object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;

public final class InternalItemUserBinding implements ViewBinding {
  @NonNull
  private final AvatarView rootView;

  @NonNull
  public final AvatarView avUserItm;

  private InternalItemUserBinding(@NonNull AvatarView rootView, @NonNull AvatarView avUserItm) {
    this.rootView = rootView;
    this.avUserItm = avUserItm;
  }

  @Override
  @NonNull
  public AvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root, and it is added to parent
    // only afterwards; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.internal_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemUserBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null view would pass both casts
    // and end up stored in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root itself is cast, so a layout whose root is not an
    // AvatarView fails with a ClassCastException.
    AvatarView avUserItm = (AvatarView) rootView;

    return new InternalItemUserBinding((AvatarView) rootView, avUserItm);
  }
}
