/*
 * Exposes the six views of the operation chat row as final, non-null fields and supplies the
 * inflate and bind entry points for item_operation_chat_layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and then reach inflateInternal with the
 * layout id. The bind overloads reach the mapper with that same id to wrap an existing view. A
 * subclass finds the views and passes them to the constructor, which only stores them.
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

/**
 * The binding for item_operation_chat_layout: the operation chat row of the page picker, with its select marks for all, shippers and customer care.
 */
public abstract class ItemOperationChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout operationChatItemBodyLL;

  @NonNull
  public final android.widget.ImageView operationChatAvaIV;

  @NonNull
  public final android.widget.ImageView selectAllOptionIv;

  @NonNull
  public final android.widget.LinearLayout subTypeGroup;

  @NonNull
  public final android.widget.ImageView selectShipperOptionActionIv;

  @NonNull
  public final android.widget.ImageView selectCustomerCareOptionActionIv;

  /**
   * Two LinearLayout and four ImageView parameters; with four of one type, a swapped argument
   * still compiles, so keep the order in step with whatever fills them.
   */
  protected ItemOperationChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout operationChatItemBodyLL,
      android.widget.ImageView operationChatAvaIV,
      android.widget.ImageView selectAllOptionIv,
      android.widget.LinearLayout subTypeGroup,
      android.widget.ImageView selectShipperOptionActionIv,
      android.widget.ImageView selectCustomerCareOptionActionIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationChatItemBodyLL = operationChatItemBodyLL;
    this.operationChatAvaIV = operationChatAvaIV;
    this.selectAllOptionIv = selectAllOptionIv;
    this.subTypeGroup = subTypeGroup;
    this.selectShipperOptionActionIv = selectShipperOptionActionIv;
    this.selectCustomerCareOptionActionIv = selectCustomerCareOptionActionIv;
  }

  /**
   * attachToRoot true adds the new root to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ItemOperationChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationChatLayoutBinding>inflateInternal(inflater, R.layout.item_operation_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the result stands alone, and its root has no layout parameters
    // from a container.
    return ViewDataBinding.<ItemOperationChatLayoutBinding>inflateInternal(inflater, R.layout.item_operation_chat_layout, null, false, component);
  }

  public static ItemOperationChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated along with the other component overload; the cast assumes the mapper returns this
   * class for the layout id.
   */
  @Deprecated
  public static ItemOperationChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationChatLayoutBinding)bind(component, view, R.layout.item_operation_chat_layout);
  }
}
