/*
 * Gives typed access to the two views of item_content_preview without data binding: inflate builds
 * the view tree and bind looks up each required child by id, failing fast if one is absent. The
 * root view must be a RelativeLayout, since bind casts it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public final class ItemContentPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GHTKPreview previewLive;

  @NonNull
  public final GHTKSuperTextView tvDescriptionLink;

  private ItemContentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GHTKPreview previewLive, @NonNull GHTKSuperTextView tvDescriptionLink) {
    this.rootView = rootView;
    this.previewLive = previewLive;
    this.tvDescriptionLink = tvDescriptionLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_content_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump to one error path with id still holding the
    // id being searched.
    missingId: {
      id = R.id.previewLive;
      GHTKPreview previewLive = ViewBindings.findChildViewById(rootView, id);
      if (previewLive == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLink;
      GHTKSuperTextView tvDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLink == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemContentPreviewBinding((RelativeLayout) rootView, previewLive,
          tvDescriptionLink);
    }
    // Turns the numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
