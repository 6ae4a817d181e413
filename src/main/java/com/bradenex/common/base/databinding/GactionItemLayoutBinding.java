/*
 * Holds the icon ImageView and label TextView of gaction_item_layout and creates them by inflating
 * that layout or binding an inflated one. Every path gives the layout id to the data binding
 * library, which picks the concrete class. The layout binds no variables, so the icon and text are
 * set through these fields.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for gaction_item_layout: the icon and label of GActionItemView.
 */
public abstract class GactionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvContent;

  /**
   * Both views are found once by the concrete class's walk of the tree and never change.
   */
  protected GactionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static GactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GactionItemLayoutBinding>inflateInternal(inflater, R.layout.gaction_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<GactionItemLayoutBinding>inflateInternal(inflater, R.layout.gaction_item_layout, null, false, component);
  }

  public static GactionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GactionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches this layout id against the view's tag, so view must be the root of an
    // inflated gaction_item_layout.
    return (GactionItemLayoutBinding)bind(component, view, R.layout.gaction_item_layout);
  }
}
