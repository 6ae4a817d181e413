/*
 * Holds the root ConstraintLayout of the item_suggest_pick_evening layout together with its icon
 * and content text view. inflate builds the view tree and passes the root to bind. bind finds the
 * icon and then the text by id and returns a holder only when both exist. If either is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSuggestPickEveningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSuggestPickEveningIcon;

  @NonNull
  public final GhtkTextView itemSuggestPickEveningTxtContent;

  private ItemSuggestPickEveningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSuggestPickEveningIcon,
      @NonNull GhtkTextView itemSuggestPickEveningTxtContent) {
    this.rootView = rootView;
    this.itemSuggestPickEveningIcon = itemSuggestPickEveningIcon;
    this.itemSuggestPickEveningTxtContent = itemSuggestPickEveningTxtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestPickEveningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestPickEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_suggest_pick_evening, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestPickEveningBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.item_suggest_pick_evening_icon;
      ImageView itemSuggestPickEveningIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestPickEveningIcon == null) {
        break missingId;
      }

      id = R.id.item_suggest_pick_evening_txt_content;
      GhtkTextView itemSuggestPickEveningTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestPickEveningTxtContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSuggestPickEveningBinding((ConstraintLayout) rootView,
          itemSuggestPickEveningIcon, itemSuggestPickEveningTxtContent);
    }
    // For example, if the text view cannot be found, id still holds
    // item_suggest_pick_evening_txt_content and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
