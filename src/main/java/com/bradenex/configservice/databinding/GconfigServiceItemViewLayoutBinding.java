/*
 * Exposes the four views of the gconfig_service_item_view_layout layout as final fields, and
 * provides static factories that inflate the layout or wrap an existing view of it. All factories
 * end in ViewDataBinding, which creates the concrete binding and fills the fields through the
 * protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GconfigServiceItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final GhtkTextView tvDesFee;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Views arrive in the fields' alphabetical order, ivArrowRight through tvTitle.
   * GconfigServiceItemViewLayoutBindingImpl passes 0 for the local field count, so no observable
   * fields are watched.
   */
  protected GconfigServiceItemViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, ImageView ivCheckbox, GhtkTextView tvDesFee,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivCheckbox = ivCheckbox;
    this.tvDesFee = tvDesFee;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GconfigServiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GconfigServiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GconfigServiceItemViewLayoutBinding>inflateInternal(inflater, R.layout.gconfig_service_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GconfigServiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GconfigServiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view's layout_ attributes unapplied until the caller adds it
    // to a container.
    return ViewDataBinding.<GconfigServiceItemViewLayoutBinding>inflateInternal(inflater, R.layout.gconfig_service_item_view_layout, null, false, component);
  }

  public static GconfigServiceItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GconfigServiceItemViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for this layout, and the cast narrows the result to
    // this type.
    return (GconfigServiceItemViewLayoutBinding)bind(component, view, R.layout.gconfig_service_item_view_layout);
  }
}
