/*
 * Entry points for the fragment_history_transaction layout. The class exposes no view fields, only
 * inflate and bind overloads that pass the layout id to ViewDataBinding, with or without an
 * explicit binding component. The non-deprecated overloads forward with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHistoryTransactionBinding extends ViewDataBinding {

    /**
     * Nothing of the layout is kept here; FragmentHistoryTransactionBindingImpl passes 0 as
     * _localFieldCount since nothing is observed.
     */
    protected FragmentHistoryTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryTransactionBinding>inflateInternal(inflater, R.layout.fragment_history_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated tree detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<FragmentHistoryTransactionBinding>inflateInternal(inflater, R.layout.fragment_history_transaction, null, false, component);
    }

    public static FragmentHistoryTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_history_transaction.
        return (FragmentHistoryTransactionBinding)bind(component, view, R.layout.fragment_history_transaction);
    }
}
