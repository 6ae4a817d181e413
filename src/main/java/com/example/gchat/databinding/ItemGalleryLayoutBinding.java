/*
 * Gives typed access to the error icon, image and duration text of the item_gallery_layout
 * resource, and static factories that produce the binding by inflating that layout or by wrapping
 * a view made from it. Since the class is abstract, the library hands back a concrete subclass
 * that fills the three fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take one.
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

public abstract class ItemGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryItmError;

  @NonNull
  public final ImageView ivGalleryItmImage;

  @NonNull
  public final GhtkTextView tvGalleryItmDuration;

  /**
   * Fields are assigned in parameter order (error icon, image, duration text), so a subclass must
   * pass its views in that order.
   */
  protected ItemGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGalleryItmError, ImageView ivGalleryItmImage,
      GhtkTextView tvGalleryItmDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryItmError = ivGalleryItmError;
    this.ivGalleryItmImage = ivGalleryItmImage;
    this.tvGalleryItmDuration = tvGalleryItmDuration;
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; root also determines its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the fixed layout id and builds the matching binding; component may be
    // null.
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a root view with no parent and no parent layout params.
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, null, false, component);
  }

  public static ItemGalleryLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (ItemGalleryLayoutBinding)bind(component, view, R.layout.item_gallery_layout);
  }
}
