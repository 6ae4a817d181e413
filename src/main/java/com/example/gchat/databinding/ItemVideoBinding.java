/*
 * Binds the views of item_video into a parent supplied by the caller: an upload progress bar with
 * a cancel icon, a rounded frame for the video, a thumbnail, a play icon, a progress layout with
 * its text, and a stroke view. The single inflate method adds the inflated views straight into
 * parent and then binds parent. The root returned by getRoot() is therefore that parent, not a new
 * view. bind checks eight ids in a fixed order and throws an exception on the first one that is
 * absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.CircularProgressBar;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.bradenex.video.RoundedFrameLayout;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Plain View type because the root is whatever parent the views were bound into, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressBar cpbImageUpload;

  @NonNull
  public final RoundedFrameLayout frVideoView;

  @NonNull
  public final ImageView ivImageUploadCancel;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final ImageView playVideoIv;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final GhtkTextView progressTv;

  @NonNull
  public final View vVideoStroke;

  private ItemVideoBinding(@NonNull View rootView,
      @NonNull CircularProgressBar cpbImageUpload, @NonNull RoundedFrameLayout frVideoView,
      @NonNull ImageView ivImageUploadCancel, @NonNull RoundedImageView ivVideo,
      @NonNull ImageView playVideoIv, @NonNull RelativeLayout progressLayout,
      @NonNull GhtkTextView progressTv, @NonNull View vVideoStroke) {
    this.rootView = rootView;
    this.cpbImageUpload = cpbImageUpload;
    this.frVideoView = frVideoView;
    this.ivImageUploadCancel = ivImageUploadCancel;
    this.ivVideo = ivVideo;
    this.playVideoIv = playVideoIv;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.vVideoStroke = vVideoStroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload: this layout is always placed inside an existing parent.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is caught here with
    // the message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null, so
    // the item's views become children of parent.
    inflater.inflate(R.layout.item_video, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View is accepted as the root. A root that is not a
   * ViewGroup has no children to search, and the first lookup fails.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id holding the failing id, which the code after
    // the block reports.
    missingId: {
      id = R.id.cpbImageUpload;
      CircularProgressBar cpbImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (cpbImageUpload == null) {
        break missingId;
      }

      id = R.id.frVideoView;
      RoundedFrameLayout frVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frVideoView == null) {
        break missingId;
      }

      id = R.id.ivImageUploadCancel;
      ImageView ivImageUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUploadCancel == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.playVideoIv;
      ImageView playVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIv == null) {
        break missingId;
      }

      // The ids mix snake_case (progress_layout) and camelCase; each must match the layout's id
      // exactly, or bind throws.
      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTv;
      GhtkTextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.vVideoStroke;
      View vVideoStroke = ViewBindings.findChildViewById(rootView, id);
      if (vVideoStroke == null) {
        break missingId;
      }

      return new ItemVideoBinding(rootView, cpbImageUpload, frVideoView, ivImageUploadCancel,
          ivVideo, playVideoIv, progressLayout, progressTv, vVideoStroke);
    }
    // The resource name of the first missing id, in package:id/name form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
