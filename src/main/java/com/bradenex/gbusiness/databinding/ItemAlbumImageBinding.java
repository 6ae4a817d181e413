/*
 * Gives callers the binding for layout item_album_image and its three child views. rivAlbumAvatar
 * and tvAlbumName are typed as RoundedImageView and GhtkTextView, and rivAlbumSelected is a plain
 * View. The fields are final and set once from constructor arguments supplied by the subclass. The
 * static inflate and bind overloads route through ViewDataBinding with R.layout.item_album_image,
 * and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_album_image (written from the code that uses them). */
public abstract class ItemAlbumImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found under R.id.rivAlbumAvatar and never
   * reassigned.
   */
  @NonNull
  public final RoundedImageView rivAlbumAvatar;

  @NonNull
  public final GhtkTextView tvAlbumName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rivAlbumSelected;

  /**
   * The three views arrive already resolved and cast, in the order the Impl takes them from
   * bindings slots 1 to 3.
   */
  protected ItemAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView rivAlbumAvatar, GhtkTextView tvAlbumName, View rivAlbumSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivAlbumAvatar = rivAlbumAvatar;
    this.tvAlbumName = tvAlbumName;
    this.rivAlbumSelected = rivAlbumSelected;
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true and a non-null root, the new view is added to that
    // parent.
    return ViewDataBinding.<ItemAlbumImageBinding>inflateInternal(inflater, R.layout.item_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no layout params from a parent.
    return ViewDataBinding.<ItemAlbumImageBinding>inflateInternal(inflater, R.layout.item_album_image, null, false, component);
  }

  public static ItemAlbumImageBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_album_image, because the lookup is made by
    // that layout id.
    return (ItemAlbumImageBinding)bind(component, view, R.layout.item_album_image);
  }
}
