/*
 * View-binding holder for the g_item_header_comment layout, exposing an ExpandableTextView and a
 * VideoView from a LinearLayout root. inflate always inflates unattached, optionally adds the root
 * to the given parent, and then hands it to bind. bind looks up exPandTextView first and ivPicture
 * second, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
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

import at.blogc.android.views.ExpandableTextView;

import com.example.basemedia.customview.VideoView;
import com.bradenex.gbusiness.R;

public final class GItemHeaderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView exPandTextView;

  @NonNull
  public final VideoView ivPicture;

  private GItemHeaderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView exPandTextView, @NonNull VideoView ivPicture) {
    this.rootView = rootView;
    this.exPandTextView = exPandTextView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemHeaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step so the
    // inflated root is what gets bound, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.g_item_header_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemHeaderCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.exPandTextView;
      ExpandableTextView exPandTextView = ViewBindings.findChildViewById(rootView, id);
      if (exPandTextView == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      VideoView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a LinearLayout.
      return new GItemHeaderCommentBinding((LinearLayout) rootView, exPandTextView, ivPicture);
    }
    // Because lookups stop at the first miss, only the first absent view is reported; for example,
    // if both are missing, the message names exPandTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
