/*
 * Holds direct references to the eleven views of dialog_info_advance_money. These are a title
 * text, close and notice icons, a header text, three LinearLayout groups each paired with its own
 * content text, and an action text. Each inflate or bind overload reaches a ViewDataBinding base
 * call keyed by this layout id, and that call builds the instance and fills the fields through the
 * protected constructor. The overloads without a component argument forward to the deprecated
 * forms that take one, passing DataBindingUtil's default component. Each field is assigned once
 * and never reassigned.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogInfoAdvanceMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grContent1;

  @NonNull
  public final LinearLayout grContent2;

  @NonNull
  public final LinearLayout grContent3;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icGasNotify;

  @NonNull
  public final GhtkTextView textContentAdvance1;

  @NonNull
  public final GhtkTextView textContentAdvance2;

  @NonNull
  public final GhtkTextView textContentAdvance3;

  @NonNull
  public final GhtkTextView tvAdvanceNow;

  @NonNull
  public final GhtkTextView tvAffiliateLinkTittleDialog;

  @NonNull
  public final GhtkTextView tvHeaderContent;

  /**
   * Receives the views in the order the concrete subclass extracts them, and keeps each in a final
   * public field. _localFieldCount goes to the base class for observable tracking.
   */
  protected DialogInfoAdvanceMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grContent1, LinearLayout grContent2,
      LinearLayout grContent3, AppCompatImageView icCloseDialog, AppCompatImageView icGasNotify,
      GhtkTextView textContentAdvance1, GhtkTextView textContentAdvance2,
      GhtkTextView textContentAdvance3, GhtkTextView tvAdvanceNow,
      GhtkTextView tvAffiliateLinkTittleDialog, GhtkTextView tvHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grContent1 = grContent1;
    this.grContent2 = grContent2;
    this.grContent3 = grContent3;
    this.icCloseDialog = icCloseDialog;
    this.icGasNotify = icGasNotify;
    this.textContentAdvance1 = textContentAdvance1;
    this.textContentAdvance2 = textContentAdvance2;
    this.textContentAdvance3 = textContentAdvance3;
    this.tvAdvanceNow = tvAdvanceNow;
    this.tvAffiliateLinkTittleDialog = tvAffiliateLinkTittleDialog;
    this.tvHeaderContent = tvHeaderContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view to the hierarchy itself.
   */
  @NonNull
  public static DialogInfoAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInfoAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the tree that is inflated and the binding type that comes back.
    return ViewDataBinding.<DialogInfoAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_info_advance_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogInfoAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInfoAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make this overload inflate without a parent and without attaching.
    return ViewDataBinding.<DialogInfoAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_info_advance_money, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_info_advance_money. The view should be that
   * layout's root.
   */
  public static DialogInfoAdvanceMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogInfoAdvanceMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call is keyed to dialog_info_advance_money, so its result is cast to this type.
    return (DialogInfoAdvanceMoneyBinding)bind(component, view, R.layout.dialog_info_advance_money);
  }
}
