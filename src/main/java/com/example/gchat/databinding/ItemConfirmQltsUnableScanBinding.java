/*
 * Holds direct references to the views of the item_confirm_qlts_unable_scan layout, so callers can
 * set text and visibility without calling findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores the views its subclass
 * passes to the constructor, so each field is set once and never reassigned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemConfirmQltsUnableScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirmQltsUnableScanItmAmountNewArrow;

  @NonNull
  public final GhtkTextView tvConfirmQltsUnableScanItmAmountNew;

  @NonNull
  public final GhtkTextView tvConfirmQltsUnableScanItmAmountNewTitle;

  @NonNull
  public final GhtkTextView tvConfirmQltsUnableScanItmConfirmed;

  @NonNull
  public final GhtkTextView tvConfirmQltsUnableScanItmName;

  @NonNull
  public final View vConfirmQltsUnableScanItmAmountNew;

  @NonNull
  public final View vConfirmQltsUnableScanItmDivider;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order.
   * Swapping two arguments of the same type, such as two GhtkTextView ones, still compiles but
   * wires a field to the wrong view.
   */
  protected ItemConfirmQltsUnableScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConfirmQltsUnableScanItmAmountNewArrow,
      GhtkTextView tvConfirmQltsUnableScanItmAmountNew,
      GhtkTextView tvConfirmQltsUnableScanItmAmountNewTitle,
      GhtkTextView tvConfirmQltsUnableScanItmConfirmed, GhtkTextView tvConfirmQltsUnableScanItmName,
      View vConfirmQltsUnableScanItmAmountNew, View vConfirmQltsUnableScanItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirmQltsUnableScanItmAmountNewArrow = ivConfirmQltsUnableScanItmAmountNewArrow;
    this.tvConfirmQltsUnableScanItmAmountNew = tvConfirmQltsUnableScanItmAmountNew;
    this.tvConfirmQltsUnableScanItmAmountNewTitle = tvConfirmQltsUnableScanItmAmountNewTitle;
    this.tvConfirmQltsUnableScanItmConfirmed = tvConfirmQltsUnableScanItmConfirmed;
    this.tvConfirmQltsUnableScanItmName = tvConfirmQltsUnableScanItmName;
    this.vConfirmQltsUnableScanItmAmountNew = vConfirmQltsUnableScanItmAmountNew;
    this.vConfirmQltsUnableScanItmDivider = vConfirmQltsUnableScanItmDivider;
  }

  /**
   * Inflates a fresh item. With attachToRoot false, root only supplies the LayoutParams for the
   * new view and the caller adds the view later.
   */
  @NonNull
  public static ItemConfirmQltsUnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmQltsUnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmQltsUnableScanBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_unable_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmQltsUnableScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmQltsUnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmQltsUnableScanBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_unable_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_confirm_qlts_unable_scan; the cast relies on the view
   * coming from that layout.
   */
  public static ItemConfirmQltsUnableScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmQltsUnableScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConfirmQltsUnableScanBinding)bind(component, view, R.layout.item_confirm_qlts_unable_scan);
  }
}
