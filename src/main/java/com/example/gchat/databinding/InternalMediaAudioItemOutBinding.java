/*
 * Gives typed access to the views of the internal_media_audio_item_out layout, the same five
 * children as the incoming audio item but under a different layout resource.
 * InternalRightGchatMediaItemBinding calls bind on its audio_container_view, so a missing child
 * here fails the whole outer bind. inflate builds the tree detached, optionally attaches it, then
 * hands the root to bind, which looks up every child or throws.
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
import com.bradenex.ui.views.GhtkTextView;

public final class InternalMediaAudioItemOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView audioMessageTimeTv;

  @NonNull
  public final AppCompatSeekBar audioSb;

  @NonNull
  public final GhtkTextView chronometer;

  @NonNull
  public final RelativeLayout playContainerRl;

  @NonNull
  public final ImageView playIv;

  /**
   * Only reachable through bind, so each argument is already known to be non-null.
   */
  private InternalMediaAudioItemOutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView audioMessageTimeTv, @NonNull AppCompatSeekBar audioSb,
      @NonNull GhtkTextView chronometer, @NonNull RelativeLayout playContainerRl,
      @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.audioMessageTimeTv = audioMessageTimeTv;
    this.audioSb = audioSb;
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
  public static InternalMediaAudioItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout attributes
    // are not applied; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalMediaAudioItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflating with attach true would return parent, not the
    // item root that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_media_audio_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalMediaAudioItemOutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, reported below.
    int id;
    // Lookups run in field order and stop at the first null, with id left on that view for the
    // message below.
    missingId: {
      id = R.id.audio_message_time_tv;
      GhtkTextView audioMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.audio_sb;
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

      // The cast requires the inflated root to be a LinearLayout.
      return new InternalMediaAudioItemOutBinding((LinearLayout) rootView, audioMessageTimeTv,
          audioSb, chronometer, playContainerRl, playIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
