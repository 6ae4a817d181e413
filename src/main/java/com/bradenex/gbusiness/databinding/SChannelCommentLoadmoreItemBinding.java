/*
 * Binds the s_channel_comment_loadmore_item layout: one looked-up comment_tv text view and a
 * LinearLayout root. inflate feeds bind in the same way as the other bindings. loadMoreRl is the
 * root itself, not a child.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SChannelCommentLoadmoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView commentTv;

  @NonNull
  public final LinearLayout loadMoreRl;

  private SChannelCommentLoadmoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView commentTv, @NonNull LinearLayout loadMoreRl) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.loadMoreRl = loadMoreRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SChannelCommentLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SChannelCommentLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s_channel_comment_loadmore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SChannelCommentLoadmoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comment_tv;
      GhtkTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast directly instead of looked up.
      // loadMoreRl and getRoot() are therefore the same object.
      LinearLayout loadMoreRl = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast on the line above fails first with
      // ClassCastException.
      return new SChannelCommentLoadmoreItemBinding((LinearLayout) rootView, commentTv, loadMoreRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
