/*
 * Declares typed view fields for the item_child_image layout on top of the data binding base class
 * and offers static inflate and bind entry points. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * the layout id to the base class helpers, which produce the binding for it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * Abstract; a subclass supplies the four views through the protected constructor, and each is
 * stored once in its public final field.
 */
public abstract class ItemChildImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RoundedImageView rivAvatar;

  protected ItemChildImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivPlayVideo, ImageView ivSelection,
      RoundedImageView rivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSelection = ivSelection;
    this.rivAvatar = rivAvatar;
  }

  @NonNull
  public static ItemChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the root must be a
    // real container able to take the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildImageBinding>inflateInternal(inflater, R.layout.item_child_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the inflated view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemChildImageBinding>inflateInternal(inflater, R.layout.item_child_image, null, false, component);
  }

  public static ItemChildImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class returns; the cast holds only when view
    // was inflated from item_child_image.
    return (ItemChildImageBinding)bind(component, view, R.layout.item_child_image);
  }
}
