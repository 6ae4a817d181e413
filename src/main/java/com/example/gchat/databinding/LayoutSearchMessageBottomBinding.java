/*
 * Declares the typed view handles of the layout_search_message_bottom layout, which has up and
 * down image buttons, a progress image, a result text view and an expandable layout. It also
 * provides static entry points that inflate that layout or attach to an existing instance of it.
 * Inflate overloads reach ViewDataBinding.inflateInternal, and bind overloads reach
 * ViewDataBinding.bind, both with R.layout.layout_search_message_bottom. They pass either a given
 * component or DataBindingUtil.getDefaultComponent(). The five fields are final and are assigned
 * once, in the constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutSearchMessageBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearchDown;

  @NonNull
  public final ImageButton btnSearchUp;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imvSearchProgress;

  @NonNull
  public final GhtkTextView txtSearchResultBottom;

  /**
   * Stores the views by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutSearchMessageBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSearchDown, ImageButton btnSearchUp,
      ExpandableLayout expandableLayout, ImageView imvSearchProgress,
      GhtkTextView txtSearchResultBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchDown = btnSearchDown;
    this.btnSearchUp = btnSearchUp;
    this.expandableLayout = expandableLayout;
    this.imvSearchProgress = imvSearchProgress;
    this.txtSearchResultBottom = txtSearchResultBottom;
  }

  @NonNull
  public static LayoutSearchMessageBottomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutSearchMessageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutSearchMessageBottomBinding>inflateInternal(inflater, R.layout.layout_search_message_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchMessageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchMessageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached tree that the caller must place in
    // a container.
    return ViewDataBinding.<LayoutSearchMessageBottomBinding>inflateInternal(inflater, R.layout.layout_search_message_bottom, null, false, component);
  }

  public static LayoutSearchMessageBottomBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchMessageBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_search_message_bottom, and the
    // result is cast to this type.
    return (LayoutSearchMessageBottomBinding)bind(component, view, R.layout.layout_search_message_bottom);
  }
}
