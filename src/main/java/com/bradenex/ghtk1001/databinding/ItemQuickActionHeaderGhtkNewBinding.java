/*
 * Exposes the single id-carrying view of item_quick_action_header_ghtk_new, a RecyclerView, as a
 * typed field. The inflate overloads create the layout, and bind wraps a view that already holds
 * it. Either way the library constructs the concrete subclass and passes the RecyclerView into the
 * protected constructor. Forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the component-taking forms.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_quick_action_header_ghtk_new that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemQuickActionHeaderGhtkNewBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcQuickActionHeaderGhtkNew;

  /**
   * _localFieldCount is the number of observable values the subclass tracks.
   */
  protected ItemQuickActionHeaderGhtkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcQuickActionHeaderGhtkNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcQuickActionHeaderGhtkNew = rcQuickActionHeaderGhtkNew;
  }

  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_quick_action_header_ghtk_new, attaching to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemQuickActionHeaderGhtkNewBinding>inflateInternal(inflater, R.layout.item_quick_action_header_ghtk_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned unattached and without container layout params.
    return ViewDataBinding.<ItemQuickActionHeaderGhtkNewBinding>inflateInternal(inflater, R.layout.item_quick_action_header_ghtk_new, null, false, component);
  }

  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickActionHeaderGhtkNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, since the layout id picks the binding class before
    // the cast.
    return (ItemQuickActionHeaderGhtkNewBinding)bind(component, view, R.layout.item_quick_action_header_ghtk_new);
  }
}
