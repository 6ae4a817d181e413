/*
 * Gives callers the binding for layout item_image_quick and three child views: an ImageView image,
 * a plain View view and a GhtkTextView tvCountMore. The protected constructor takes them from the
 * subclass and keeps them in final fields. The static inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal. bind resolves an existing view, with
 * DataBindingUtil.getDefaultComponent() used wherever no component is passed.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_image_quick (written from the code that uses them). */
public abstract class ItemImageQuickBinding extends ViewDataBinding {
  /**
   * Found under R.id.image and stored once.
   */
  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so callers reach View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Resolved from R.id.tvCountMore; its content is left to callers, since nothing here sets it.
   */
  @NonNull
  public final GhtkTextView tvCountMore;

  /**
   * Arguments follow slots 1 to 3 of the Impl's bindings array.
   */
  protected ItemImageQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View view, GhtkTextView tvCountMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.view = view;
    this.tvCountMore = tvCountMore;
  }

  @NonNull
  public static ItemImageQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root; then the new view is added to it.
    return ViewDataBinding.<ItemImageQuickBinding>inflateInternal(inflater, R.layout.item_image_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached, without a parent's layout params.
    return ViewDataBinding.<ItemImageQuickBinding>inflateInternal(inflater, R.layout.item_image_quick, null, false, component);
  }

  public static ItemImageQuickBinding bind(@NonNull View view) {
    // Default component, as on the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_image_quick for the lookup, and so the cast, to succeed.
    return (ItemImageQuickBinding)bind(component, view, R.layout.item_image_quick);
  }
}
