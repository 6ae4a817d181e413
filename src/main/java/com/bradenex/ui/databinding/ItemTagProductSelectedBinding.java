/*
 * Wraps an inflated item_tag_product_selected layout, whose root is a LinearLayout, and keeps
 * typed references to two of its children: the content_tv text view and the rvContent layout.
 * Either inflate method builds the view tree and then passes it to bind. bind also accepts a tree
 * inflated elsewhere. It looks up each child once, so later access is a plain field read.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagProductSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout rvContent;

  private ItemTagProductSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView contentTv, @NonNull LinearLayout rvContent) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tag_product_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagProductSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first null. If content_tv and rvContent are both
    // absent, content_tv is the id reported.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.rvContent;
      LinearLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if both
      // children were found.
      return new ItemTagProductSelectedBinding((LinearLayout) rootView, contentTv, rvContent);
    }
    // getResourceName renders the id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
