/*
 * Gives typed access to the views of a small item layout whose root is a RelativeLayout. inflate
 * creates internal_item_small without attaching it and hands the root to bind. bind looks up five
 * children by id and throws a NullPointerException naming the first one not found. The field
 * linearContainerPickInfo is the root view itself, so the root is held twice.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCircle;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final View viewPadding;

  private InternalItemSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconCircle, @NonNull RelativeLayout linearContainerPickInfo,
      @NonNull RelativeLayout rlIcon, @NonNull GhtkTextView titleTv, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconCircle = ivIconCircle;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.rlIcon = rlIcon;
    this.titleTv = titleTv;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent, so bind gets the right view even
    // when attaching.
    View root = inflater.inflate(R.layout.internal_item_small, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemSmallBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the failing id in "id".
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconCircle;
      ImageView ivIconCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCircle == null) {
        break missingId;
      }

      // Not looked up: this is the root view cast to RelativeLayout, so it can never be missing.
      RelativeLayout linearContainerPickInfo = (RelativeLayout) rootView;

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root and linearContainerPickInfo receive the same view; a root that is not a
      // RelativeLayout has already thrown ClassCastException at the cast above.
      return new InternalItemSmallBinding((RelativeLayout) rootView, ivIcon, ivIconCircle,
          linearContainerPickInfo, rlIcon, titleTv, viewPadding);
    }
    // Reached only through a break, with id naming the failed lookup; for example, R.id.rlIcon if
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
