/*
 * Base data-binding class for filter_transaction_transfer_view, exposing its two text views tvBank
 * and tvGhtk. The concrete implementation locates the views and passes them to the protected
 * constructor. Static inflate and bind factories resolve the default DataBindingComponent and hand
 * the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterTransactionTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final GhtkTextView tvBank;

    @NonNull
    public final GhtkTextView tvGhtk;


    /**
     * The concrete class must pass tvBank before tvGhtk; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected FilterTransactionTransferViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvBank, GhtkTextView tvGhtk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBank = tvBank;
        this.tvGhtk = tvGhtk;
    }

    @NonNull
    public static FilterTransactionTransferViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterTransactionTransferViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        return ViewDataBinding.<FilterTransactionTransferViewBinding>inflateInternal(inflater, R.layout.filter_transaction_transfer_view, root, attachToRoot, component);
    }

    @NonNull
    public static FilterTransactionTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterTransactionTransferViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With a null parent and attach false, the returned root is detached, and its layout_
        // attributes are not applied until the caller adds it.
        return ViewDataBinding.<FilterTransactionTransferViewBinding>inflateInternal(inflater, R.layout.filter_transaction_transfer_view, null, false, component);
    }

    public static FilterTransactionTransferViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterTransactionTransferViewBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Returns the binding for this layout on an already inflated view; the cast assumes the
        // view came from filter_transaction_transfer_view.
        return (FilterTransactionTransferViewBinding)bind(component, view, R.layout.filter_transaction_transfer_view);
    }
}
