/*
 * Gives typed access to the seven views of the fragment_verify_sotp_step1 layout, among them a PIN
 * code display, an OTP keyboard and warning and forgot-PIN text views. Static inflate and bind
 * factories create the binding. The inflate overloads pass R.layout.fragment_verify_sotp_step1 to
 * ViewDataBinding.inflateInternal, and bind hands an existing view to the base bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so both paths end in the deprecated component-taking
 * forms. The concrete subclass resolves each view and passes it through the protected constructor,
 * so the fields are set before callers see the binding.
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

public abstract class FragmentVerifySotpStep1Binding extends ViewDataBinding {
    @NonNull
    public final KeyboardOTPView keyboardOtpView;
    @NonNull
    public final PinCodeRoundView pinCodeRoundView;
    @NonNull
    public final GTextView tvForgotPinCode;
    @NonNull
    public final GTextView tvTitleVerify;
    @NonNull
    public final GTextView tvWarningPinCode;
    @NonNull
    public final View view;
    @NonNull
    public final View viewDivider;

    /**
     * Stores the views the subclass resolved; parameters are in alphabetical field order, which
     * the subclass must keep when it casts its lookup slots.
     */
    protected FragmentVerifySotpStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                             KeyboardOTPView keyboardOtpView, PinCodeRoundView pinCodeRoundView,
                                             GTextView tvForgotPinCode, GTextView tvTitleVerify,
                                             GTextView tvWarningPinCode, View view, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardOtpView = keyboardOtpView;
        this.pinCodeRoundView = pinCodeRoundView;
        this.tvForgotPinCode = tvForgotPinCode;
        this.tvTitleVerify = tvTitleVerify;
        this.tvWarningPinCode = tvWarningPinCode;
        this.view = view;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentVerifySotpStep1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false, root still provides layout
        // parameters but the returned hierarchy has no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpStep1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths for this layout meet here, so changing the layout id affects every
        // factory method.
        return ViewDataBinding.<FragmentVerifySotpStep1Binding>inflateInternal(inflater, R.layout.fragment_verify_sotp_step1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifySotpStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpStep1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller decides where the hierarchy goes.
        return ViewDataBinding.<FragmentVerifySotpStep1Binding>inflateInternal(inflater, R.layout.fragment_verify_sotp_step1, null, false, component);
    }

    @NonNull
    public static FragmentVerifySotpStep1Binding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifySotpStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose hierarchy came from fragment_verify_sotp_step1; the cast assumes
        // the base bind returned a binding of this type for that layout id.
        return (FragmentVerifySotpStep1Binding)bind(component, view, R.layout.fragment_verify_sotp_step1);
    }
}
