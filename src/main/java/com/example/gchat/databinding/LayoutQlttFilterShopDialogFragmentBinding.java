/*
 * Exposes the views of layout_qltt_filter_shop_dialog_fragment as public final fields: a title bar
 * with close button, a RadioGroup holding two RadioButtons, a divider, and an action row made of a
 * container, an icon and a text view. It also holds a bindable QlttOrderAdapter reference set
 * through an abstract setter. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout resource, so the returned object is the
 * concrete binding mapped to it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.qlttorder.QlttOrderAdapter;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutQlttFilterShopDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionConfirmRl;

  @NonNull
  public final GhtkTextView actionNameTicketTv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton dhTamGiuRb;

  @NonNull
  public final RadioButton dhThuGiuRb;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final ImageView imageActionIv;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Holds the adapter passed to setAdapter. getAdapter returns this same reference.
   */
  @Bindable
  protected QlttOrderAdapter mAdapter;

  protected LayoutQlttFilterShopDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionConfirmRl, GhtkTextView actionNameTicketTv,
      ImageView btnClose, RadioButton dhTamGiuRb, RadioButton dhThuGiuRb, View divider,
      RadioGroup filterRadioGroup, ImageView imageActionIv, ConstraintLayout llMain,
      GhtkTextView textTitle, RelativeLayout viewTitle) {
    // The base class receives the root view and the count of observable fields to track before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmRl = actionConfirmRl;
    this.actionNameTicketTv = actionNameTicketTv;
    this.btnClose = btnClose;
    this.dhTamGiuRb = dhTamGiuRb;
    this.dhThuGiuRb = dhThuGiuRb;
    this.divider = divider;
    this.filterRadioGroup = filterRadioGroup;
    this.imageActionIv = imageActionIv;
    this.llMain = llMain;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation in this package only stores the reference. It sets no dirty bit and
   * requests no rebind.
   */
  public abstract void setAdapter(@Nullable QlttOrderAdapter adapter);

  @Nullable
  public QlttOrderAdapter getAdapter() {
    // Returns the stored reference without running bindings. The value is null until setAdapter is
    // called.
    return mAdapter;
  }

  @NonNull
  public static LayoutQlttFilterShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttFilterShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root, if non-null,
    // only provides layout parameters.
    return ViewDataBinding.<LayoutQlttFilterShopDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_filter_shop_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQlttFilterShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload forwards with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttFilterShopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the views detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutQlttFilterShopDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_filter_shop_dialog_fragment, null, false, component);
  }

  @NonNull
  public static LayoutQlttFilterShopDialogFragmentBinding bind(@NonNull View view) {
    // The overload forwards with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttFilterShopDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast requires that view to be the root of
    // layout_qltt_filter_shop_dialog_fragment.
    return (LayoutQlttFilterShopDialogFragmentBinding)bind(component, view, R.layout.layout_qltt_filter_shop_dialog_fragment);
  }
}
