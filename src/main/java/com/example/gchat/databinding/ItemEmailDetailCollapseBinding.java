/*
 * Holds typed references to the views of the item_email_detail_collapse layout: a count text view
 * and two plain View elements at its top and bottom. The static inflate overloads create the tree
 * from the layout, and bind wraps a tree that already exists. Each overload without a component
 * argument calls its counterpart with DataBindingUtil's default component, so both routes end in a
 * single library call keyed by the layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemEmailDetailCollapseBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvEmailDetailCollapseCount;

  /**
   * Declared as a plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View vEmailDetailBottom;

  @NonNull
  public final View vEmailDetailTop;

  protected ItemEmailDetailCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvEmailDetailCollapseCount, View vEmailDetailBottom,
      View vEmailDetailTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmailDetailCollapseCount = tvEmailDetailCollapseCount;
    this.vEmailDetailBottom = vEmailDetailBottom;
    this.vEmailDetailTop = vEmailDetailTop;
  }

  @NonNull
  public static ItemEmailDetailCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailDetailCollapseBinding>inflateInternal(inflater, R.layout.item_email_detail_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailDetailCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemEmailDetailCollapseBinding>inflateInternal(inflater, R.layout.item_email_detail_collapse, null, false, component);
  }

  @NonNull
  public static ItemEmailDetailCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailDetailCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmailDetailCollapseBinding)bind(component, view, R.layout.item_email_detail_collapse);
  }
}
