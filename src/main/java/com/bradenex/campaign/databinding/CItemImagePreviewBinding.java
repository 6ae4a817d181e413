/*
 * Declares the typed handle for the c_item_image_preview layout, exposing two album thumbnail
 * views and a time label as fields. Static inflate and bind methods create or attach it through
 * ViewDataBinding. Those without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that carry the layout id.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class CItemImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AlbumThumbnailView thumbnailPreview;

  @NonNull
  public final AlbumThumbnailView thumbnailPreviewVideo;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * Receives the views already resolved by the concrete subclass, which must pass them in this
   * order: image thumbnail, video thumbnail, then time label.
   */
  protected CItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumThumbnailView thumbnailPreview, AlbumThumbnailView thumbnailPreviewVideo,
      GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailPreview = thumbnailPreview;
    this.thumbnailPreviewVideo = thumbnailPreviewVideo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CItemImagePreviewBinding>inflateInternal(inflater, R.layout.c_item_image_preview, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static CItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CItemImagePreviewBinding>inflateInternal(inflater, R.layout.c_item_image_preview, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the cast assumes its layout is c_item_image_preview.
   */
  public static CItemImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CItemImagePreviewBinding)bind(component, view, R.layout.c_item_image_preview);
  }
}
