/*
 * Abstract binding type for the product tooltip dialog layout. It holds six view references set
 * once in the constructor and provides static factories. The factories send
 * dialog_fragment_product_tooltip through inflateInternal to build a new view and its binding, or
 * through bind to wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class DialogFragmentProductTooltipBinding extends ViewDataBinding {
  /**
   * This is the layout root; the implementation passes bindings[0].
   */
  @NonNull
  public final RelativeLayout containerFrame;

  @NonNull
  public final FrameLayout containerTl;

  @NonNull
  public final FrameLayout flProductContainer;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  /**
   * This CardView wraps flProductContainer in the layout's view order (slot 3 before slot 4).
   */
  @NonNull
  public final CardView layoutParent;

  /**
   * The references are stored unchanged. _localFieldCount is the number of observable fields the
   * subclass watches, which is 0 in the implementation.
   */
  protected DialogFragmentProductTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerFrame, FrameLayout containerTl,
      FrameLayout flProductContainer, ImageView ivArrowBottom, ImageView ivArrowTop,
      CardView layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerTl = containerTl;
    this.flProductContainer = flProductContainer;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutParent = layoutParent;
  }

  @NonNull
  public static DialogFragmentProductTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and the call delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProductTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the tooltip layout under root and returns the binding attached to the new
    // view. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentProductTooltipBinding>inflateInternal(inflater, R.layout.dialog_fragment_product_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentProductTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProductTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not resolved. The caller attaches the
    // view itself.
    return ViewDataBinding.<DialogFragmentProductTooltipBinding>inflateInternal(inflater, R.layout.dialog_fragment_product_tooltip, null, false, component);
  }

  public static DialogFragmentProductTooltipBinding bind(@NonNull View view) {
    // The default component is supplied, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentProductTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of dialog_fragment_product_tooltip.
    return (DialogFragmentProductTooltipBinding)bind(component, view, R.layout.dialog_fragment_product_tooltip);
  }
}
