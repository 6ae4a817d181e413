/*
 * Gives typed access to the views of the item_image_upload layout, whose children are inflated
 * straight into a parent supplied by the caller rather than into a new root. inflate adds the
 * layout's views to that parent and passes the same parent to bind. bind finds seven required
 * children beneath it and keeps them in final fields, and getRoot returns the parent.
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

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressBar cpbImageUpload;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RoundedImageView ivImageUpload;

  @NonNull
  public final ImageView ivImageUploadCancel;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final GhtkTextView progressTv;

  @NonNull
  public final View vImageUploadStroke;

  private ItemImageUploadBinding(@NonNull View rootView, @NonNull CircularProgressBar cpbImageUpload,
      @NonNull ImageView ivGif, @NonNull RoundedImageView ivImageUpload,
      @NonNull ImageView ivImageUploadCancel, @NonNull RelativeLayout progressLayout,
      @NonNull GhtkTextView progressTv, @NonNull View vImageUploadStroke) {
    this.rootView = rootView;
    this.cpbImageUpload = cpbImageUpload;
    this.ivGif = ivGif;
    this.ivImageUpload = ivImageUpload;
    this.ivImageUploadCancel = ivImageUploadCancel;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.vImageUploadStroke = vImageUploadStroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views attach directly to it and it becomes the
    // binding's root; a null parent fails at once with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null here, and its return
    // value is ignored because bind searches the parent itself.
    inflater.inflate(R.layout.item_image_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id naming the
    // missing view; for example, if ivGif is absent, the block exits with id = R.id.ivGif and the
    // message reports that resource's name.
    missingId: {
      id = R.id.cpbImageUpload;
      CircularProgressBar cpbImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (cpbImageUpload == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivImageUpload;
      RoundedImageView ivImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUpload == null) {
        break missingId;
      }

      id = R.id.ivImageUploadCancel;
      ImageView ivImageUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUploadCancel == null) {
        break missingId;
      }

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

      id = R.id.vImageUploadStroke;
      View vImageUploadStroke = ViewBindings.findChildViewById(rootView, id);
      if (vImageUploadStroke == null) {
        break missingId;
      }

      return new ItemImageUploadBinding(rootView, cpbImageUpload, ivGif, ivImageUpload,
          ivImageUploadCancel, progressLayout, progressTv, vImageUploadStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
