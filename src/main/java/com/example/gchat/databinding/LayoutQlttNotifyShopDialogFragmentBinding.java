/*
 * Exposes the views of layout_qltt_notify_shop_dialog_fragment as public final fields, along with
 * a bindable QlttOrderAdapter reference. The views are a title bar with close button, a checkbox,
 * two dividers, a filter label and spinner, an empty-state text, an order RecyclerView and two
 * more text views. The setter is abstract and getAdapter returns the stored value. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * resource, so the result is whichever concrete binding is mapped to it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.qlttorder.QlttOrderAdapter;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutQlttNotifyShopDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomCheckbox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final GhtkTextView emptyTv;

  @NonNull
  public final CustomSpinner filterOrderSp;

  @NonNull
  public final GhtkTextView filterTv;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final GhtkTextView notifyLl;

  @NonNull
  public final RecyclerView qlttOrderRv;

  @NonNull
  public final GhtkTextView shopOrderTv;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  @Bindable
  protected QlttOrderAdapter mAdapter;

  protected LayoutQlttNotifyShopDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CustomCheckbox checkbox, View divider,
      View dividerTop, GhtkTextView emptyTv, CustomSpinner filterOrderSp, GhtkTextView filterTv,
      ConstraintLayout llMain, GhtkTextView notifyLl, RecyclerView qlttOrderRv,
      GhtkTextView shopOrderTv, GhtkTextView textTitle, RelativeLayout viewTitle) {
    // The base class receives the root view and the count of observable fields before the thirteen
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.checkbox = checkbox;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.emptyTv = emptyTv;
    this.filterOrderSp = filterOrderSp;
    this.filterTv = filterTv;
    this.llMain = llMain;
    this.notifyLl = notifyLl;
    this.qlttOrderRv = qlttOrderRv;
    this.shopOrderTv = shopOrderTv;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * A concrete subclass decides whether setting the adapter marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setAdapter(@Nullable QlttOrderAdapter adapter);

  @Nullable
  public QlttOrderAdapter getAdapter() {
    // Returns the stored reference without running bindings. The value is null until setAdapter is
    // called.
    return mAdapter;
  }

  @NonNull
  public static LayoutQlttNotifyShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttNotifyShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutQlttNotifyShopDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_notify_shop_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQlttNotifyShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttNotifyShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree without parent layout parameters.
    return ViewDataBinding.<LayoutQlttNotifyShopDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_notify_shop_dialog_fragment, null, false, component);
  }

  @NonNull
  public static LayoutQlttNotifyShopDialogFragmentBinding bind(@NonNull View view) {
    // The overload forwards with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttNotifyShopDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast requires it to be the root of
    // layout_qltt_notify_shop_dialog_fragment.
    return (LayoutQlttNotifyShopDialogFragmentBinding)bind(component, view, R.layout.layout_qltt_notify_shop_dialog_fragment);
  }
}
