/*
 * Gives callers the binding for layout item_album_title_image and two child views: the
 * GhtkTextView tvAlbumName and a plain View named line. Both are final and assigned once in the
 * protected constructor. The static inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout's id. bind looks up an existing view, and every overload without a component
 * supplies DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_album_title_image (written from the code that uses them). */
public abstract class ItemAlbumTitleImageBinding extends ViewDataBinding {
  /**
   * Same field name as in ItemAlbumImageBinding, but it is found under this layout's own
   * R.id.tvAlbumName.
   */
  @NonNull
  public final GhtkTextView tvAlbumName;

  /**
   * Declared as View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The subclass resolves both views from slots 1 and 2 of its bindings array and passes them
   * here.
   */
  protected ItemAlbumTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvAlbumName, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbumName = tvAlbumName;
    this.line = line;
  }

  @NonNull
  public static ItemAlbumTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root; with a null root the view comes back
    // detached.
    return ViewDataBinding.<ItemAlbumTitleImageBinding>inflateInternal(inflater, R.layout.item_album_title_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAlbumTitleImageBinding>inflateInternal(inflater, R.layout.item_album_title_image, null, false, component);
  }

  public static ItemAlbumTitleImageBinding bind(@NonNull View view) {
    // Default component, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumTitleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_album_title_image, or the returned binding will not be of this
    // type and the cast fails.
    return (ItemAlbumTitleImageBinding)bind(component, view, R.layout.item_album_title_image);
  }
}
