/*
 * Declares the view fields and the viewModel variable of the staff change-password screen's
 * binding. Every inflate and bind overload is routed to the layout
 * fragment_gchange_staff_password. The concrete binding comes from the data-binding mapper and
 * fills the six view fields through the protected constructor.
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
import com.bradenex.glogin.ui.changepassword.staff.GChangePasswordStaffViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the fragment_gchange_staff_password layout: the header, the staff name and phone, the new and repeated password fields and the save button.
 */
public abstract class FragmentGchangeStaffPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPasswordConfirm;

  @NonNull
  public final EditTextView edtStaffName;

  @NonNull
  public final EditTextView edtStaffPhone;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final GhtkTextView tvSavePassword;

  /**
   * FragmentGchangeStaffPasswordBindingImpl's setViewModel stores the
   * GChangePasswordStaffViewModel here for getViewModel.
   */
  @Bindable
  protected GChangePasswordStaffViewModel mViewModel;

  /**
   * Each view argument must be the view with that id in the staff layout. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentGchangeStaffPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextView edtPassword, EditTextView edtPasswordConfirm, EditTextView edtStaffName, EditTextView edtStaffPhone, LoginHeaderView header, GhtkTextView tvSavePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtStaffName = edtStaffName;
    this.edtStaffPhone = edtStaffPhone;
    this.header = header;
    this.tvSavePassword = tvSavePassword;
  }

  /**
   * Implemented by the binding class, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GChangePasswordStaffViewModel viewModel);

  @Nullable
  public GChangePasswordStaffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGchangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil, and it is null when none is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGchangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the mapper builds for it.
    // The deprecated overloads let a caller pass its own component instead of the default one.
    return ViewDataBinding.<FragmentGchangeStaffPasswordBinding>inflateInternal(inflater, R.layout.fragment_gchange_staff_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGchangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGchangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGchangeStaffPasswordBinding>inflateInternal(inflater, R.layout.fragment_gchange_staff_password, null, false, component);
  }

  public static FragmentGchangeStaffPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGchangeStaffPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of this layout id for a view that is already inflated, and casts it to
    // this type.
    return (FragmentGchangeStaffPasswordBinding)bind(component, view, R.layout.fragment_gchange_staff_password);
  }
}
