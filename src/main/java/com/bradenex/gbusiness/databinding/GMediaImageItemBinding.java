/*
 * Gives typed access to the views of the g_media_image_item layout, so callers reach them without
 * repeated lookups. Both inflate methods create the layout and pass its root to bind. bind looks
 * up eleven child views by id in a fixed order and builds an instance only when all of them are
 * found. If any child is absent, it throws a NullPointerException naming the resource of the first
 * missing id. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GMediaImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is set once in the constructor and is non-null for any instance that bind
   * returns.
   */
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
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private GMediaImageItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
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
  public static GMediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout's root are not resolved
    // against any parent, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout rather than the
    // parent, while a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.g_media_image_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GMediaImageItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only on a miss.
    missingId: {
      id = R.id.cardView;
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // only after all eleven lookups succeed.
      return new GMediaImageItemBinding((RelativeLayout) rootView, cardView, durationTv, imageIv,
          messageTimeTv, progressBar, seenIv, seenMess, seenRl, videoIv, viewImageVideo, viewSeen);
    }
    // id still holds the value assigned just before the failed lookup. For example, if seen_rl is
    // absent, the message names seen_rl, even when views checked after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
