/*
 * Binds the views of the s_right_comment_item layout to typed final fields, so callers can reach
 * each child without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the nineteen child views by id in a fixed order and stops at the
 * first one that is absent. Only a fully resolved set reaches the private constructor, so every
 * public field of a returned binding is non-null. The RelativeLayout root is exposed through
 * getRoot.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

/**
 * All fields are final and assigned once, so a binding stays tied to the view tree it was built
 * from and cannot be pointed at another one.
 */
public final class SRightCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final CardView containerCv;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final View hideView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView ivAutoLink;

  @NonNull
  public final GhtkTextView likeTv;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final GhtkTextView messageTimeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GHTKSuperTextView rightTV;

  @NonNull
  public final GhtkTextView tvDescriptionLink;

  @NonNull
  public final GhtkTextView tvTitleContentLink;

  @NonNull
  public final GhtkTextView tvTitleLink;

  @NonNull
  public final CardView viewImage;

  @NonNull
  public final ImageView viewImageVideo;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * Private so that instances come only from bind, after every lookup has already succeeded.
   */
  private SRightCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GHTKAliasView aliasView, @NonNull View bgContent, @NonNull CardView containerCv,
      @NonNull RelativeLayout content, @NonNull LinearLayout content1, @NonNull View hideView,
      @NonNull ImageView imageIv, @NonNull ImageView ivAutoLink, @NonNull GhtkTextView likeTv,
      @NonNull LinearLayout llPreview, @NonNull GhtkTextView messageTimeTv,
      @NonNull ProgressBar progressBar, @NonNull GHTKSuperTextView rightTV,
      @NonNull GhtkTextView tvDescriptionLink, @NonNull GhtkTextView tvTitleContentLink,
      @NonNull GhtkTextView tvTitleLink, @NonNull CardView viewImage,
      @NonNull ImageView viewImageVideo, @NonNull ViewUpload viewUpload) {
    this.rootView = rootView;
    this.aliasView = aliasView;
    this.bgContent = bgContent;
    this.containerCv = containerCv;
    this.content = content;
    this.content1 = content1;
    this.hideView = hideView;
    this.imageIv = imageIv;
    this.ivAutoLink = ivAutoLink;
    this.likeTv = likeTv;
    this.llPreview = llPreview;
    this.messageTimeTv = messageTimeTv;
    this.progressBar = progressBar;
    this.rightTV = rightTV;
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvTitleContentLink = tvTitleContentLink;
    this.tvTitleLink = tvTitleLink;
    this.viewImage = viewImage;
    this.viewImageVideo = viewImageVideo;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SRightCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SRightCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and leaves
    // attaching to the step below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.s_right_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SRightCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labelled block acts as a single failure exit. Any failed lookup breaks out with id still
    // holding the id it failed on. Full success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.aliasView;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // typed by the variable it is assigned to, so a view of another class would fail with a
      // ClassCastException rather than null.
      GHTKAliasView aliasView = ViewBindings.findChildViewById(rootView, id);
      if (aliasView == null) {
        break missingId;
      }

      id = R.id.bgContent;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.container_cv;
      CardView containerCv = ViewBindings.findChildViewById(rootView, id);
      if (containerCv == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.hideView;
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.ivAutoLink;
      ImageView ivAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoLink == null) {
        break missingId;
      }

      id = R.id.like_tv;
      GhtkTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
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

      id = R.id.rightTV;
      GHTKSuperTextView rightTV = ViewBindings.findChildViewById(rootView, id);
      if (rightTV == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLink;
      GhtkTextView tvDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLink == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLink;
      GhtkTextView tvTitleContentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentLink == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      GhtkTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      id = R.id.viewImage;
      CardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewImageVideo;
      ImageView viewImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageVideo == null) {
        break missingId;
      }

      id = R.id.viewUpload;
      ViewUpload viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
      // ClassCastException here instead of the NullPointerException below.
      return new SRightCommentItemBinding((RelativeLayout) rootView, aliasView, bgContent,
          containerCv, content, content1, hideView, imageIv, ivAutoLink, likeTv, llPreview,
          messageTimeTv, progressBar, rightTV, tvDescriptionLink, tvTitleContentLink, tvTitleLink,
          viewImage, viewImageVideo, viewUpload);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated layout and this binding disagree about a required view. For
    // example, if bgContent is absent, aliasView resolves, id stays R.id.bgContent, and the
    // message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
