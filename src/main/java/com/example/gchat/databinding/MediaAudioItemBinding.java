/*
 * Wraps the media_audio_item layout, whose root must be a RelativeLayout, in a ViewBinding that
 * holds four required child views. Both inflate overloads end in bind, and bind looks up each
 * child by id, stopping at the first one absent, which is reported through a NullPointerException
 * that carries its resource name. When all four are present, the private constructor stores them,
 * and getRoot returns the cast root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class MediaAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioSb;

  @NonNull
  public final GhtkTextView chronometer;

  @NonNull
  public final RelativeLayout playContainerRl;

  @NonNull
  public final ImageView playIv;

  private MediaAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar audioSb, @NonNull GhtkTextView chronometer,
      @NonNull RelativeLayout playContainerRl, @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.audioSb = audioSb;
    this.chronometer = chronometer;
    this.playContainerRl = playContainerRl;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, while
    // parent still supplies layout parameters. The root is then added explicitly.
    View root = inflater.inflate(R.layout.media_audio_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAudioItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.audio_sb;
      // Lookups run in a fixed order, so if both audio_sb and play_iv are missing, the error names
      // audio_sb.
      AppCompatSeekBar audioSb = ViewBindings.findChildViewById(rootView, id);
      if (audioSb == null) {
        break missingId;
      }

      id = R.id.chronometer;
      GhtkTextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.play_container_rl;
      RelativeLayout playContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (playContainerRl == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // Casting needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new MediaAudioItemBinding((RelativeLayout) rootView, audioSb, chronometer,
          playContainerRl, playIv);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
