/*
 * Abstract data-binding type for the internal_gallery_fragment layout, exposing its four views as
 * final fields. Instances come only from the static inflate and bind factories. Each factory
 * routes to ViewDataBinding.inflateInternal or bind with this layout id, and the library builds
 * the implementation class that matches. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component as a
 * plain Object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView emptyDesTv;

  @NonNull
  public final LinearLayout llGalleryEmpty;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final SwipeRefreshLayout srlGallery;

  /**
   * Subclasses pass views already found in the inflated tree, and _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected InternalGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView emptyDesTv, LinearLayout llGalleryEmpty, RecyclerView rvGallery,
      SwipeRefreshLayout srlGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDesTv = emptyDesTv;
    this.llGalleryEmpty = llGalleryEmpty;
    this.rvGallery = rvGallery;
    this.srlGallery = srlGallery;
  }

  @NonNull
  public static InternalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InternalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type.
    return ViewDataBinding.<InternalGalleryFragmentBinding>inflateInternal(inflater, R.layout.internal_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InternalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InternalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone and not added to any group.
    return ViewDataBinding.<InternalGalleryFragmentBinding>inflateInternal(inflater, R.layout.internal_gallery_fragment, null, false, component);
  }

  public static InternalGalleryFragmentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InternalGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to construct for this view, and the
    // result is cast back to this type.
    return (InternalGalleryFragmentBinding)bind(component, view, R.layout.internal_gallery_fragment);
  }
}
