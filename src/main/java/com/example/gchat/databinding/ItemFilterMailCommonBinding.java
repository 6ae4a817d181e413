/*
 * Wraps the item_filter_mail_common layout's title text view and two image views in public final
 * fields. A binding is obtained either by inflating the layout with a static inflate method or by
 * attaching to an existing tree with bind. Every overload without a component argument fills in
 * DataBindingUtil's default component and calls the matching overload, which hands the layout id
 * to the library.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterMailCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterMailDateItmChecked;

  @NonNull
  public final ImageView ivFilterMailDateItmCheckedEnd;

  @NonNull
  public final GhtkTextView tvFilterMailDateItmTitle;

  /**
   * Only subclasses call this. The three views are kept exactly as passed, alongside the root and
   * component that the superclass stores.
   */
  protected ItemFilterMailCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterMailDateItmChecked, ImageView ivFilterMailDateItmCheckedEnd,
      GhtkTextView tvFilterMailDateItmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterMailDateItmChecked = ivFilterMailDateItmChecked;
    this.ivFilterMailDateItmCheckedEnd = ivFilterMailDateItmCheckedEnd;
    this.tvFilterMailDateItmTitle = tvFilterMailDateItmTitle;
  }

  @NonNull
  public static ItemFilterMailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches the library either here or in the two-argument overload below.
    // The two differ only in the parent and attach flag they pass.
    return ViewDataBinding.<ItemFilterMailCommonBinding>inflateInternal(inflater, R.layout.item_filter_mail_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterMailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterMailCommonBinding>inflateInternal(inflater, R.layout.item_filter_mail_common, null, false, component);
  }

  @NonNull
  public static ItemFilterMailCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast then narrows
    // the result to this type.
    return (ItemFilterMailCommonBinding)bind(component, view, R.layout.item_filter_mail_common);
  }
}
