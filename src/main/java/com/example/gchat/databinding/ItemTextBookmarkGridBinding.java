/*
 * Declares typed fields for the item_text_bookmark_grid layout on top of the data-binding base
 * class, plus static factories that turn a LayoutInflater or an existing view into an instance.
 * The class is abstract, so every factory returns a subclass object created by the data-binding
 * library for this layout id. The non-deprecated overloads only add the default component and
 * forward to the deprecated ones.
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

public abstract class ItemTextBookmarkGridBinding extends ViewDataBinding {
  public final RelativeLayout flBookmarkHorizontalContainer;

  public final GhtkTextView tvTextBookmarkGridContent;

  /**
   * A subclass passes the two views in this order. Both fields are final, so they are fixed once
   * construction ends.
   */
  protected ItemTextBookmarkGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flBookmarkHorizontalContainer, GhtkTextView tvTextBookmarkGridContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkHorizontalContainer = flBookmarkHorizontalContainer;
    this.tvTextBookmarkGridContent = tvTextBookmarkGridContent;
  }

  @NonNull
  public static ItemTextBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding. root supplies layout
    // params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemTextBookmarkGridBinding>inflateInternal(inflater, R.layout.item_text_bookmark_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBookmarkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBookmarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextBookmarkGridBinding>inflateInternal(inflater, R.layout.item_text_bookmark_grid, null, false, component);
  }

  public static ItemTextBookmarkGridBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then the deprecated overload does the actual
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBookmarkGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextBookmarkGridBinding)bind(component, view, R.layout.item_text_bookmark_grid);
  }
}
