/*
 * Holds typed references to the link-preview card: the root CardView, its icon, an inner
 * LinearLayout and two text views. inflate attaches the view manually after inflation when asked,
 * then calls bind. bind looks up the children in a fixed order and fails fast on the first one
 * missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTrackingPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the child view with id rootView, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvTitleContentLink;

  @NonNull
  public final GhtkTextView tvTitleLink;

  private ItemTrackingPreviewBinding(@NonNull CardView rootView_, @NonNull CardView cardView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvTitleContentLink, @NonNull GhtkTextView tvTitleLink) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvTitleContentLink = tvTitleContentLink;
    this.tvTitleLink = tvTitleLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTrackingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tracking_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingPreviewBinding bind(@NonNull View rootView) {
    // cardView is the root itself, not a looked-up child, so getRoot and cardView return the same
    // object; a root that is not a CardView fails here before any lookup.
    CardView cardView = (CardView) rootView;
    int id;
    // Lookups run in the order icon, inner layout, content text, title text, and only the first
    // missing id is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local name differs from the parameter rootView, which the remaining lookups still
      // search.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLink;
      GhtkTextView tvTitleContentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentLink == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      GhtkTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      return new ItemTrackingPreviewBinding((CardView) rootView, cardView, ivIcon, rootViewLayout,
          tvTitleContentLink, tvTitleLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
