/*
 * View binding for the video_player_fragment layout. The inflate methods create the LinearLayout
 * root, and bind looks up the cancel image and the player view under it. If either lookup fails,
 * bind throws a NullPointerException that names the first id not found.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.campaign.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final PlayerView exoplayerVideoView;

  private VideoPlayerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull PlayerView exoplayerVideoView) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.exoplayerVideoView = exoplayerVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the inflated view
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.video_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id holding the
    // exact view that was missing.
    missingId: {
      id = R.id.action_cancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.exoplayer_video_view;
      PlayerView exoplayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerVideoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new VideoPlayerFragmentBinding((LinearLayout) rootView, actionCancel,
          exoplayerVideoView);
    }
    // getResourceName returns the id in package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
