/*
 * Typed view holder for the fragment_register_sotp_step1 layout. It exposes the PIN keyboard, the
 * PIN circle row, the toolbar and four text views as final fields that a subclass fills in. Every
 * inflate overload ends in inflateInternal with this layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component. The bind overloads attach to a view that
 * already exists instead of inflating.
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
import vn.bradenex.sotp.view.KeyboardOTPView;
import vn.bradenex.sotp.view.PinCodeRoundView;
import vn.bradenex.sotp.view.ToolbarView;

public abstract class FragmentRegisterSotpStep1Binding extends ViewDataBinding {
  @NonNull
  public final KeyboardOTPView keyboardOtpView;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final GTextView tvGuide1;

  @NonNull
  public final GTextView tvGuide2;

  @NonNull
  public final GTextView tvTitleSettingPinCode;

  @NonNull
  public final GTextView tvWarningPinCode;

  /**
   * Callable only from a subclass, which must pass views in exactly this parameter order; swapping
   * two GTextView arguments would still compile but would leave fields pointing at the wrong text.
   */
  protected FragmentRegisterSotpStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardOTPView keyboardOtpView, PinCodeRoundView pinCodeRoundView,
      ToolbarView toolbarView, GTextView tvGuide1, GTextView tvGuide2, GTextView tvTitleSettingPinCode,
      GTextView tvWarningPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardOtpView = keyboardOtpView;
    this.pinCodeRoundView = pinCodeRoundView;
    this.toolbarView = toolbarView;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvTitleSettingPinCode = tvTitleSettingPinCode;
    this.tvWarningPinCode = tvWarningPinCode;
  }

  @NonNull
  public static FragmentRegisterSotpStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form routes through the deprecated (inflater, component) overload, so the
    // result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterSotpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout becomes a child of root; with a null root the XML
    // layout params are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSotpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument forms rely on inflateInternal, so the returned type
    // depends on the layout id given here.
    return ViewDataBinding.<FragmentRegisterSotpStep1Binding>inflateInternal(inflater, R.layout.fragment_register_sotp_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSotpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a standalone tree that the caller must place itself.
    return ViewDataBinding.<FragmentRegisterSotpStep1Binding>inflateInternal(inflater, R.layout.fragment_register_sotp_step1, null, false, component);
  }

  public static FragmentRegisterSotpStep1Binding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and inflate produce bindings configured the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSotpStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a fragment_register_sotp_step1 layout.
    return (FragmentRegisterSotpStep1Binding)bind(component, view, R.layout.fragment_register_sotp_step1);
  }
}
