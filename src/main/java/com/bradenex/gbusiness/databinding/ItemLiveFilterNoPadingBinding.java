/*
 * Wraps the item_live_filter_no_pading layout with the same shape as the plain filter item: a root
 * RelativeLayout holding an icon and a value text. inflate builds the tree and hands its root to
 * bind. bind can also wrap a tree the caller already has, and it fails fast when a required child
 * is absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemLiveFilterNoPadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the root view, not a looked-up child, so it refers to the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout relaAddTag;

  @NonNull
  public final GhtkTextView tvValue;

  private ItemLiveFilterNoPadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout relaAddTag,
      @NonNull GhtkTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relaAddTag = relaAddTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFilterNoPadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFilterNoPadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root rather than the parent. The
    // manual addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_filter_no_pading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFilterNoPadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it runs. After a break, id names the first view that was not
    // found, and the message below is built from that view's resource name.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast and the one below throw ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout relaAddTag = (RelativeLayout) rootView;

      id = R.id.tvValue;
      GhtkTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemLiveFilterNoPadingBinding((RelativeLayout) rootView, ivIcon, relaAddTag,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
