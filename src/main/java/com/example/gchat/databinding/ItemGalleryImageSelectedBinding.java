/*
 * Gives typed access to the remove icon, rounded thumbnail, video icon and duration text of the
 * item_gallery_image_selected layout, and keeps the Item they display. An instance comes from an
 * inflate overload, which inflates that layout and wraps it, or from bind, which wraps a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component,
 * and the setter for the Item is abstract.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.zhihu.matisse.internal.entity.Item;

public abstract class ItemGalleryImageSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryImageSelectedItmRemove;

  @NonNull
  public final RoundedImageView ivGalleryImageSelectedItmThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final GhtkTextView tvGalleryImageSelectedDuration;

  /**
   * Bindable field read by getViewModel; it is null until setViewModel stores an Item.
   */
  @Bindable
  protected Item mViewModel;

  protected ItemGalleryImageSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGalleryImageSelectedItmRemove,
      RoundedImageView ivGalleryImageSelectedItmThumb, ImageView ivVideo,
      GhtkTextView tvGalleryImageSelectedDuration) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount, so this
    // count must match the fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImageSelectedItmRemove = ivGalleryImageSelectedItmRemove;
    this.ivGalleryImageSelectedItmThumb = ivGalleryImageSelectedItmThumb;
    this.ivVideo = ivVideo;
    this.tvGalleryImageSelectedDuration = tvGalleryImageSelectedDuration;
  }

  public abstract void setViewModel(@Nullable Item viewModel);

  @Nullable
  public Item getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGalleryImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root, if any, for
    // layout params.
    return ViewDataBinding.<ItemGalleryImageSelectedBinding>inflateInternal(inflater, R.layout.item_gallery_image_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless root view that the caller must add to a container.
    return ViewDataBinding.<ItemGalleryImageSelectedBinding>inflateInternal(inflater, R.layout.item_gallery_image_selected, null, false, component);
  }

  @NonNull
  public static ItemGalleryImageSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_gallery_image_selected; if a binding is already
    // attached to that root, it is returned instead of a new one.
    return (ItemGalleryImageSelectedBinding)bind(component, view, R.layout.item_gallery_image_selected);
  }
}
