/*
 * Typed view holder for the fragment_s_otp_flow layout, exposing four GButton fields: register,
 * verify and forgot actions for SOTP, plus a register-OTP button. The inflate overloads without a
 * component supply the default component, then call inflateInternal with this layout id. The bind
 * overloads attach to a view that is already inflated.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GButton;

import vn.bradenex.sotp.R;

public abstract class FragmentSOtpFlowBinding extends ViewDataBinding {
  @NonNull
  public final GButton btnForgotSOTP;

  @NonNull
  public final GButton btnRegisterOTP;

  @NonNull
  public final GButton btnRegisterSOTP;

  @NonNull
  public final GButton btnVerifySOTP;

  /**
   * A subclass must pass the four buttons in this parameter order; since all four share one type,
   * a misordered call still compiles but mislabels the buttons.
   */
  protected FragmentSOtpFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GButton btnForgotSOTP, GButton btnRegisterOTP, GButton btnRegisterSOTP,
      GButton btnVerifySOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotSOTP = btnForgotSOTP;
    this.btnRegisterOTP = btnRegisterOTP;
    this.btnRegisterSOTP = btnRegisterSOTP;
    this.btnVerifySOTP = btnVerifySOTP;
  }

  @NonNull
  public static FragmentSOtpFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSOtpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout becomes a child of root; with a null root its XML layout
    // params are lost.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSOtpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSOtpFlowBinding>inflateInternal(inflater, R.layout.fragment_s_otp_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSOtpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentSOtpFlowBinding>inflateInternal(inflater, R.layout.fragment_s_otp_flow, null, false, component);
  }

  public static FragmentSOtpFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSOtpFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_s_otp_flow layout.
    return (FragmentSOtpFlowBinding)bind(component, view, R.layout.fragment_s_otp_flow);
  }
}
