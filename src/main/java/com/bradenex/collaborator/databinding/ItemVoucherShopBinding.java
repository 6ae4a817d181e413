/*
 * Holds typed references to the eight views of the item_voucher_shop row and creates them either
 * by inflating that layout or by binding an already inflated one. Every inflate and bind path ends
 * in the data binding library, which picks the concrete class for the layout id. The fields are
 * filled once in the constructor and never change. The binding has no variables, so callers set
 * text, images and group visibility through these fields.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the item_voucher_shop layout: one commission product with its image, name, bonus, profit and sales.
 */
public abstract class ItemVoucherShopBinding extends ViewDataBinding {
  @NonNull
  public final View dividerShoppingBag;

  @NonNull
  public final Group groupProfit;

  @NonNull
  public final Group groupSell;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final GhtkTextView tvBonus;

  @NonNull
  public final GhtkTextView tvMoney;

  @NonNull
  public final GhtkTextView tvShoppingBag;

  @NonNull
  public final GhtkTextView tvVoucherName;

  /**
   * Takes views already found by the concrete binding; _localFieldCount is the number of
   * observable fields it watches and is passed straight to the base class.
   */
  protected ItemVoucherShopBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerShoppingBag, Group groupProfit, Group groupSell, ImageView imgVoucher, GhtkTextView tvBonus, GhtkTextView tvMoney, GhtkTextView tvShoppingBag, GhtkTextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerShoppingBag = dividerShoppingBag;
    this.groupProfit = groupProfit;
    this.groupSell = groupSell;
    this.imgVoucher = imgVoucher;
    this.tvBonus = tvBonus;
    this.tvMoney = tvMoney;
    this.tvShoppingBag = tvShoppingBag;
    this.tvVoucherName = tvVoucherName;
  }

  /**
   * Uses the app-wide default component; with attachToRoot false the row gets layout params from
   * root but is not added to it, which is what a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemVoucherShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherShopBinding>inflateInternal(inflater, R.layout.item_voucher_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemVoucherShopBinding>inflateInternal(inflater, R.layout.item_voucher_shop, null, false, component);
  }

  public static ItemVoucherShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id and the view's tag, so view must be the
    // root of an inflated item_voucher_shop.
    return (ItemVoucherShopBinding)bind(component, view, R.layout.item_voucher_shop);
  }
}
