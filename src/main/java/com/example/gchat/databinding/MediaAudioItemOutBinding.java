/*
 * Binds the media_audio_item_out layout, whose root is cast to LinearLayout, to five required
 * child views through ViewBinding. Inflating goes through bind, which searches for each id in a
 * fixed order. The first missing view ends the search, and its resource name is put into a
 * NullPointerException. With all views found, the private constructor keeps them, and getRoot
 * returns the root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.ui.views.GhtkTextView;

public final class MediaAudioItemOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioSb;

  @NonNull
  public final GTextView audioTimeLeftOutTv;

  @NonNull
  public final GhtkTextView chronometer;

  @NonNull
  public final RelativeLayout playContainerRl;

  @NonNull
  public final ImageView playIv;

  private MediaAudioItemOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar audioSb, @NonNull GTextView audioTimeLeftOutTv,
      @NonNull GhtkTextView chronometer, @NonNull RelativeLayout playContainerRl,
      @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.audioSb = audioSb;
    this.audioTimeLeftOutTv = audioTimeLeftOutTv;
    this.chronometer = chronometer;
    this.playContainerRl = playContainerRl;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAudioItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAudioItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root and not parent, and parent
    // only contributes layout parameters before the explicit addView.
    View root = inflater.inflate(R.layout.media_audio_item_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAudioItemOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.audio_sb;
      // Lookups run in order, so if audio_sb and play_iv are both missing, the exception names
      // audio_sb.
      AppCompatSeekBar audioSb = ViewBindings.findChildViewById(rootView, id);
      if (audioSb == null) {
        break missingId;
      }

      id = R.id.audio_time_left_out_tv;
      // This child uses GTextView, while chronometer below uses GhtkTextView, so the two text
      // fields are different types.
      GTextView audioTimeLeftOutTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeLeftOutTv == null) {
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

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new MediaAudioItemOutBinding((LinearLayout) rootView, audioSb, audioTimeLeftOutTv,
          chronometer, playContainerRl, playIv);
    }
    // The package:type/entry name points to the exact view that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
