/*
 * Holds direct references to the root LinearLayout and four children of the
 * item_suggest_customer_xfast layout: an arrow image, a title, a subtitle and a main
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and builds the holder only when all four are found. Otherwise
 * it throws, naming the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSuggestCustomerXfastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GhtkTextView tvSubTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final RelativeLayout viewMain;

  private ItemSuggestCustomerXfastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull GhtkTextView tvSubTitle,
      @NonNull GhtkTextView tvTitle, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestCustomerXfastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params come from the layout's own defaults and the
    // caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCustomerXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; attaching is done below.
    View root = inflater.inflate(R.layout.item_suggest_customer_xfast, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCustomerXfastBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      GhtkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSuggestCustomerXfastBinding((LinearLayout) rootView, ivArrow, tvSubTitle,
          tvTitle, viewMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
