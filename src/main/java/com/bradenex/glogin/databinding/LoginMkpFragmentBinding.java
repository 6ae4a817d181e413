/*
 * Holds the typed views of the marketplace log-in layout and the bindable view model, and offers
 * inflate and bind to obtain them. The subclass supplies every view through the protected
 * constructor, so each field is set once. The view model lives in mViewModel and is reached only
 * through the abstract setViewModel and through getViewModel. The inflate and bind overloads
 * without a component all pass DataBindingUtil's default component on.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the login_mkp_fragment layout: the marketplace log-in with the app list, phone, password and OTP fields; only tvLogin is driven by the view model.
 */
public abstract class LoginMkpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btLogin;

  @NonNull
  public final EditTextView edtOtp;

  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ImageView ivLoadingLogin;

  @NonNull
  public final RecyclerView listApps;

  @NonNull
  public final View lockView;

  @NonNull
  public final GhtkTextView tvLogin;

  @NonNull
  public final GhtkTextView tvOptionApp;

  @NonNull
  public final GhtkTextView tvVersionApp;

  @Bindable
  protected LoginMkpViewModel mViewModel;

  /**
   * The subclass maps the eleven views from the layout and passes them here in parameter order;
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected LoginMkpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btLogin, EditTextView edtOtp, EditTextView edtPassword, EditTextView edtPhone, LoginHeaderView header, ImageView ivLoadingLogin, RecyclerView listApps, View lockView, GhtkTextView tvLogin, GhtkTextView tvOptionApp, GhtkTextView tvVersionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.edtOtp = edtOtp;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.header = header;
    this.ivLoadingLogin = ivLoadingLogin;
    this.listApps = listApps;
    this.lockView = lockView;
    this.tvLogin = tvLogin;
    this.tvOptionApp = tvOptionApp;
    this.tvVersionApp = tvVersionApp;
  }

  /**
   * Implemented by the concrete binding, which is the only place that writes mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginMkpViewModel viewModel);

  /**
   * Returns the view model last stored, or null if none was set.
   */
  @Nullable
  public LoginMkpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only gives layout
   * parameters.
   */
  @NonNull
  public static LoginMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginMkpFragmentBinding>inflateInternal(inflater, R.layout.login_mkp_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, passing null and false on.
   */
  @NonNull
  public static LoginMkpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginMkpFragmentBinding>inflateInternal(inflater, R.layout.login_mkp_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from login_mkp_fragment instead of inflating a new one.
   */
  public static LoginMkpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginMkpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginMkpFragmentBinding)bind(component, view, R.layout.login_mkp_fragment);
  }
}
