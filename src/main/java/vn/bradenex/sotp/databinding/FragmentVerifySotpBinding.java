/*
 * Exposes the views of the fragment_verify_sotp layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_verify_sotp, and
 * the shorter overloads only add DataBindingUtil's default component. A concrete subclass looks
 * the views up and passes them to the protected constructor, so callers get the four fields
 * already set.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.R;

public abstract class FragmentVerifySotpBinding extends ViewDataBinding {
    @NonNull
    public final GTextView tvTitleVerify;
    @NonNull
    public final FrameLayout verifyContainer;
    @NonNull
    public final View view;
    @NonNull
    public final View viewDivider;

    /**
     * Receives views the subclass has already found in the hierarchy; _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the subclass shown here passes 0.
     */
    protected FragmentVerifySotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        GTextView tvTitleVerify, FrameLayout verifyContainer, View view, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitleVerify = tvTitleVerify;
        this.verifyContainer = verifyContainer;
        this.view = view;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentVerifySotpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so behaviour matches the four-argument form; when
        // attachToRoot is false, root only supplies layout parameters and the new hierarchy is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifySotpBinding>inflateInternal(inflater, R.layout.fragment_verify_sotp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifySotpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySotpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes null and false, so the inflated hierarchy has no parent until a caller adds it
        // somewhere.
        return ViewDataBinding.<FragmentVerifySotpBinding>inflateInternal(inflater, R.layout.fragment_verify_sotp, null, false, component);
    }

    @NonNull
    public static FragmentVerifySotpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifySotpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_verify_sotp hierarchy; the cast depends on the
        // base bind building a binding for that layout id.
        return (FragmentVerifySotpBinding)bind(component, view, R.layout.fragment_verify_sotp);
    }
}
