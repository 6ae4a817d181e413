/*
 * Binds the item_tag_title layout, whose root is a LinearLayout, to typed references for its
 * content_tv and llTag children. Both inflate overloads end in bind, which looks each child up by
 * id and only then builds the instance, so a binding never exists with a missing view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout llTag;

  private ItemTagTitleBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView contentTv,
      @NonNull LinearLayout llTag) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.llTag = llTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters and the view
    // is attached by hand below; passing attachToParent true therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_tag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // Each lookup stores its id first, so breaking out of this block skips the return and reaches
    // the throw with id naming the view that failed; e.g. if content_tv is found but llTag is not,
    // the message carries llTag's resource name.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ItemTagTitleBinding((LinearLayout) rootView, contentTv, llTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
