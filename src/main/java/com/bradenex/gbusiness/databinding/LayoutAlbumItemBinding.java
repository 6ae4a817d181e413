/*
 * Gives typed access to the ivImageAlbum, ivSelection and ivPlayVideo image views of the
 * layout_album_item layout. An instance comes from inflate, with or without a parent, or from bind
 * on an existing root. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and defer to their deprecated twins, which give the layout id to ViewDataBinding. The
 * constructor only stores the views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout layout_album_item (written from the code that uses them). */
public abstract class LayoutAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageAlbum;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * All three fields are ImageView, so a slot mix-up in the subclass would not be caught by type;
   * the slot order alone decides which image lands in which field.
   */
  protected LayoutAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageAlbum, ImageView ivSelection, ImageView ivPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageAlbum = ivImageAlbum;
    this.ivSelection = ivSelection;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the hierarchy inflated and the binding returned.
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are left unset until the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, null, false, component);
  }

  public static LayoutAlbumItemBinding bind(@NonNull View view) {
    // Wraps an existing layout_album_item root via the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (LayoutAlbumItemBinding)bind(component, view, R.layout.layout_album_item);
  }
}
