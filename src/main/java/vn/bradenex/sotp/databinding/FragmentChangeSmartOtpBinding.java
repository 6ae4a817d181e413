/*
 * Typed holder for a layout with a KeyboardOTPView, a PinCodeRoundView, a ToolbarView, three
 * GTextView fields, a header View and a RelativeLayout, all final and set once by the constructor.
 * Instances come from inflate, which builds a new tree, or from bind, which wraps an existing
 * root. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_change_smart_otp layout id.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.view.KeyboardOTPView;
import vn.bradenex.sotp.view.PinCodeRoundView;
import vn.bradenex.sotp.view.ToolbarView;

public abstract class FragmentChangeSmartOtpBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardOTPView keyboardOtpView;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final GTextView tvForgotPinCode;

  @NonNull
  public final GTextView tvTitleSettingPinCode;

  @NonNull
  public final GTextView tvWarningPinCode;

  @NonNull
  public final View viewHeader;

  /**
   * Takes the eight views in alphabetical field order. A subclass supplies each from its binding
   * array, so adding or renaming a view in the layout changes this signature.
   */
  protected FragmentChangeSmartOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardOTPView keyboardOtpView, PinCodeRoundView pinCodeRoundView,
      RelativeLayout rootView, ToolbarView toolbarView, GTextView tvForgotPinCode,
      GTextView tvTitleSettingPinCode, GTextView tvWarningPinCode, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardOtpView = keyboardOtpView;
    this.pinCodeRoundView = pinCodeRoundView;
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.tvForgotPinCode = tvForgotPinCode;
    this.tvTitleSettingPinCode = tvTitleSettingPinCode;
    this.tvWarningPinCode = tvWarningPinCode;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentChangeSmartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSmartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding still refers
    // to the inflated layout, not to root.
    return ViewDataBinding.<FragmentChangeSmartOtpBinding>inflateInternal(inflater, R.layout.fragment_change_smart_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSmartOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSmartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot(), for example by returning it
    // from a fragment's onCreateView.
    return ViewDataBinding.<FragmentChangeSmartOtpBinding>inflateInternal(inflater, R.layout.fragment_change_smart_otp, null, false, component);
  }

  public static FragmentChangeSmartOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSmartOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; that view must be the root of a tree inflated from this
    // layout.
    return (FragmentChangeSmartOtpBinding)bind(component, view, R.layout.fragment_change_smart_otp);
  }
}
