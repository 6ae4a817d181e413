/*
 * Holds the views of the comment bottom layout: the root row itself plus six text views. bind
 * treats the root as the llRootView field and looks up the six children in turn, throwing with the
 * resource name of the first one absent. The inflate overloads create the view tree and hand it to
 * bind.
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

public final class CommentBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final GhtkTextView tv1;

  @NonNull
  public final GhtkTextView tv2;

  @NonNull
  public final GhtkTextView tv3;

  @NonNull
  public final GhtkTextView tv4;

  @NonNull
  public final GhtkTextView tv5;

  @NonNull
  public final GhtkTextView tvCommentDeleted;

  private CommentBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull GhtkTextView tv1, @NonNull GhtkTextView tv2,
      @NonNull GhtkTextView tv3, @NonNull GhtkTextView tv4, @NonNull GhtkTextView tv5,
      @NonNull GhtkTextView tvCommentDeleted) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommentDeleted = tvCommentDeleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; because addView is
    // separate, a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.comment_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomViewBinding bind(@NonNull View rootView) {
    // No lookup is made for llRootView: the root itself is taken, so llRootView and getRoot return
    // the same object, and a root that is not a LinearLayout fails with ClassCastException before
    // any child is checked.
    LinearLayout llRootView = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so that, after a break, it still names the view that failed;
    // e.g. if tv3 is missing, tv1 and tv2 are found and the message names R.id.tv3.
    missingId: {
      id = R.id.tv1;
      GhtkTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      GhtkTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      GhtkTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      GhtkTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      GhtkTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCommentDeleted;
      GhtkTextView tvCommentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDeleted == null) {
        break missingId;
      }

      return new CommentBottomViewBinding((LinearLayout) rootView, llRootView, tv1, tv2, tv3, tv4,
          tv5, tvCommentDeleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
