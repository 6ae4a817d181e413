/*
 * Declares the typed handle for the p_item_hub_v2 layout, exposing a bottom divider view, a check
 * icon and a name text as final fields set by a subclass constructor. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding helpers with R.layout.p_item_hub_v2.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemHubV2Binding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final GhtkTextView nameTv;

  /**
   * Stores the three views that the subclass has already located. _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  protected PItemHubV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ImageView icCheckIv, GhtkTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.icCheckIv = icCheckIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static PItemHubV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemHubV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<PItemHubV2Binding>inflateInternal(inflater, R.layout.p_item_hub_v2, root, attachToRoot, component);
  }

  @NonNull
  public static PItemHubV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemHubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<PItemHubV2Binding>inflateInternal(inflater, R.layout.p_item_hub_v2, null, false, component);
  }

  public static PItemHubV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemHubV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast relies on that view having been inflated from
    // p_item_hub_v2.
    return (PItemHubV2Binding)bind(component, view, R.layout.p_item_hub_v2);
  }
}
