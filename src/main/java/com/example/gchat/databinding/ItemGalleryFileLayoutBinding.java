/*
 * Exposes the views of the item_gallery_file_layout resource as typed final fields, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. The class is
 * abstract, so every factory returns an instance of a concrete subclass that the data binding
 * library builds; that subclass fills the fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * so each path ends in ViewDataBinding with the same layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemGalleryFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryFileItmDownload;

  @NonNull
  public final ImageView ivGalleryFileItmIcon;

  @NonNull
  public final GhtkTextView ivGalleryFileItmMineType;

  @NonNull
  public final GhtkTextView ivGalleryFileItmSize;

  @NonNull
  public final GhtkTextView ivGalleryFileItmTitle;

  @NonNull
  public final View vGalleryFileItmDot;

  @NonNull
  public final View vGalleryFileItmDownload;

  /**
   * Each view argument is stored as given, so a subclass must pass them in this exact parameter
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemGalleryFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGalleryFileItmDownload, ImageView ivGalleryFileItmIcon,
      GhtkTextView ivGalleryFileItmMineType, GhtkTextView ivGalleryFileItmSize,
      GhtkTextView ivGalleryFileItmTitle, View vGalleryFileItmDot, View vGalleryFileItmDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryFileItmDownload = ivGalleryFileItmDownload;
    this.ivGalleryFileItmIcon = ivGalleryFileItmIcon;
    this.ivGalleryFileItmMineType = ivGalleryFileItmMineType;
    this.ivGalleryFileItmSize = ivGalleryFileItmSize;
    this.ivGalleryFileItmTitle = ivGalleryFileItmTitle;
    this.vGalleryFileItmDot = vGalleryFileItmDot;
    this.vGalleryFileItmDownload = vGalleryFileItmDownload;
  }

  @NonNull
  public static ItemGalleryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id tells the library which layout to inflate and which binding to create; a
    // null component is accepted.
    return ViewDataBinding.<ItemGalleryFileLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached and without layout params from any
    // parent.
    return ViewDataBinding.<ItemGalleryFileLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_file_layout, null, false, component);
  }

  public static ItemGalleryFileLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding for the view and layout id, so it is cast to
    // this class here.
    return (ItemGalleryFileLayoutBinding)bind(component, view, R.layout.item_gallery_file_layout);
  }
}
