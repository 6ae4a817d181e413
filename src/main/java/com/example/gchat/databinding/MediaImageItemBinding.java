/*
 * Holds typed references to the twelve views of the media_image_item layout, so callers can reach
 * each child without doing their own lookups. Both inflate overloads end in bind. bind looks up
 * the eleven child views by id in a fixed order and builds an instance only when every one is
 * found; otherwise it throws, naming the first id it could not find. The root must be a
 * RelativeLayout because bind casts it. Every reference is final, so an instance stays tied to the
 * one view tree it was bound from.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class MediaImageItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child references, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GhtkTextView durationTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final GhtkTextView messageTimeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView seenIv;

  @NonNull
  public final GhtkTextView seenMess;

  @NonNull
  public final RelativeLayout seenRl;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final ImageView viewImageVideo;

  @NonNull
  public final RelativeLayout viewSeen;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MediaImageItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull GhtkTextView durationTv, @NonNull ImageView imageIv,
      @NonNull GhtkTextView messageTimeTv, @NonNull ProgressBar progressBar,
      @NonNull ImageView seenIv, @NonNull GhtkTextView seenMess, @NonNull RelativeLayout seenRl,
      @NonNull ImageView videoIv, @NonNull ImageView viewImageVideo,
      @NonNull RelativeLayout viewSeen) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationTv = durationTv;
    this.imageIv = imageIv;
    this.messageTimeTv = messageTimeTv;
    this.progressBar = progressBar;
    this.seenIv = seenIv;
    this.seenMess = seenMess;
    this.seenRl = seenRl;
    this.videoIv = videoIv;
    this.viewImageVideo = viewImageVideo;
    this.viewSeen = viewSeen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent but
    // leaves attaching to the addView below. This way bind receives the inflated item root, not
    // the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.media_image_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaImageItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block. Reaching the code after it therefore means
    // a lookup failed, and id still holds that view's id.
    missingId: {
      id = R.id.cardView;
      // The lookup searches only the views below rootView, so rootView itself never satisfies any
      // of these ids.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      GhtkTextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      GhtkTextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seen_iv;
      ImageView seenIv = ViewBindings.findChildViewById(rootView, id);
      if (seenIv == null) {
        break missingId;
      }

      id = R.id.seen_mess;
      GhtkTextView seenMess = ViewBindings.findChildViewById(rootView, id);
      if (seenMess == null) {
        break missingId;
      }

      id = R.id.seen_rl;
      RelativeLayout seenRl = ViewBindings.findChildViewById(rootView, id);
      if (seenRl == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.viewImageVideo;
      ImageView viewImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageVideo == null) {
        break missingId;
      }

      id = R.id.viewSeen;
      RelativeLayout viewSeen = ViewBindings.findChildViewById(rootView, id);
      if (viewSeen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all eleven lookups succeed.
      return new MediaImageItemBinding((RelativeLayout) rootView, cardView, durationTv, imageIv,
          messageTimeTv, progressBar, seenIv, seenMess, seenRl, videoIv, viewImageVideo, viewSeen);
    }
    // getResourceName turns the int id into its full name, of the form package:id/name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
