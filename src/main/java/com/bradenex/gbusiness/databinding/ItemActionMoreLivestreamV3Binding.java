/*
 * Exposes four views of layout item_action_more_livestream_v3 as final fields set once in the
 * constructor: an ImageView, a TextView and two plain Views. The static helpers either inflate a
 * new tree or bind an existing one. Overloads without a component pass DataBindingUtil's default
 * and forward to deprecated overloads. Those call ViewDataBinding with this layout's ID, which
 * creates the concrete subclass.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_action_more_livestream_v3 (written from the code that uses them). */
public abstract class ItemActionMoreLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewPadding;

  /**
   * The subclass casts the views and passes them by position, so changing this order assigns them
   * to the wrong fields.
   */
  protected ItemActionMoreLivestreamV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgType, View line, TextView tvText, View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.line = line;
    this.tvText = tvText;
    this.viewPadding = viewPadding;
  }

  @NonNull
  public static ItemActionMoreLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionMoreLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionMoreLivestreamV3Binding>inflateInternal(inflater, R.layout.item_action_more_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionMoreLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionMoreLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params from the root's XML wait until the view is added to
    // a container.
    return ViewDataBinding.<ItemActionMoreLivestreamV3Binding>inflateInternal(inflater, R.layout.item_action_more_livestream_v3, null, false, component);
  }

  public static ItemActionMoreLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionMoreLivestreamV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from item_action_more_livestream_v3.
    return (ItemActionMoreLivestreamV3Binding)bind(component, view, R.layout.item_action_more_livestream_v3);
  }
}
