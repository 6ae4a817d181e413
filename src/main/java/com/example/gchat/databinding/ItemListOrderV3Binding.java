/*
 * Gives typed access to eighteen views of the item_list_order_v3 layout: text labels, the
 * createOrder and sendOrder rows, two ConstraintLayout groups, two LinearLayout comment containers
 * and the root parentLayout. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all with
 * this layout id. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads touch the library
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemListOrderV3Binding extends ViewDataBinding {
  /**
   * cmtFb and layoutCmtFb are two distinct LinearLayouts located under different ids, so code
   * showing or hiding one does not affect the other.
   */
  @NonNull
  public final LinearLayout cmtFb;

  @NonNull
  public final RelativeLayout createOrder;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivAddOrder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutAlias;

  @NonNull
  public final LinearLayout layoutCmtFb;

  @NonNull
  public final ConstraintLayout layoutTvName;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout sendOrder;

  @NonNull
  public final GhtkTextView tvAlias;

  @NonNull
  public final GhtkTextView tvDot;

  @NonNull
  public final GhtkTextView tvMoney;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvProducts;

  @NonNull
  public final GhtkTextView tvSendOrder;

  @NonNull
  public final GhtkTextView tvStatus;

  /**
   * The eighteen views arrive in alphabetical order of field name, and each is stored once in its
   * final field; a subclass must keep this order, since the parameter types alone do not catch
   * every swap (for example two LinearLayouts or two GhtkTextViews).
   */
  protected ItemListOrderV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cmtFb, RelativeLayout createOrder, View divider1, ImageView ivAddOrder,
      ImageView ivArrow, ConstraintLayout layoutAlias, LinearLayout layoutCmtFb,
      ConstraintLayout layoutTvName, View line, LinearLayout parentLayout, RelativeLayout sendOrder,
      GhtkTextView tvAlias, GhtkTextView tvDot, GhtkTextView tvMoney, GhtkTextView tvName,
      GhtkTextView tvProducts, GhtkTextView tvSendOrder, GhtkTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmtFb = cmtFb;
    this.createOrder = createOrder;
    this.divider1 = divider1;
    this.ivAddOrder = ivAddOrder;
    this.ivArrow = ivArrow;
    this.layoutAlias = layoutAlias;
    this.layoutCmtFb = layoutCmtFb;
    this.layoutTvName = layoutTvName;
    this.line = line;
    this.parentLayout = parentLayout;
    this.sendOrder = sendOrder;
    this.tvAlias = tvAlias;
    this.tvDot = tvDot;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvProducts = tvProducts;
    this.tvSendOrder = tvSendOrder;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemListOrderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters and
    // leaves the view unattached.
    return ViewDataBinding.<ItemListOrderV3Binding>inflateInternal(inflater, R.layout.item_list_order_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOrderV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemListOrderV3Binding>inflateInternal(inflater, R.layout.item_list_order_v3, null, false, component);
  }

  public static ItemListOrderV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOrderV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this view and item_list_order_v3 is of this
    // type; any other type throws ClassCastException.
    return (ItemListOrderV3Binding)bind(component, view, R.layout.item_list_order_v3);
  }
}
