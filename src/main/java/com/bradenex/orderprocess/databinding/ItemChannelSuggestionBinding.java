/*
 * Binds the item_channel_suggestion row: a LinearLayout root holding three text views, an arrow
 * image and two nested LinearLayouts, llNormal and llSuggest. inflate creates the row without
 * letting the inflater attach it, adds it to the parent only on request, and hands it to bind.
 * bind resolves each child by id in declaration order and builds the binding only when all six
 * exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemChannelSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView infoCustomerTv;

  @NonNull
  public final GhtkTextView infoCustomerTvDefault;

  @NonNull
  public final GhtkTextView infoCustomerTvTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSuggest;

  private ItemChannelSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView infoCustomerTv, @NonNull GhtkTextView infoCustomerTvDefault,
      @NonNull GhtkTextView infoCustomerTvTitle, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llSuggest) {
    this.rootView = rootView;
    this.infoCustomerTv = infoCustomerTv;
    this.infoCustomerTvDefault = infoCustomerTvDefault;
    this.infoCustomerTvTitle = infoCustomerTvTitle;
    this.ivArrow = ivArrow;
    this.llNormal = llNormal;
    this.llSuggest = llSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the row rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_channel_suggestion, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivArrow is missing, id stays R.id.ivArrow and llNormal and llSuggest are
    // never searched.
    missingId: {
      id = R.id.info_customer_tv;
      // findChildViewById searches below rootView, not rootView itself, so a root carrying one of
      // these ids does not count.
      GhtkTextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTv == null) {
        break missingId;
      }

      id = R.id.info_customer_tv_default;
      GhtkTextView infoCustomerTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTvDefault == null) {
        break missingId;
      }

      id = R.id.info_customer_tv_title;
      GhtkTextView infoCustomerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTvTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails the cast.
      return new ItemChannelSuggestionBinding((LinearLayout) rootView, infoCustomerTv,
          infoCustomerTvDefault, infoCustomerTvTitle, ivArrow, llNormal, llSuggest);
    }
    // The message carries the full resource name, for example
    // "com.bradenex.orderprocess:id/llSuggest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
