/*
 * Binds the fragment_shop_forget_otp layout to two typed views, a FrameLayout and a
 * LoginHeaderView, with no binding variable. Every inflate and bind overload passes
 * R.layout.fragment_shop_forget_otp to ViewDataBinding and uses the default binding component when
 * the caller gives none. The subclass supplies the two views through the constructor, in the order
 * of its parameters.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.widget.LoginHeaderView;

public abstract class FragmentShopForgetOtpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout forgetLayout;

  @NonNull
  public final LoginHeaderView header;

  /**
   * The views are stored exactly as passed; there is no view model field to set.
   */
  protected FragmentShopForgetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout forgetLayout, LoginHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetLayout = forgetLayout;
    this.header = header;
  }

  /**
   * root may be null. With attachToRoot false, the view gets layout params from root but is not
   * added to it.
   */
  @NonNull
  public static FragmentShopForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopForgetOtpBinding>inflateInternal(inflater, R.layout.fragment_shop_forget_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentShopForgetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopForgetOtpBinding>inflateInternal(inflater, R.layout.fragment_shop_forget_otp, null, false, component);
  }

  public static FragmentShopForgetOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_shop_forget_otp.
   */
  @Deprecated
  public static FragmentShopForgetOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopForgetOtpBinding)bind(component, view, R.layout.fragment_shop_forget_otp);
  }
}
