/*
 * Holds typed references to an image view, a SwitchCompat and three text views of the
 * fragment_update_bank layout, plus the UpdateBankViewModel slot. It offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_update_bank. setViewModel is left
 * to a concrete subclass.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel;

public abstract class FragmentUpdateBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final SwitchCompat switchBank;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Filled only through the subclass's setViewModel. getViewModel returns it as is, and it is null
   * before a view model is set.
   */
  @Bindable
  protected UpdateBankViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
   * five views arrive already located and cast.
   */
  protected FragmentUpdateBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, SwitchCompat switchBank, AppCompatTextView tvBank,
      AppCompatTextView tvCardNumber, AppCompatTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.switchBank = switchBank;
    this.tvBank = tvBank;
    this.tvCardNumber = tvCardNumber;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable UpdateBankViewModel viewModel);

  @Nullable
  public UpdateBankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentUpdateBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBankBinding>inflateInternal(inflater, R.layout.fragment_update_bank, null, false, component);
  }

  @NonNull
  public static FragmentUpdateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBankBinding>inflateInternal(inflater, R.layout.fragment_update_bank, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_update_bank instead of inflating a new one.
   */
  @NonNull
  public static FragmentUpdateBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateBankBinding)bind(component, view, R.layout.fragment_update_bank);
  }
}
