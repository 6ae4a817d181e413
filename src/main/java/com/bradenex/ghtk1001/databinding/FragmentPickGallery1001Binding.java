/*
 * Gives typed, final references to the five id-carrying views of fragment_pick_gallery_1001: a
 * FrameLayout, an ImageView, two text views and a plain View. It also offers static factories that
 * produce the binding. Inflation goes through ViewDataBinding.inflateInternal and attaching to an
 * existing root through ViewDataBinding.bind, both keyed on this layout's id, so the library picks
 * the concrete class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_pick_gallery_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentPickGallery1001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPickGalleryImage;

  @NonNull
  public final android.widget.ImageView ivPickGalleryCancel;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPickGalleryActionDone;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPickGalleryTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vPickGalleryAnchor;

  /**
   * Each argument arrives already cast by the subclass from the slot its id maps to; nothing is
   * checked for null here.
   */
  protected FragmentPickGallery1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flPickGalleryImage,
      android.widget.ImageView ivPickGalleryCancel,
      com.bradenex.ui.views.GhtkTextView tvPickGalleryActionDone,
      com.bradenex.ui.views.GhtkTextView tvPickGalleryTitle,
      android.view.View vPickGalleryAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPickGalleryImage = flPickGalleryImage;
    this.ivPickGalleryCancel = ivPickGalleryCancel;
    this.tvPickGalleryActionDone = tvPickGalleryActionDone;
    this.tvPickGalleryTitle = tvPickGalleryTitle;
    this.vPickGalleryAnchor = vPickGalleryAnchor;
  }

  @NonNull
  public static FragmentPickGallery1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickGallery1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickGallery1001Binding>inflateInternal(inflater, R.layout.fragment_pick_gallery_1001, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickGallery1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickGallery1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickGallery1001Binding>inflateInternal(inflater, R.layout.fragment_pick_gallery_1001, null, false, component);
  }

  @NonNull
  public static FragmentPickGallery1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickGallery1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must come from this layout.
    return (FragmentPickGallery1001Binding)bind(component, view, R.layout.fragment_pick_gallery_1001);
  }
}
