/*
 * Holds one fee-detail row: a root LinearLayout with a title text view and a content text view.
 * Both inflate overloads inflate R.layout.item_fee_details and then call bind. bind looks up the
 * two children by id and either builds the holder or throws an exception naming the id it could
 * not find.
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

/**
 * The constructor is private, so instances come only from bind and both view fields are always
 * non-null.
 */
public final class ItemFeeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Stores the references found by bind without checking them.
   */
  private ItemFeeDetailsBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so params are still generated from parent while the add
    // happens below. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // tvContent is checked before tvTitle, so if both are missing the message names
    // R.id.tvContent.
    missingId: {
      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ItemFeeDetailsBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Converts the id into its full resource name through the root's Resources, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
