/*
 * Holds the two views of the item_hub_order layout, an AppCompatImageView and a GhtkTextView, and
 * offers inflate and bind entry points that delegate to ViewDataBinding with
 * R.layout.item_hub_order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemHubOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSelect;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Both views are stored once in final fields; a subclass passes them in this order after the
   * local field count.
   */
  protected ItemHubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icSelect, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass the parent as root with attachToRoot false when the parent
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHubOrderBinding>inflateInternal(inflater, R.layout.item_hub_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHubOrderBinding>inflateInternal(inflater, R.layout.item_hub_order, null, false, component);
  }

  public static ItemHubOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHubOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_hub_order; the generic result is cast to this type.
    return (ItemHubOrderBinding)bind(component, view, R.layout.item_hub_order);
  }
}
