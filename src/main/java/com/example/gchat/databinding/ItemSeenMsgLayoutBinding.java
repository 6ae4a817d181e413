/*
 * Binds item_seen_msg_layout, whose root is itself an AvatarView, so getRoot and ivSeenMsgAvatar
 * return the same view object. inflate delegates to bind, which does no child lookup, only a null
 * check and casts.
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

public final class ItemSeenMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final AvatarView rootView;

  @NonNull
  public final AvatarView ivSeenMsgAvatar;

  private ItemSeenMsgLayoutBinding(@NonNull AvatarView rootView,
      @NonNull AvatarView ivSeenMsgAvatar) {
    this.rootView = rootView;
    this.ivSeenMsgAvatar = ivSeenMsgAvatar;
  }

  @Override
  @NonNull
  public AvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeenMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeenMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; in that
    // case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_seen_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeenMsgLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The avatar field is the root view itself; a root of any other class throws
    // ClassCastException here.
    AvatarView ivSeenMsgAvatar = (AvatarView) rootView;

    return new ItemSeenMsgLayoutBinding((AvatarView) rootView, ivSeenMsgAvatar);
  }
}
