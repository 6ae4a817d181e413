/*
 * Holds typed references to the views of item_video_attachment: the root RelativeLayout, a
 * duration TextView, an error image and a SimpleDraweeView preview. inflate always inflates
 * detached, optionally adds the view to parent, then calls bind. bind resolves the children by id
 * and throws an exception naming the first one that is absent. The root is exposed twice, through
 * getRoot() and as actionPlayCv, so anything set on actionPlayCv, such as a click listener,
 * applies to the whole item.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemVideoAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionPlayCv;

  @NonNull
  public final TextView durationTimeVideo;

  @NonNull
  public final RoundedImageView errorIv;

  @NonNull
  public final SimpleDraweeView videoPreviewIv;

  private ItemVideoAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionPlayCv, @NonNull TextView durationTimeVideo,
      @NonNull RoundedImageView errorIv, @NonNull SimpleDraweeView videoPreviewIv) {
    this.rootView = rootView;
    this.actionPlayCv = actionPlayCv;
    this.durationTimeVideo = durationTimeVideo;
    this.errorIv = errorIv;
    this.videoPreviewIv = videoPreviewIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only for LayoutParams; attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_video_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id naming the missing view; only a full
    // set reaches the return.
    missingId: {
      // The root layout itself serves as the play action container.
      RelativeLayout actionPlayCv = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are missing the message names the
      // earliest, e.g. duration_time_video before error_iv.
      id = R.id.duration_time_video;
      TextView durationTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeVideo == null) {
        break missingId;
      }

      id = R.id.error_iv;
      RoundedImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.video_preview_iv;
      SimpleDraweeView videoPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewIv == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as actionPlayCv.
      return new ItemVideoAttachmentBinding((RelativeLayout) rootView, actionPlayCv,
          durationTimeVideo, errorIv, videoPreviewIv);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
