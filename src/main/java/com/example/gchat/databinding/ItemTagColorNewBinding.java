/*
 * Abstract data-binding base for item_tag_color_new, exposing the tag container and tag name text
 * as final fields set once by a subclass constructor. All inflate overloads lead to
 * inflateInternal with this layout, and all bind overloads lead to the superclass bind. Overloads
 * lacking a component use DataBindingUtil's default, and overloads lacking a parent inflate
 * detached.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTagColorNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final GhtkTextView tagName;

  /**
   * _localFieldCount is forwarded for observable-field tracking; both views are stored as passed,
   * in parameter order.
   */
  protected ItemTagColorNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tagLayout, GhtkTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.tagName = tagName;
  }

  @NonNull
  public static ItemTagColorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; if false, root only shapes its layout
    // params.
    return ViewDataBinding.<ItemTagColorNewBinding>inflateInternal(inflater, R.layout.item_tag_color_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagColorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemTagColorNewBinding>inflateInternal(inflater, R.layout.item_tag_color_new, null, false, component);
  }

  @NonNull
  public static ItemTagColorNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTagColorNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass picks the binding for this layout id; the cast assumes view was inflated from
    // item_tag_color_new.
    return (ItemTagColorNewBinding)bind(component, view, R.layout.item_tag_color_new);
  }
}
