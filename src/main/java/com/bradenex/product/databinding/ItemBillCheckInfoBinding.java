/*
 * Typed references to the three views of item_bill_check_info: the LinearLayoutCompat llInfo and
 * the GhtkTextViews tvTitle and tvValue. inflate creates a fresh tree from that layout, and bind
 * wraps an existing one. Either way, ViewDataBinding builds the concrete subclass, which fills the
 * fields once through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBillCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValue;

  /**
   * Arguments are stored as given, so a subclass must pass llInfo, tvTitle and tvValue in this
   * order.
   */
  protected ItemBillCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llInfo, GhtkTextView tvTitle, GhtkTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * root supplies the layout params, and the new tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemBillCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillCheckInfoBinding>inflateInternal(inflater, R.layout.item_bill_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillCheckInfoBinding>inflateInternal(inflater, R.layout.item_bill_check_info, null, false, component);
  }

  /**
   * The view must come from item_bill_check_info, because the lookup uses that layout id and the
   * result is cast to this type.
   */
  public static ItemBillCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillCheckInfoBinding)bind(component, view, R.layout.item_bill_check_info);
  }
}
