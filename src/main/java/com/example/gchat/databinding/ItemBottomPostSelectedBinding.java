/*
 * Declares typed access to the three views with IDs in item_bottom_post_selected: a rounded
 * thumbnail, a remove icon and a description text. Instances are never built here directly. Every
 * inflate and bind overload delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout ID. When no component is given, DataBindingUtil.getDefaultComponent() is passed,
 * and the result is cast to this type.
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
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemBottomPostSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAddressSelectedThumb;

  @NonNull
  public final ImageView ivGalleryImageSelectedItmRemove;

  @NonNull
  public final GhtkTextView postDesTv;

  /**
   * Stores the three views already found by the caller. The component, root and local field count
   * go to ViewDataBinding unchanged.
   */
  protected ItemBottomPostSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAddressSelectedThumb,
      ImageView ivGalleryImageSelectedItmRemove, GhtkTextView postDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressSelectedThumb = ivAddressSelectedThumb;
    this.ivGalleryImageSelectedItmRemove = ivGalleryImageSelectedItmRemove;
    this.postDesTv = postDesTv;
  }

  @NonNull
  public static ItemBottomPostSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomPostSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are forwarded as given; only the layout ID is fixed here.
    return ViewDataBinding.<ItemBottomPostSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_post_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomPostSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomPostSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached view whose layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemBottomPostSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_post_selected, null, false, component);
  }

  public static ItemBottomPostSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomPostSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on R.layout.item_bottom_post_selected producing a binding of this class.
    return (ItemBottomPostSelectedBinding)bind(component, view, R.layout.item_bottom_post_selected);
  }
}
