/*
 * Typed references to three views of item_filter_bill_check: bottomLineView, held as a plain View,
 * the image icCheckIv and the text view nameTv. inflate creates a new tree from that layout, and
 * bind wraps an existing one. ViewDataBinding builds the concrete subclass, which sets each field
 * once through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterBillCheckBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final GhtkTextView nameTv;

  /**
   * Arguments are stored in parameter order, so a subclass must supply them in that order.
   */
  protected ItemFilterBillCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ImageView icCheckIv, GhtkTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.icCheckIv = icCheckIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemFilterBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBillCheckBinding>inflateInternal(inflater, R.layout.item_filter_bill_check, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent and without attaching, so the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static ItemFilterBillCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBillCheckBinding>inflateInternal(inflater, R.layout.item_filter_bill_check, null, false, component);
  }

  public static ItemFilterBillCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_filter_bill_check, because the lookup is keyed by
   * that layout id.
   */
  @Deprecated
  public static ItemFilterBillCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterBillCheckBinding)bind(component, view, R.layout.item_filter_bill_check);
  }
}
