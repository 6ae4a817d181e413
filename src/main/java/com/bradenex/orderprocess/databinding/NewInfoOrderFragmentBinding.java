/*
 * Holds typed references to the views of new_info_order_fragment: close icon, title, a separator
 * line and three nested item bindings for delivery, order info and money. It also provides static
 * factories that inflate that layout or bind an existing view. Each non-deprecated factory passes
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding to
 * inflate or bind. A subclass supplies the found views through the protected constructor.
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

public abstract class NewInfoOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final View lineReturn;

  @NonNull
  public final GhtkTextView title;

  /**
   * The three nested bindings give access to the included layouts' own views. Only viewInfoOrder
   * is tracked by the subclass as a contained binding.
   */
  @NonNull
  public final ItemDeliveryShiftBinding viewDeliver;

  @NonNull
  public final ItemInfoOrderBinding viewInfoOrder;

  @NonNull
  public final ItemMoneyNewDetailOrderBinding viewMoney;

  /**
   * Every field is final, so the subclass passes each one here and none changes afterwards.
   */
  protected NewInfoOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, View lineReturn, GhtkTextView title,
      ItemDeliveryShiftBinding viewDeliver, ItemInfoOrderBinding viewInfoOrder,
      ItemMoneyNewDetailOrderBinding viewMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.lineReturn = lineReturn;
    this.title = title;
    this.viewDeliver = viewDeliver;
    this.viewInfoOrder = viewInfoOrder;
    this.viewMoney = viewMoney;
  }

  @NonNull
  public static NewInfoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NewInfoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params, and the
    // caller must add the returned root view.
    return ViewDataBinding.<NewInfoOrderFragmentBinding>inflateInternal(inflater, R.layout.new_info_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewInfoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NewInfoOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<NewInfoOrderFragmentBinding>inflateInternal(inflater, R.layout.new_info_order_fragment, null, false, component);
  }

  public static NewInfoOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NewInfoOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewInfoOrderFragmentBinding)bind(component, view, R.layout.new_info_order_fragment);
  }
}
