/*
 * Holds the typed close button and OTP frame of popup_confirm_otp, and provides inflate and bind
 * to obtain them. A subclass finds the two views and passes them through the protected
 * constructor, and the final fields then never change. Overloads without a component pass
 * DataBindingUtil's default component on.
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
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the popup_confirm_otp layout: the close button and the frame that holds the OTP screen.
 */
public abstract class PopupConfirmOtpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frOtp;

  @NonNull
  public final GhtkTextView tvClose;

  /**
   * The views arrive already mapped from the layout's ids by the subclass, in parameter order.
   */
  protected PopupConfirmOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frOtp, GhtkTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frOtp = frOtp;
    this.tvClose = tvClose;
  }

  @NonNull
  public static PopupConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters and the popup view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmOtpBinding>inflateInternal(inflater, R.layout.popup_confirm_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false on.
   */
  @NonNull
  public static PopupConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmOtpBinding>inflateInternal(inflater, R.layout.popup_confirm_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_confirm_otp.
   */
  public static PopupConfirmOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConfirmOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupConfirmOtpBinding)bind(component, view, R.layout.popup_confirm_otp);
  }
}
