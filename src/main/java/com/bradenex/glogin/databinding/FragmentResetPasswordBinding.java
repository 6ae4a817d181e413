/*
 * Holds typed references to the views of the fragment_reset_password layout and one bindable
 * ResetPasswordViewModel, with static factories that inflate or bind the layout. Each factory
 * passes R.layout.fragment_reset_password and a binding component to a ViewDataBinding helper.
 * That helper creates the concrete subclass, whose constructor fills the four final view fields.
 * The view model is null until setViewModel is called, and getViewModel returns the last value
 * set.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.password.ResetPasswordViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the fragment_reset_password layout: the header, the new and repeated password fields and the save button.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * edtPassword and edtPasswordConfirm are EditTextView widgets, not plain edit texts; comparing
   * the two entries is left to code outside this binding.
   */
  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPasswordConfirm;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final GhtkTextView tvSavePassword;

  /**
   * Backing field for the viewModel variable, written only through the subclass's setViewModel.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The subclass supplies the views in this order and 0 for _localFieldCount.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextView edtPassword, EditTextView edtPasswordConfirm, LoginHeaderView header, GhtkTextView tvSavePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.header = header;
    this.tvSavePassword = tvSavePassword;
  }

  /**
   * The concrete class stores the value, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; the views join root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, no attachment; the caller places the returned root itself.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_reset_password layout, or the cast to this
    // type fails.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
