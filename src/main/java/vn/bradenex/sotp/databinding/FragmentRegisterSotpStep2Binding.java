/*
 * Typed view holder for the fragment_register_sotp_step2 layout. It exposes the OTP entry field,
 * the toolbar and five text views, including a time-left label and a wrong-OTP warning. The
 * inflate overloads without a component use DataBindingUtil.getDefaultComponent(), then call
 * inflateInternal with this layout id. The bind overloads wrap an existing view instead of
 * inflating one.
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
import vn.bradenex.sotp.view.ToolbarView;
import vn.bradenex.sotp.view.otp.OtpEditText;

public abstract class FragmentRegisterSotpStep2Binding extends ViewDataBinding {
  @NonNull
  public final OtpEditText otpView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final GTextView tvGuide1;

  @NonNull
  public final GTextView tvGuide2;

  @NonNull
  public final GTextView tvMessagePhone;

  @NonNull
  public final GTextView tvTimeLeft;

  @NonNull
  public final GTextView tvWarningWrongOTP;

  /**
   * A subclass must pass the views in this exact order; the last two GTextView parameters are
   * tvTimeLeft and then tvWarningWrongOTP, and mixing them up still compiles.
   */
  protected FragmentRegisterSotpStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OtpEditText otpView, ToolbarView toolbarView, GTextView tvGuide1,
      GTextView tvGuide2, GTextView tvMessagePhone, GTextView tvTimeLeft, GTextView tvWarningWrongOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.toolbarView = toolbarView;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvMessagePhone = tvMessagePhone;
    this.tvTimeLeft = tvTimeLeft;
    this.tvWarningWrongOTP = tvWarningWrongOTP;
  }

  @NonNull
  public static FragmentRegisterSotpStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterSotpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added under root; with a null root its XML layout
    // params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSotpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal creates, so it must stay
    // fragment_register_sotp_step2 for the generic type to hold.
    return ViewDataBinding.<FragmentRegisterSotpStep2Binding>inflateInternal(inflater, R.layout.fragment_register_sotp_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSotpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller places itself.
    return ViewDataBinding.<FragmentRegisterSotpStep2Binding>inflateInternal(inflater, R.layout.fragment_register_sotp_step2, null, false, component);
  }

  public static FragmentRegisterSotpStep2Binding bind(@NonNull View view) {
    // Supplies the default component so bind and inflate give equally configured bindings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSotpStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a fragment_register_sotp_step2 layout.
    return (FragmentRegisterSotpStep2Binding)bind(component, view, R.layout.fragment_register_sotp_step2);
  }
}
