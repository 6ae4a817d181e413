/*
 * Declares the binding type for the fragment_dialog_notify_charge layout and exposes its close and
 * content text views. The static inflate and bind methods all resolve through the default
 * component to ViewDataBinding. That returns the binding created for this layout id, cast to this
 * type.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentDialogNotifyChargeBinding extends ViewDataBinding {
    @NonNull
    public final GTextView closeTv;
    @NonNull
    public final GTextView contentTv;

    /**
     * The subclass supplies the view references, taken from its mapBindings array.
     */
    protected FragmentDialogNotifyChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GTextView closeTv, GTextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTv = closeTv;
        this.contentTv = contentTv;
    }

    @NonNull
    public static FragmentDialogNotifyChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogNotifyChargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogNotifyChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and builds its binding in one call.
        return (FragmentDialogNotifyChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_notify_charge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDialogNotifyChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the layout params from a parent are not applied.
        return (FragmentDialogNotifyChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_notify_charge, null, false, component);
    }

    @NonNull
    public static FragmentDialogNotifyChargeBinding bind(@NonNull View view) {
        // view must be the root of fragment_dialog_notify_charge.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogNotifyChargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogNotifyChargeBinding)bind(component, view, R.layout.fragment_dialog_notify_charge);
    }
}
