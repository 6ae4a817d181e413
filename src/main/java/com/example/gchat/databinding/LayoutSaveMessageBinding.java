/*
 * Declares the typed view handles of the layout_save_message layout, plus static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_save_message. Each
 * passes either a given component or DataBindingUtil.getDefaultComponent(), and returns the result
 * as this type. The fields are final and are set once, in the constructor, by a subclass that has
 * already located the views.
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
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public abstract class LayoutSaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout layoutSaveMessage;

  @NonNull
  public final RelativeLayout rlAddNote;

  @NonNull
  public final RelativeLayout rlSaveTitle;

  @NonNull
  public final RecyclerViewMaxHeight rvSaveMessage;

  @NonNull
  public final GhtkTextView tvSettingItemName;

  @NonNull
  public final View vSaveMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored by position, so a
   * subclass must pass them in exactly this order.
   */
  protected LayoutSaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlus, RelativeLayout layoutSaveMessage, RelativeLayout rlAddNote,
      RelativeLayout rlSaveTitle, RecyclerViewMaxHeight rvSaveMessage,
      GhtkTextView tvSettingItemName, View vSaveMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlus = ivPlus;
    this.layoutSaveMessage = layoutSaveMessage;
    this.rlAddNote = rlAddNote;
    this.rlSaveTitle = rlSaveTitle;
    this.rvSaveMessage = rvSaveMessage;
    this.tvSettingItemName = tvSettingItemName;
    this.vSaveMessage = vSaveMessage;
  }

  @NonNull
  public static LayoutSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutSaveMessageBinding>inflateInternal(inflater, R.layout.layout_save_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so it cannot take layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters until
    // a caller adds it to a container.
    return ViewDataBinding.<LayoutSaveMessageBinding>inflateInternal(inflater, R.layout.layout_save_message, null, false, component);
  }

  public static LayoutSaveMessageBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_save_message, and the result is
    // cast to this type.
    return (LayoutSaveMessageBinding)bind(component, view, R.layout.layout_save_message);
  }
}
