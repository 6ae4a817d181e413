/*
 * Declares the typed view fields of the show-location layout and the static entry points that
 * create a binding for it. Each inflate overload without a component supplies the library's
 * default component and delegates to an overload that passes the layout resource to
 * inflateInternal. bind does the same for a view that is already inflated. The implementing class
 * supplies the views through the protected constructor, which stores them in the fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

import vn.bradenex.gmap.view.MapView;

public abstract class FragmentShowLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cstlRoot;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivShowLocationClose;

  @NonNull
  public final MapView shareLocationMap;

  protected FragmentShowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cstlRoot, ImageView ivBlur, ImageView ivShowLocationClose,
      MapView shareLocationMap) {
    // The local field count goes to the base class. The four views are kept in final fields that
    // do not change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cstlRoot = cstlRoot;
    this.ivBlur = ivBlur;
    this.ivShowLocationClose = ivShowLocationClose;
    this.shareLocationMap = shareLocationMap;
  }

  @NonNull
  public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used during inflation, and it receives the layout only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentShowLocationBinding>inflateInternal(inflater, R.layout.fragment_show_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a view tree itself.
    return ViewDataBinding.<FragmentShowLocationBinding>inflateInternal(inflater, R.layout.fragment_show_location, null, false, component);
  }

  public static FragmentShowLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as the show-location layout and casts the base result to this type.
    return (FragmentShowLocationBinding)bind(component, view, R.layout.fragment_show_location);
  }
}
