/*
 * Binds the fragment_shop_login layout to nineteen typed views and a LoginViewModel variable.
 * Every inflate and bind overload passes R.layout.fragment_shop_login to ViewDataBinding and uses
 * DataBindingUtil's default binding component when the caller gives none. An implementing subclass
 * supplies the views through the protected constructor and defines setViewModel. getViewModel
 * returns whatever that setter last stored. Callers reach the phone and password fields, the login
 * buttons and the other views through the public final fields.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.login.LoginViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentShopLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btLogin;

  @NonNull
  public final LinearLayout btnLoginMkp;

  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final Group groupLoginMkp;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final ImageView ivLoadingLogin;

  @NonNull
  public final View lineCenterLogin;

  @NonNull
  public final View lockView;

  @NonNull
  public final View paddingView;

  @NonNull
  public final RelativeLayout rlLoginFacebook;

  @NonNull
  public final RelativeLayout rlLoginGoogle;

  @NonNull
  public final GhtkTextView tvLogin;

  @NonNull
  public final GhtkTextView tvOr;

  @NonNull
  public final GhtkTextView tvOrShop;

  @NonNull
  public final GhtkTextView tvVersionApp;

  @NonNull
  public final View viewDivider2;

  /**
   * Marked Bindable so property-change notifications on it reach observers. It is null until
   * setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, so the subclass must keep this parameter order; several parameters share a
   * type and cannot be told apart by the compiler.
   */
  protected FragmentShopLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btLogin, LinearLayout btnLoginMkp, EditTextView edtPassword,
      EditTextView edtPhone, Group groupLoginMkp, Guideline guideline3, LoginHeaderView header,
      ImageView ivBiometric, ImageView ivLoadingLogin, View lineCenterLogin, View lockView,
      View paddingView, RelativeLayout rlLoginFacebook, RelativeLayout rlLoginGoogle,
      GhtkTextView tvLogin, GhtkTextView tvOr, GhtkTextView tvOrShop, GhtkTextView tvVersionApp,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btnLoginMkp = btnLoginMkp;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.groupLoginMkp = groupLoginMkp;
    this.guideline3 = guideline3;
    this.header = header;
    this.ivBiometric = ivBiometric;
    this.ivLoadingLogin = ivLoadingLogin;
    this.lineCenterLogin = lineCenterLogin;
    this.lockView = lockView;
    this.paddingView = paddingView;
    this.rlLoginFacebook = rlLoginFacebook;
    this.rlLoginGoogle = rlLoginGoogle;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvOrShop = tvOrShop;
    this.tvVersionApp = tvVersionApp;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot false, the inflated view gets layout params from root but
   * is not added to it.
   */
  @NonNull
  public static FragmentShopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the three-argument form only in taking an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentShopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopLoginBinding>inflateInternal(inflater, R.layout.fragment_shop_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout root is not sized against any
   * container.
   */
  @NonNull
  public static FragmentShopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopLoginBinding>inflateInternal(inflater, R.layout.fragment_shop_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static FragmentShopLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_shop_login.
   */
  @Deprecated
  public static FragmentShopLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopLoginBinding)bind(component, view, R.layout.fragment_shop_login);
  }
}
