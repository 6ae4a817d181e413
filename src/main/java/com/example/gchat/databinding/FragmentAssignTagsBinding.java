/*
 * Holds the views of the fragment_assign_tags layout: it inflates or wraps the layout, checks that
 * each of eleven required views exists under the root, and exposes them as final fields alongside
 * the root RelativeLayout. Both inflate overloads end in bind, which resolves the views one by one
 * and either builds the binding or throws, naming the first id it could not find. No dirty flags
 * or rebinding are involved; an instance is a plain holder created once for each inflated or
 * wrapped view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.GhtkTagView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentAssignTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assignTagTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final GhtkTextView saveTagTv;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final GhtkEditText tagEt;

  @NonNull
  public final GhtkTagView tagView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  private FragmentAssignTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assignTagTv, @NonNull LinearLayout bottomLl,
      @NonNull ImageView closeIv, @NonNull ImageView ivLoading, @NonNull RelativeLayout rlContent,
      @NonNull GhtkTextView saveTagTv, @NonNull GhtkTextView submitTv, @NonNull GhtkEditText tagEt,
      @NonNull GhtkTagView tagView, @NonNull RelativeLayout titleRl,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.assignTagTv = assignTagTv;
    this.bottomLl = bottomLl;
    this.closeIv = closeIv;
    this.ivLoading = ivLoading;
    this.rlContent = rlContent;
    this.saveTagTv = saveTagTv;
    this.submitTv = submitTv;
    this.tagEt = tagEt;
    this.tagView = tagView;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the view passed to bind, which must be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAssignTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root instead of the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_assign_tags, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the layout; attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still names the
    // missing view. The lookups run in alphabetical order of field name, which decides the view
    // reported when several are missing.
    missingId: {
      id = R.id.assign_tag_tv;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      RelativeLayout assignTagTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTagTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.save_tag_tv;
      GhtkTextView saveTagTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTagTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      GhtkTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tag_et;
      GhtkEditText tagEt = ViewBindings.findChildViewById(rootView, id);
      if (tagEt == null) {
        break missingId;
      }

      id = R.id.tagView;
      GhtkTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new FragmentAssignTagsBinding((RelativeLayout) rootView, assignTagTv, bottomLl,
          closeIv, ivLoading, rlContent, saveTagTv, submitTv, tagEt, tagView, titleRl, titleTv);
    }
    // getResourceName returns the package:type/entry form, so a missing close_iv gives a message
    // ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
