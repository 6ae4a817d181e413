/*
 * Typed holder for a layout exposing four GTextView fields, filled once by the constructor. The
 * inflate overloads create a new view tree and the bind overloads wrap an existing root. The forms
 * without a component supply DataBindingUtil.getDefaultComponent(), then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_over_time_otp layout id.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;

public abstract class DialogOverTimeOtpBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnCloseOTP;

  @NonNull
  public final GTextView btnResendOTP;

  @NonNull
  public final GTextView tvMessageOTP1;

  @NonNull
  public final GTextView tvTitleOTP;

  /**
   * Fields come in alphabetical order. The subclass passes slots 3, 4, 2 and 1 in that order,
   * matching btnCloseOTP, btnResendOTP, tvMessageOTP1 and tvTitleOTP.
   */
  protected DialogOverTimeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnCloseOTP, GTextView btnResendOTP, GTextView tvMessageOTP1, GTextView tvTitleOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseOTP = btnCloseOTP;
    this.btnResendOTP = btnResendOTP;
    this.tvMessageOTP1 = tvMessageOTP1;
    this.tvTitleOTP = tvTitleOTP;
  }

  @NonNull
  public static DialogOverTimeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverTimeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to and has no effect.
    return ViewDataBinding.<DialogOverTimeOtpBinding>inflateInternal(inflater, R.layout.dialog_over_time_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverTimeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverTimeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOverTimeOtpBinding>inflateInternal(inflater, R.layout.dialog_over_time_otp, null, false, component);
  }

  public static DialogOverTimeOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverTimeOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the returned binding's fields to
    // refer to its children.
    return (DialogOverTimeOtpBinding)bind(component, view, R.layout.dialog_over_time_otp);
  }
}
