/*
 * Gives typed access to twelve views of the item_list_order_v2 layout, among them the parentLayout
 * container, the createOrder and sendOrder rows and five GhtkTextView labels. Static factories
 * either inflate that layout through ViewDataBinding.inflateInternal or attach to an existing view
 * through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does, so all inflation and binding
 * goes through the two deprecated overloads.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemListOrderV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout createOrder;

  @NonNull
  public final ImageView ivAddOrder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout sendOrder;

  @NonNull
  public final GhtkTextView tvAlias;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvSendOrder;

  @NonNull
  public final GhtkTextView tvStatus;

  /**
   * The twelve views come in alphabetical order of field name and are stored as given; a subclass
   * passing them in another order would put views of the wrong kind into the fields, or fail a
   * cast earlier.
   */
  protected ItemListOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createOrder, ImageView ivAddOrder, ImageView ivArrow, ImageView ivIcon,
      View line, LinearLayout parentLayout, RelativeLayout sendOrder, GhtkTextView tvAlias,
      GhtkTextView tvContent, GhtkTextView tvName, GhtkTextView tvSendOrder, GhtkTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrder = createOrder;
    this.ivAddOrder = ivAddOrder;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.line = line;
    this.parentLayout = parentLayout;
    this.sendOrder = sendOrder;
    this.tvAlias = tvAlias;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSendOrder = tvSendOrder;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemListOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout parameters
    // and returns the view unattached.
    return ViewDataBinding.<ItemListOrderV2Binding>inflateInternal(inflater, R.layout.item_list_order_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root layout attributes are not
    // applied against any container.
    return ViewDataBinding.<ItemListOrderV2Binding>inflateInternal(inflater, R.layout.item_list_order_v2, null, false, component);
  }

  public static ItemListOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOrderV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this view and item_list_order_v2 is of this
    // type; otherwise it throws ClassCastException.
    return (ItemListOrderV2Binding)bind(component, view, R.layout.item_list_order_v2);
  }
}
