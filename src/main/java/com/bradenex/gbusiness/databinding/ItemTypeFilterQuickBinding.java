/*
 * Gives typed access to the rlFilter container, imgType image and tvText text of the
 * item_type_filter_quick layout. The binding is obtained by inflating that layout or by binding a
 * view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins, which hand the layout id
 * to ViewDataBinding to create the subclass. The constructor stores the three views in final
 * fields.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_type_filter_quick (written from the code that uses them). */
public abstract class ItemTypeFilterQuickBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final GhtkTextView tvText;

  /**
   * rlFilter is typed as RelativeLayout, so the view under that id in the layout must be one for
   * the subclass's cast to succeed.
   */
  protected ItemTypeFilterQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlFilter, ImageView imgType, GhtkTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilter = rlFilter;
    this.imgType = imgType;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemTypeFilterQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root during inflation; with false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this id and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemTypeFilterQuickBinding>inflateInternal(inflater, R.layout.item_type_filter_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeFilterQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemTypeFilterQuickBinding>inflateInternal(inflater, R.layout.item_type_filter_quick, null, false, component);
  }

  public static ItemTypeFilterQuickBinding bind(@NonNull View view) {
    // Binds an already inflated item_type_filter_quick root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeFilterQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's ViewDataBinding result is cast to this type.
    return (ItemTypeFilterQuickBinding)bind(component, view, R.layout.item_type_filter_quick);
  }
}
