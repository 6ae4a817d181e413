/*
 * Collects six required views of an avatar layout under a RelativeLayout root: the main and
 * background circle images, a text view, two containers and a small platform image. inflate
 * creates the layout from R.layout.g_avatar_view and hands it to bind. bind looks the views up one
 * by one and builds the binding only when all six are found. The binding holds no other state, and
 * callers read the public fields directly.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class GAvatarViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainRl;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final CircleImageView backGroundCi;

  @NonNull
  public final RelativeLayout containerPlatformRl;

  @NonNull
  public final CircleImageView platformSmallAvatarIv;

  private GAvatarViewBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout avatarContainRl, @NonNull GhtkTextView avatarTv,
      @NonNull CircleImageView backGroundCi, @NonNull RelativeLayout containerPlatformRl,
      @NonNull CircleImageView platformSmallAvatarIv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainRl = avatarContainRl;
    this.avatarTv = avatarTv;
    this.backGroundCi = backGroundCi;
    this.containerPlatformRl = containerPlatformRl;
    this.platformSmallAvatarIv = platformSmallAvatarIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached later with addView. This way the view
    // passed to bind is the inflated root itself rather than the parent the inflater would return
    // when attaching.
    View root = inflater.inflate(R.layout.g_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so the error path knows which view was missing.
    // For example, if avatar is found but avatar_contain_rl is not, id is R.id.avatar_contain_rl
    // and the message reports that name.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView and skips rootView itself, so the root can never
      // satisfy these ids.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_contain_rl;
      RelativeLayout avatarContainRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainRl == null) {
        break missingId;
      }

      id = R.id.avatarTv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.back_ground_ci;
      CircleImageView backGroundCi = ViewBindings.findChildViewById(rootView, id);
      if (backGroundCi == null) {
        break missingId;
      }

      id = R.id.container_platform_rl;
      RelativeLayout containerPlatformRl = ViewBindings.findChildViewById(rootView, id);
      if (containerPlatformRl == null) {
        break missingId;
      }

      id = R.id.platform_small_avatar_iv;
      CircleImageView platformSmallAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (platformSmallAvatarIv == null) {
        break missingId;
      }

      // Three arguments share the CircleImageView type, so swapping avatar, backGroundCi or
      // platformSmallAvatarIv here would still compile but bind the wrong image.
      return new GAvatarViewBinding((RelativeLayout) rootView, avatar, avatarContainRl, avatarTv,
          backGroundCi, containerPlatformRl, platformSmallAvatarIv);
    }
    // getResourceName gives the full package, type and entry name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
