/*
 * Binds the fragment_verify_sotp_step2 layout, whose fields include a spacing code text view, a
 * time-left text view, a confirm button and three LinearLayouts, one of which (containerBottom)
 * the subclass fills from the root slot. Static inflate and bind factories create the binding.
 * Component-free overloads add DataBindingUtil.getDefaultComponent() and forward, so every inflate
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_verify_sotp_step2. bind hands an
 * existing view to the base bind with the same id. The fields are final and assigned once in the
 * protected constructor, which the concrete subclass calls with views it has already looked up.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;
import vn.bradenex.sotp.view.SpacingTextView;

public abstract class FragmentVerifySotpStep2Binding extends ViewDataBinding {
    @NonNull
    public final GTextView btnConfirmPayment;
    @NonNull
    public final SpacingTextView codeSpacingTextView;
    @NonNull
    public final LinearLayout containerBottom;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final GTextView tvTimeLeft;
    @NonNull
    public final View view;

    /**
     * Parameter order is alphabetical by field; the subclass casts its lookup slots in exactly
     * this order, so reordering here requires matching changes there.
     */
    protected FragmentVerifySotpStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                             GTextView btnConfirmPayment, SpacingTextView codeSpacingTextView,
                                             LinearLayout containerBottom, LinearLayout llBottom, LinearLayout llContent,
                                             GTextView tvTimeLeft, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmPayment = btnConfirmPayment;
        this.codeSpacingTextView = codeSpacingTextView;
        this.containerBottom = containerBottom;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.tvTimeLeft = tvTimeLeft;
        this.view = view;
    }

    @NonNull
    public static FragmentVerifySotpStep2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root only provides layout parameters unless attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpStep2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared inflate path for this layout; all inflate overloads pass through here.
        return ViewDataBinding.<FragmentVerifySotpStep2Binding>inflateInternal(inflater, R.layout.fragment_verify_sotp_step2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifySotpStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpStep2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates without a parent, so the hierarchy is detached until the caller attaches it.
        return ViewDataBinding.<FragmentVerifySotpStep2Binding>inflateInternal(inflater, R.layout.fragment_verify_sotp_step2, null, false, component);
    }

    @NonNull
    public static FragmentVerifySotpStep2Binding bind(@NonNull View view) {
        // Delegates with the default component, mirroring the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifySotpStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_verify_sotp_step2; the cast relies on the base bind
        // creating a binding for that layout id.
        return (FragmentVerifySotpStep2Binding)bind(component, view, R.layout.fragment_verify_sotp_step2);
    }
}
