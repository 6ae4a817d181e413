/*
 * Gives typed references to the views of the ms_fragment_assign_tags layout, whose root is a
 * RelativeLayout, so callers do not have to repeat view lookups. Both inflate overloads end in
 * bind, which looks up eleven child views by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. After construction the binding does
 * not change, and getRoot returns the view that bind received. Only views inflated from this
 * layout should be bound, because bind casts the root to RelativeLayout.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GhtkTagView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class MsFragmentAssignTagsBinding implements ViewBinding {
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

  private MsFragmentAssignTagsBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static MsFragmentAssignTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsFragmentAssignTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the real parent but attach set to false. This lets the inflater build
    // layout params for that parent's type, and it returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ms_fragment_assign_tags, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsFragmentAssignTagsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block to the error path below, with id still
    // set to the missing view; the return inside the block runs only when all eleven lookups
    // succeed. Example: if tag_et is absent, the first seven lookups pass, id becomes R.id.tag_et,
    // and the exception names that resource.
    missingId: {
      id = R.id.assign_tag_tv;
      // The found view is assigned to a typed local. A view of a different class under this id
      // fails with ClassCastException instead of the missing-view error.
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

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when every id was found.
      return new MsFragmentAssignTagsBinding((RelativeLayout) rootView, assignTagTv, bottomLl,
          closeIv, ivLoading, rlContent, saveTagTv, submitTv, tagEt, tagView, titleRl, titleTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Because this path throws, callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
