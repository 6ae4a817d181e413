/*
 * Declares the data-binding holder for a checkable option row, exposing a checkbox image and a
 * name label. A concrete subclass supplies both views through the protected constructor. Every
 * inflate and bind overload targets R.layout.item_excel_option. The overloads without a component
 * take DataBindingUtil's default component.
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

public abstract class ItemExcelOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * The image comes first and the label second; the subclass must pass the views in this order.
   */
  protected ItemExcelOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheckbox, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemExcelOptionBinding>inflateInternal(inflater, R.layout.item_excel_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcelOptionBinding>inflateInternal(inflater, R.layout.item_excel_option, null, false, component);
  }

  public static ItemExcelOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcelOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_excel_option for the cast to succeed.
    return (ItemExcelOptionBinding)bind(component, view, R.layout.item_excel_option);
  }
}
