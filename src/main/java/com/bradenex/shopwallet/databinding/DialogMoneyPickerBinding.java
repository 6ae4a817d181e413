/*
 * Holds direct references to the four views of dialog_money_picker: a title text, a close icon, a
 * GHTKLoopViewV2 and a confirm text. Instances come from the inflate overloads, or from bind on a
 * view already inflated from that layout. Each path ends in a ViewDataBinding base call keyed by
 * this layout id, which fills the fields through the protected constructor. The deprecated
 * overloads take an explicit component, and the others supply DataBindingUtil's default component.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.widget.GHTKLoopViewV2;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogMoneyPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final GHTKLoopViewV2 loopView;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Stores the four views in final fields. _localFieldCount is forwarded so the base knows how
   * many observables to track.
   */
  protected DialogMoneyPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, GHTKLoopViewV2 loopView, GhtkTextView tvConfirm, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.loopView = loopView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller attaches the returned
   * view.
   */
  @NonNull
  public static DialogMoneyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogMoneyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoneyPickerBinding>inflateInternal(inflater, R.layout.dialog_money_picker, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root view gets no container layout params until it is added to one.
   */
  @NonNull
  public static DialogMoneyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogMoneyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the parentless, unattached form.
    return ViewDataBinding.<DialogMoneyPickerBinding>inflateInternal(inflater, R.layout.dialog_money_picker, null, false, component);
  }

  /**
   * Wraps an existing dialog_money_picker root view instead of inflating a new one.
   */
  public static DialogMoneyPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogMoneyPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call is keyed to dialog_money_picker, so its result is cast to this type.
    return (DialogMoneyPickerBinding)bind(component, view, R.layout.dialog_money_picker);
  }
}
