/*
 * Binds the views of a link-preview item whose layout is inflated directly into a given parent.
 * inflate requires a parent, inflates item_preview_link into it and then binds against the parent
 * itself, so the parent becomes this binding's root. bind finds eight child views by id in a fixed
 * order and throws a NullPointerException naming the first one that is missing. An instance is
 * built only when all eight are found, so every field is non-null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPreviewLinkBinding implements ViewBinding {
  /**
   * The root is a plain View rather than a layout subtype. After inflate it is the parent
   * container that received the item's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPreviewLinkArrowNext;

  @NonNull
  public final ImageView ivPreviewLinkItmThumb;

  @NonNull
  public final GhtkTextView tvPreviewLinkItmThumb;

  @NonNull
  public final GhtkTextView tvPreviewLinkItmTitle;

  @NonNull
  public final GhtkTextView tvPreviewLinkItmUrl;

  @NonNull
  public final GhtkTextView tvPreviewLinkPreview;

  @NonNull
  public final View vPreviewLinkItmPreview;

  @NonNull
  public final View vPreviewLinkItmThumb;

  private ItemPreviewLinkBinding(@NonNull View rootView, @NonNull ImageView ivPreviewLinkArrowNext,
      @NonNull ImageView ivPreviewLinkItmThumb, @NonNull GhtkTextView tvPreviewLinkItmThumb,
      @NonNull GhtkTextView tvPreviewLinkItmTitle, @NonNull GhtkTextView tvPreviewLinkItmUrl,
      @NonNull GhtkTextView tvPreviewLinkPreview, @NonNull View vPreviewLinkItmPreview,
      @NonNull View vPreviewLinkItmThumb) {
    this.rootView = rootView;
    this.ivPreviewLinkArrowNext = ivPreviewLinkArrowNext;
    this.ivPreviewLinkItmThumb = ivPreviewLinkItmThumb;
    this.tvPreviewLinkItmThumb = tvPreviewLinkItmThumb;
    this.tvPreviewLinkItmTitle = tvPreviewLinkItmTitle;
    this.tvPreviewLinkItmUrl = tvPreviewLinkItmUrl;
    this.tvPreviewLinkPreview = tvPreviewLinkPreview;
    this.vPreviewLinkItmPreview = vPreviewLinkItmPreview;
    this.vPreviewLinkItmThumb = vPreviewLinkItmThumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate always attaches the inflated views to parent, so callers cannot
    // keep them detached.
    inflater.inflate(R.layout.item_preview_link, parent);
    // Binding on parent works because the item's views were just added beneath it.
    return bind(parent);
  }

  @NonNull
  public static ItemPreviewLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break it names the missing view. For example,
      // if only that text view is absent, id holds R.id.tv_preview_link_itm_url.
      id = R.id.iv_preview_link_arrow_next;
      ImageView ivPreviewLinkArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewLinkArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_preview_link_itm_thumb;
      ImageView ivPreviewLinkItmThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewLinkItmThumb == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_itm_thumb;
      GhtkTextView tvPreviewLinkItmThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkItmThumb == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_itm_title;
      GhtkTextView tvPreviewLinkItmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkItmTitle == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_itm_url;
      GhtkTextView tvPreviewLinkItmUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkItmUrl == null) {
        break missingId;
      }

      id = R.id.tv_preview_link_preview;
      GhtkTextView tvPreviewLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLinkPreview == null) {
        break missingId;
      }

      id = R.id.vPreviewLinkItmPreview;
      View vPreviewLinkItmPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewLinkItmPreview == null) {
        break missingId;
      }

      id = R.id.vPreviewLinkItmThumb;
      View vPreviewLinkItmThumb = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewLinkItmThumb == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as whatever View was passed in.
      return new ItemPreviewLinkBinding(rootView, ivPreviewLinkArrowNext, ivPreviewLinkItmThumb,
          tvPreviewLinkItmThumb, tvPreviewLinkItmTitle, tvPreviewLinkItmUrl, tvPreviewLinkPreview,
          vPreviewLinkItmPreview, vPreviewLinkItmThumb);
    }
    // The numeric id is turned into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
