/*
 * Binds the layout_preview_link_msg_in layout, whose root is a RelativeLayout holding two
 * SimpleDraweeViews, a LinearLayout and three GhtkTextViews for a link preview. Each inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by id, takes
 * rlMsgItmPreviewLink from the root itself, and only then builds the binding. The first child
 * missing ends the search, and its resource name goes into a NullPointerException.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutPreviewLinkMsgInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMsgItmPreviewLinkIcon;

  @NonNull
  public final SimpleDraweeView ivMsgItmPreviewLinkThumb;

  @NonNull
  public final LinearLayout llMsgItmPreviewLink;

  /**
   * Holds the same object as rootView, so it needs no id lookup.
   */
  @NonNull
  public final RelativeLayout rlMsgItmPreviewLink;

  @NonNull
  public final GhtkTextView tvMsgItmPreviewLinkDes;

  @NonNull
  public final GhtkTextView tvMsgItmPreviewLinkTitle;

  @NonNull
  public final GhtkTextView tvMsgItmPreviewLinkUrl;

  private LayoutPreviewLinkMsgInBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivMsgItmPreviewLinkIcon,
      @NonNull SimpleDraweeView ivMsgItmPreviewLinkThumb,
      @NonNull LinearLayout llMsgItmPreviewLink, @NonNull RelativeLayout rlMsgItmPreviewLink,
      @NonNull GhtkTextView tvMsgItmPreviewLinkDes,
      @NonNull GhtkTextView tvMsgItmPreviewLinkTitle,
      @NonNull GhtkTextView tvMsgItmPreviewLinkUrl) {
    this.rootView = rootView;
    this.ivMsgItmPreviewLinkIcon = ivMsgItmPreviewLinkIcon;
    this.ivMsgItmPreviewLinkThumb = ivMsgItmPreviewLinkThumb;
    this.llMsgItmPreviewLink = llMsgItmPreviewLink;
    this.rlMsgItmPreviewLink = rlMsgItmPreviewLink;
    this.tvMsgItmPreviewLinkDes = tvMsgItmPreviewLinkDes;
    this.tvMsgItmPreviewLinkTitle = tvMsgItmPreviewLinkTitle;
    this.tvMsgItmPreviewLinkUrl = tvMsgItmPreviewLinkUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewLinkMsgInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewLinkMsgInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent while
    // keeping the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.layout_preview_link_msg_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewLinkMsgInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The children are checked in the order icon, thumb, LinearLayout, description, title, url, so
    // an error always names the earliest missing one in that order.
    missingId: {
      id = R.id.iv_msg_itm_preview_link_icon;
      SimpleDraweeView ivMsgItmPreviewLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgItmPreviewLinkIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_itm_preview_link_thumb;
      SimpleDraweeView ivMsgItmPreviewLinkThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgItmPreviewLinkThumb == null) {
        break missingId;
      }

      id = R.id.ll_msg_itm_preview_link;
      LinearLayout llMsgItmPreviewLink = ViewBindings.findChildViewById(rootView, id);
      if (llMsgItmPreviewLink == null) {
        break missingId;
      }

      // The root stands in for this field; a root that is not a RelativeLayout fails with
      // ClassCastException here, before the remaining lookups.
      RelativeLayout rlMsgItmPreviewLink = (RelativeLayout) rootView;

      id = R.id.tv_msg_itm_preview_link_des;
      GhtkTextView tvMsgItmPreviewLinkDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItmPreviewLinkDes == null) {
        break missingId;
      }

      id = R.id.tv_msg_itm_preview_link_title;
      GhtkTextView tvMsgItmPreviewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItmPreviewLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_itm_preview_link_url;
      GhtkTextView tvMsgItmPreviewLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItmPreviewLinkUrl == null) {
        break missingId;
      }

      // Reached only after all six child lookups have found a view.
      return new LayoutPreviewLinkMsgInBinding((RelativeLayout) rootView, ivMsgItmPreviewLinkIcon,
          ivMsgItmPreviewLinkThumb, llMsgItmPreviewLink, rlMsgItmPreviewLink, tvMsgItmPreviewLinkDes,
          tvMsgItmPreviewLinkTitle, tvMsgItmPreviewLinkUrl);
    }
    // id still holds the value set just before the failed lookup, which makes the message name
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
