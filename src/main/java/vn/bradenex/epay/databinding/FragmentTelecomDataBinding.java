/*
 * Abstract binding type for the fragment_telecom_data layout, declaring no view fields and no
 * variables. The static inflate and bind methods create the binding or attach it to a view through
 * ViewDataBinding, which supplies the concrete binding for that layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public abstract class FragmentTelecomDataBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTelecomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default DataBindingComponent on to the
        // deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTelecomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_telecom_data and builds its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentTelecomDataBinding>inflateInternal(inflater, R.layout.fragment_telecom_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTelecomDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTelecomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentTelecomDataBinding>inflateInternal(inflater, R.layout.fragment_telecom_data, null, false, component);
    }
    @NonNull
    public static FragmentTelecomDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTelecomDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The layout id selects the binding type that the cast
        // expects.
        return (FragmentTelecomDataBinding)bind(component, view, R.layout.fragment_telecom_data);
    }

    /**
     * _localFieldCount is the number of observable fields tracked by the subclass; the
     * implementation passes 0.
     */
    protected FragmentTelecomDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
