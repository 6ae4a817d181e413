/*
 * Declares the typed view handles of the layout_search_message layout, which include a text field,
 * a clear-text image, a cancel label and an expandable root. It also provides static entry points
 * that inflate the layout or attach to an existing instance of it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_search_message, and each bind overload
 * reaches ViewDataBinding.bind with the same id, using either a given component or
 * DataBindingUtil.getDefaultComponent(). The six fields are final and are set once in the
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutSearchMessageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView cancelSearchTv;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ExpandableLayout expandSearchLayout;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final ImageView searchIv;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutSearchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView cancelSearchTv, GhtkEditText edtSearch, ExpandableLayout expandSearchLayout,
      ImageView imageClearTextSearch, LinearLayout searchContainerLl, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchTv = cancelSearchTv;
    this.edtSearch = edtSearch;
    this.expandSearchLayout = expandSearchLayout;
    this.imageClearTextSearch = imageClearTextSearch;
    this.searchContainerLl = searchContainerLl;
    this.searchIv = searchIv;
  }

  @NonNull
  public static LayoutSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutSearchMessageBinding>inflateInternal(inflater, R.layout.layout_search_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no layout parameters.
    return ViewDataBinding.<LayoutSearchMessageBinding>inflateInternal(inflater, R.layout.layout_search_message, null, false, component);
  }

  public static LayoutSearchMessageBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_search_message, and the result is
    // cast to this type.
    return (LayoutSearchMessageBinding)bind(component, view, R.layout.layout_search_message);
  }
}
