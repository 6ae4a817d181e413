/*
 * Exposes the four views of the item_qlts_scan_order_code layout: a removal ImageView, two
 * GhtkTextView fields and a divider View. It does this through an abstract ViewDataBinding
 * subtype. Callers obtain an instance by inflating the layout or by binding an existing root view.
 * The short overloads add DataBindingUtil's default component and hand off to the deprecated
 * overloads that take the component explicitly.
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

public abstract class ItemQltsScanOrderCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQltsScanOrderCodeItmRemove;

  @NonNull
  public final GhtkTextView tvQltsScanOrderCodeItmCode;

  @NonNull
  public final GhtkTextView tvQltsScanOrderCodeItmTitle;

  @NonNull
  public final View vQltsOrderListDivider;

  /**
   * The superclass is set up before the view fields are assigned. The four views arrive already
   * resolved, so the fields never need a null check after construction.
   */
  protected ItemQltsScanOrderCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQltsScanOrderCodeItmRemove,
      GhtkTextView tvQltsScanOrderCodeItmCode, GhtkTextView tvQltsScanOrderCodeItmTitle,
      View vQltsOrderListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQltsScanOrderCodeItmRemove = ivQltsScanOrderCodeItmRemove;
    this.tvQltsScanOrderCodeItmCode = tvQltsScanOrderCodeItmCode;
    this.tvQltsScanOrderCodeItmTitle = tvQltsScanOrderCodeItmTitle;
    this.vQltsOrderListDivider = vQltsOrderListDivider;
  }

  @NonNull
  public static ItemQltsScanOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQltsScanOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the view comes back unattached even when attachToRoot is true. If root is
    // given with attachToRoot false, it only shapes the layout parameters.
    return ViewDataBinding.<ItemQltsScanOrderCodeBinding>inflateInternal(inflater, R.layout.item_qlts_scan_order_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQltsScanOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQltsScanOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false. The returned root view is detached and
    // carries no parent-derived layout parameters.
    return ViewDataBinding.<ItemQltsScanOrderCodeBinding>inflateInternal(inflater, R.layout.item_qlts_scan_order_code, null, false, component);
  }

  public static ItemQltsScanOrderCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQltsScanOrderCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type. It therefore relies on view having been
    // inflated from item_qlts_scan_order_code, the layout id passed here.
    return (ItemQltsScanOrderCodeBinding)bind(component, view, R.layout.item_qlts_scan_order_code);
  }
}
