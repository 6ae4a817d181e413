/*
 * Binds the layout_otp_message layout and exposes four text views as typed fields: a title, two
 * message lines and a close control. Instances come only from the static factories. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.layout_otp_message, and bind
 * attaches to an existing view through the base bind with the same id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class LayoutOtpMessageBinding extends ViewDataBinding {
    @NonNull
    public final GTextView btnCloseOTP;
    @NonNull
    public final GTextView tvMessageOTP1;
    @NonNull
    public final GTextView tvMessageOTP2;
    @NonNull
    public final GTextView tvTitleOTP;

    /**
     * Receives the four views already resolved by the subclass, in alphabetical order, and stores
     * them in the final fields.
     */
    protected LayoutOtpMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      GTextView btnCloseOTP, GTextView tvMessageOTP1, GTextView tvMessageOTP2,
                                      GTextView tvTitleOTP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseOTP = btnCloseOTP;
        this.tvMessageOTP1 = tvMessageOTP1;
        this.tvMessageOTP2 = tvMessageOTP2;
        this.tvTitleOTP = tvTitleOTP;
    }

    @NonNull
    public static LayoutOtpMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the view is created with root's
        // layout parameters but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOtpMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload of this binding reaches this call.
        return ViewDataBinding.<LayoutOtpMessageBinding>inflateInternal(inflater, R.layout.layout_otp_message, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOtpMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOtpMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passes null and false, so the message hierarchy starts detached.
        return ViewDataBinding.<LayoutOtpMessageBinding>inflateInternal(inflater, R.layout.layout_otp_message, null, false, component);
    }

    @NonNull
    public static LayoutOtpMessageBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOtpMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a layout_otp_message hierarchy; the cast assumes the base bind
        // produced this binding type.
        return (LayoutOtpMessageBinding)bind(component, view, R.layout.layout_otp_message);
    }
}
