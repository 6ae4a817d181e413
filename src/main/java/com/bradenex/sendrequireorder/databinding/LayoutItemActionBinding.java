/*
 * Gives typed access to the two views of the layout_item_action layout, an image view and a text
 * view, and creates that object either by inflating the layout or by attaching to a view already
 * inflated from it. Every static entry point ends in inflateInternal or bind on the base class,
 * passing R.layout.layout_item_action, so the data binding runtime picks the concrete subclass.
 * The overloads without a component argument only fill in DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutItemActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icRate;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so each
   * reference stays the same for the life of this binding.
   */
  protected LayoutItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icRate, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRate = icRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the inflated view is added to root; if it is
    // false, root only supplies layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActionBinding>inflateInternal(inflater, R.layout.layout_item_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so layout parameters declared on the layout's root are not applied
    // until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemActionBinding>inflateInternal(inflater, R.layout.layout_item_action, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout_item_action inflation, because that layout id
   * is passed to the lookup.
   */
  public static LayoutItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static LayoutItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemActionBinding)bind(component, view, R.layout.layout_item_action);
  }
}
