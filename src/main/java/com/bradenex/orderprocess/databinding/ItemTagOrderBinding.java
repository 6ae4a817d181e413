/*
 * Holds the root LinearLayout of the item_tag_order layout with its content text view and the
 * inner tag LinearLayout. inflate builds the view tree and passes the root to bind. bind looks up
 * the text and then the inner layout by id and returns a holder only if both are found. Otherwise
 * it throws, naming the first missing id.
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

public final class ItemTagOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout llTag;

  private ItemTagOrderBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView contentTv,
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
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.item_tag_order, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagOrderBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the missing view.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTagOrderBinding((LinearLayout) rootView, contentTv, llTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if llTag is absent, id still holds R.id.llTag and its resource name appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
