/*
 * Wraps the item_quick_reply_collapse layout, whose root is a LinearLayout, with direct references
 * to two images and one text view. inflate always inflates detached and attaches the view by hand
 * when asked. bind then finds each child by id and builds the instance, throwing with the name of
 * the first id it cannot find.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemQuickReplyCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuickReply;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final GhtkTextView tvContent;

  private ItemQuickReplyCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQuickReply, @NonNull ImageView ivPlus,
      @NonNull GhtkTextView tvContent) {
    this.rootView = rootView;
    this.imgQuickReply = imgQuickReply;
    this.ivPlus = ivPlus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, not the parent. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_quick_reply_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyCollapseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labeled block on a miss with id still holding that view's id. The
    // checks run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.imgQuickReply;
      ImageView imgQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickReply == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, since that is the declared type of getRoot.
      return new ItemQuickReplyCollapseBinding((LinearLayout) rootView, imgQuickReply, ivPlus,
          tvContent);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
