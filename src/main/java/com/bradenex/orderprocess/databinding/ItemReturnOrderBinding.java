/*
 * Gives typed access to the views of the item_return_order layout through seven final fields: the
 * LinearLayout llConfirm and six GhtkTextViews, tvConfirm, tvInfo1 to tvInfo4 and tvTitle.
 * Instances are created only by the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * insert DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvInfo1;

  @NonNull
  public final GhtkTextView tvInfo2;

  @NonNull
  public final GhtkTextView tvInfo3;

  @NonNull
  public final GhtkTextView tvInfo4;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Stores views already found by the subclass in this parameter order; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ItemReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConfirm, GhtkTextView tvConfirm, GhtkTextView tvInfo1, GhtkTextView tvInfo2,
      GhtkTextView tvInfo3, GhtkTextView tvInfo4, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfirm = llConfirm;
    this.tvConfirm = tvConfirm;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater gets root and attachToRoot as passed; with attachToRoot false, root contributes
    // layout parameters only.
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view has no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, null, false, component);
  }

  public static ItemReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_return_order, the id
    // ViewDataBinding uses to choose the binding class.
    return (ItemReturnOrderBinding)bind(component, view, R.layout.item_return_order);
  }
}
