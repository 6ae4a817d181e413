/*
 * Gives typed access to the two views of the item_dayofweek layout, an image and a text view, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those hand the layout id to ViewDataBinding, which builds the concrete binding object.
 * The view fields are set once in the constructor and cannot change afterwards.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDayofweekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final GhtkTextView tvDayofweek;

  protected ItemDayofweekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, GhtkTextView tvDayofweek) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvDayofweek = tvDayofweek;
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemDayofweekBinding>inflateInternal(inflater, R.layout.item_dayofweek, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemDayofweekBinding>inflateInternal(inflater, R.layout.item_dayofweek, null, false, component);
  }

  public static ItemDayofweekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayofweekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_dayofweek layout, since the lookup
    // is keyed by this layout id.
    return (ItemDayofweekBinding)bind(component, view, R.layout.item_dayofweek);
  }
}
