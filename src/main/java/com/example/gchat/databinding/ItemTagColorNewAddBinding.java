/*
 * Abstract data-binding base for item_tag_color_new_add, exposing an add icon, the tag container
 * and the tag name text as final fields set once by a subclass. Each inflate overload funnels into
 * inflateInternal for this layout, and each bind overload funnels into the superclass bind. Forms
 * without a component pass DataBindingUtil's default, and forms without a parent produce an
 * unattached view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTagColorNewAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final GhtkTextView tagName;

  /**
   * _localFieldCount is handed to the superclass; the three views are kept exactly as given, in
   * parameter order.
   */
  protected ItemTagColorNewAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, RelativeLayout tagLayout, GhtkTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tagLayout = tagLayout;
    this.tagName = tagName;
  }

  @NonNull
  public static ItemTagColorNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemTagColorNewAddBinding>inflateInternal(inflater, R.layout.item_tag_color_new_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagColorNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTagColorNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned binding's root has no parent, and the caller must attach
    // it.
    return ViewDataBinding.<ItemTagColorNewAddBinding>inflateInternal(inflater, R.layout.item_tag_color_new_add, null, false, component);
  }

  @NonNull
  public static ItemTagColorNewAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTagColorNewAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for view; the cast holds only for
    // views from item_tag_color_new_add.
    return (ItemTagColorNewAddBinding)bind(component, view, R.layout.item_tag_color_new_add);
  }
}
