/*
 * Holds the triangle image, content column and inner RelativeLayout of the layout_dialog popup and
 * gives static ways to get a binding for it. The fields are public, final and set once in the
 * constructor. The inflate overloads differ only in parent, attach flag and binding component. The
 * shorter overloads supply DataBindingUtil's default component, and every path ends in
 * inflateInternal with R.layout.layout_dialog. The bind overloads wrap a view already inflated
 * from that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for layout_dialog (the pointer, content and animated parent of a popup).
 */
public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  /**
   * Views are handed in by the implementing class, which also passes 0 as the local field count.
   */
  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTriangle, LinearLayout llContent, RelativeLayout rlParentForAnimate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangle = ivTriangle;
    this.llContent = llContent;
    this.rlParentForAnimate = rlParentForAnimate;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout parameters and the tree stays detached.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or built by layout id and cast to this type.
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
