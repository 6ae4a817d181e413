/*
 * Holds typed references to the four views of the item_gallery_horizontal layout and offers static
 * ways to obtain them, either by inflating the layout or by binding to a view that already came
 * from it. Because the class is abstract, the library returns a concrete subclass (such as
 * ItemGalleryHorizontalBindingImpl below), which passes the views up through the protected
 * constructor. Every factory without a component argument substitutes
 * DataBindingUtil.getDefaultComponent(), so each path uses the same layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemGalleryHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGalleryHorizontalContainer;

  @NonNull
  public final RoundedImageView ivGalleryHorizontal;

  @NonNull
  public final ImageView ivGalleryHorizontalError;

  @NonNull
  public final GhtkTextView tvGalleryHorizontalNumber;

  /**
   * Stores the container, image, error icon and number views in parameter order; the subclass
   * supplies them from its bindings array slots 0 to 3.
   */
  protected ItemGalleryHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGalleryHorizontalContainer,
      RoundedImageView ivGalleryHorizontal, ImageView ivGalleryHorizontalError,
      GhtkTextView tvGalleryHorizontalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGalleryHorizontalContainer = flGalleryHorizontalContainer;
    this.ivGalleryHorizontal = ivGalleryHorizontal;
    this.ivGalleryHorizontalError = ivGalleryHorizontalError;
    this.tvGalleryHorizontalNumber = tvGalleryHorizontalNumber;
  }

  @NonNull
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the new view; root also provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and optional component to the library, which inflates the layout and
    // constructs the binding.
    return ViewDataBinding.<ItemGalleryHorizontalBinding>inflateInternal(inflater, R.layout.item_gallery_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root view that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ItemGalleryHorizontalBinding>inflateInternal(inflater, R.layout.item_gallery_horizontal, null, false, component);
  }

  public static ItemGalleryHorizontalBinding bind(@NonNull View view) {
    // Builds the binding around an already inflated view rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is a plain ViewDataBinding and is cast to this class.
    return (ItemGalleryHorizontalBinding)bind(component, view, R.layout.item_gallery_horizontal);
  }
}
