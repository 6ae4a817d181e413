/*
 * Declares typed references to the search edit text, the list and the text view of the bank
 * selection popup layout, plus the static inflate and bind entry points. Each entry point resolves
 * R.layout.popup_select_bank through ViewDataBinding. That call returns the concrete subclass,
 * which supplies the three views to the constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public abstract class PopupSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText etSearch;

  @NonNull
  public final RecyclerViewMaxHeight rvListPick;

  @NonNull
  public final GhtkTextView tvNodata;

  /**
   * Stores the three views that a subclass supplies; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected PopupSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText etSearch, RecyclerViewMaxHeight rvListPick, GhtkTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvListPick = rvListPick;
    this.tvNodata = tvNodata;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static PopupSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<PopupSelectBankBinding>inflateInternal(inflater, R.layout.popup_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<PopupSelectBankBinding>inflateInternal(inflater, R.layout.popup_select_bank, null, false, component);
  }

  public static PopupSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from popup_select_bank, because the lookup uses that layout id;
    // the result is cast to this type.
    return (PopupSelectBankBinding)bind(component, view, R.layout.popup_select_bank);
  }
}
