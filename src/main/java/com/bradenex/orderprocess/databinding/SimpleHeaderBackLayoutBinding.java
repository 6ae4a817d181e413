/*
 * Wraps the view tree of the simple_header_back_layout resource and keeps typed references to its
 * two image views, its title text view and its root. Both inflate overloads build the tree from
 * that resource and pass its root to bind. bind looks up every required child by id and throws as
 * soon as one is absent, so a returned instance always has all its fields set. All fields are
 * final and set once, by the private constructor, which only bind calls.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SimpleHeaderBackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Refers to the same RelativeLayout as rootView_, because bind passes the root view, cast, into
   * both parameters; getRoot returns rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private SimpleHeaderBackLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView leftIv, @NonNull ImageView rightIv, @NonNull RelativeLayout rootView,
      @NonNull GhtkTextView titleTv) {
    this.rootView_ = rootView_;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SimpleHeaderBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHeaderBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. A parent still supplies
    // layout params, and bind gets the layout's own root rather than the parent. Passing
    // attachToParent as true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.simple_header_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHeaderBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, and id still holds that view's id. For
    // example, if left_iv is found but right_iv is not, the message names right_iv and title_tv is
    // never searched for.
    missingId: {
      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // Cast before title_tv is checked; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SimpleHeaderBackLayoutBinding((RelativeLayout) rootView, leftIv, rightIv,
          rootView1, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
