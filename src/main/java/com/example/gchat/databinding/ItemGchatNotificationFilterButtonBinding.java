/*
 * Exposes the container and text view of the item_gchat_notification_filter_button layout as typed
 * fields, with static factories that inflate the layout or bind to an existing view from it. Since
 * the class is abstract, each factory returns a concrete subclass built by the data binding
 * library, which stores the two views through the protected constructor. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemGchatNotificationFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFilterContainer;

  @NonNull
  public final GhtkTextView tvFilterText;

  /**
   * Stores the container and text views in parameter order; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemGchatNotificationFilterButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFilterContainer, GhtkTextView tvFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilterContainer = rlFilterContainer;
    this.tvFilterText = tvFilterText;
  }

  @NonNull
  public static ItemGchatNotificationFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; in both cases root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGchatNotificationFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this fixed layout id and returns the binding class registered for it.
    return ViewDataBinding.<ItemGchatNotificationFilterButtonBinding>inflateInternal(inflater, R.layout.item_gchat_notification_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGchatNotificationFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGchatNotificationFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new root detached, with no layout params from a parent.
    return ViewDataBinding.<ItemGchatNotificationFilterButtonBinding>inflateInternal(inflater, R.layout.item_gchat_notification_filter_button, null, false, component);
  }

  public static ItemGchatNotificationFilterButtonBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGchatNotificationFilterButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ItemGchatNotificationFilterButtonBinding)bind(component, view, R.layout.item_gchat_notification_filter_button);
  }
}
