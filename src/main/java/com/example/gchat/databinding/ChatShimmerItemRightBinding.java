/*
 * Typed entry points for the chat_shimmer_item_right data-binding layout, exposing its single
 * liShowDetail view. All inflate and bind overloads route to ViewDataBinding helpers keyed by this
 * layout id, which create the concrete binding and fill the field. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ChatShimmerItemRightBinding extends ViewDataBinding {
  @NonNull
  public final View liShowDetail;

  protected ChatShimmerItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View liShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liShowDetail = liShowDetail;
  }

  @NonNull
  public static ChatShimmerItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was set via DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChatShimmerItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for chat_shimmer_item_right is this type.
    return (ChatShimmerItemRightBinding)inflateInternal(inflater, R.layout.chat_shimmer_item_right, root, attachToRoot, component);
  }

  @NonNull
  public static ChatShimmerItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChatShimmerItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the root detached and leave parent layout params unapplied.
    return (ChatShimmerItemRightBinding)inflateInternal(inflater, R.layout.chat_shimmer_item_right, null, false, component);
  }

  @NonNull
  public static ChatShimmerItemRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ChatShimmerItemRightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the helper to return a binding of this type.
    return (ChatShimmerItemRightBinding)bind(component, view, R.layout.chat_shimmer_item_right);
  }
}
