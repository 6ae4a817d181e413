/*
 * Exposes six views of the smart_otp_fragment layout as typed final fields: a spacing code text
 * view, a time-left text view, two LinearLayouts, a plain view and a FrameLayout. Each inflate
 * overload either adds DataBindingUtil.getDefaultComponent() and forwards, or calls
 * ViewDataBinding.inflateInternal with R.layout.smart_otp_fragment. bind attaches to an existing
 * hierarchy through the base bind with the same layout id. The protected constructor is the only
 * place the fields are set, so a subclass must resolve every view before calling it.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.view.SpacingTextView;

public abstract class SmartOtpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpacingTextView codeSpacingTextView;
    @NonNull
    public final LinearLayout containerBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final GTextView tvTimeLeft;
    @NonNull
    public final View view;
    @NonNull
    public final FrameLayout viewConditionConfirmCard;

    /**
     * Parameters are in alphabetical field order; a subclass passing looked-up views must keep
     * this order or the casts will mismatch.
     */
    protected SmartOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SpacingTextView codeSpacingTextView, LinearLayout containerBottom, LinearLayout llContent, GTextView tvTimeLeft, View view, FrameLayout viewConditionConfirmCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeSpacingTextView = codeSpacingTextView;
        this.containerBottom = containerBottom;
        this.llContent = llContent;
        this.tvTimeLeft = tvTimeLeft;
        this.view = view;
        this.viewConditionConfirmCard = viewConditionConfirmCard;
    }

    @NonNull
    public static SmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; when attachToRoot is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point for every inflate overload of this layout.
        return ViewDataBinding.<SmartOtpFragmentBinding>inflateInternal(inflater, R.layout.smart_otp_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return ViewDataBinding.<SmartOtpFragmentBinding>inflateInternal(inflater, R.layout.smart_otp_fragment, null, false, component);
    }

    @NonNull
    public static SmartOtpFragmentBinding bind(@NonNull View view) {
        // Forwards with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartOtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a smart_otp_fragment hierarchy; the cast relies on the base
        // bind returning a binding of this type for that layout id.
        return (SmartOtpFragmentBinding)bind(component, view, R.layout.smart_otp_fragment);
    }
}
