/*
 * Declares the view fields and the viewModel variable of the change-password screen's binding.
 * Every inflate and bind overload is routed to the layout fragment_gchange_password. The concrete
 * binding comes from the data-binding mapper and fills the fields through the protected
 * constructor.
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
import com.bradenex.glogin.ui.changepassword.GChangePasswordViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the fragment_gchange_password layout: the header, the old, new and repeated password fields and the save button.
 */
public abstract class FragmentGchangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditTextView edtOldPassword;

  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPasswordConfirm;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final GhtkTextView tvSavePassword;

  /**
   * FragmentGchangePasswordBindingImpl's setViewModel stores the model here for getViewModel.
   */
  @Bindable
  protected GChangePasswordViewModel mViewModel;

  /**
   * Each view argument must be the view with that id in the layout. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentGchangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextView edtOldPassword, EditTextView edtPassword, EditTextView edtPasswordConfirm, LoginHeaderView header, GhtkTextView tvSavePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.header = header;
    this.tvSavePassword = tvSavePassword;
  }

  /**
   * Implemented by the binding class, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GChangePasswordViewModel viewModel);

  @Nullable
  public GChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGchangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil, and it is null when none is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGchangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the mapper builds for it.
    return ViewDataBinding.<FragmentGchangePasswordBinding>inflateInternal(inflater, R.layout.fragment_gchange_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGchangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGchangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGchangePasswordBinding>inflateInternal(inflater, R.layout.fragment_gchange_password, null, false, component);
  }

  public static FragmentGchangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGchangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of this layout id for a view that is already inflated, and casts it to
    // this type.
    return (FragmentGchangePasswordBinding)bind(component, view, R.layout.fragment_gchange_password);
  }
}
