/*
 * Declares the data-binding class for the item_option_selection layout, with fields for imvCheck,
 * tvOption and viewDivider. The static inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil. They return an instance of the concrete subclass that ViewDataBinding creates
 * for this layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
 * deprecated.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemOptionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvCheck;

  @NonNull
  public final GhtkTextView tvOption;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses supply the root and the child views already resolved; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected ItemOptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvCheck, GhtkTextView tvOption, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheck = imvCheck;
    this.tvOption = tvOption;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, so both inflate paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_option_selection and returns the binding created for it,
    // attaching to root when attachToRoot is true.
    return ViewDataBinding.<ItemOptionSelectionBinding>inflateInternal(inflater, R.layout.item_option_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemOptionSelectionBinding>inflateInternal(inflater, R.layout.item_option_selection, null, false, component);
  }

  public static ItemOptionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells ViewDataBinding which binding
    // class to create, and the result is cast to this type.
    return (ItemOptionSelectionBinding)bind(component, view, R.layout.item_option_selection);
  }
}
