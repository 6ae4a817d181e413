/*
 * Gives typed access to the views of the dialog_bank_cancel layout through public final fields,
 * and supplies static factory methods that either inflate that layout or bind to an existing copy
 * of it. The non-deprecated overloads pass the library's default binding component on to their
 * deprecated counterparts. Those counterparts call inflateInternal or the library bind with
 * R.layout.dialog_bank_cancel. Unlike the other dialog bindings here, this class has no field for
 * the root container.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class DialogBankCancelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Declared as ImageButton, so the matching view in the layout must be an ImageButton or a
     * subclass of it, or the cast in the subclass fails.
     */
    @NonNull
    public final android.widget.ImageButton ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetDefaultStatus;
    @NonNull
    public final android.widget.LinearLayout lnSetDefaultBank;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAccountId;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAccountName;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvBankName;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvCancelLinked;
    /**
     * Typed as plain View, so any view class placed at this spot in the layout fits.
     */
    @NonNull
    public final View viewLineBottom;
    /**
     * The eight views are taken by position and stored as given. Because the fields are final, a
     * binding never points at a different view after construction.
     */
    protected DialogBankCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ivClose, androidx.appcompat.widget.AppCompatImageView ivSetDefaultStatus
        , android.widget.LinearLayout lnSetDefaultBank, com.bradenex.ui.views.GhtkTextView tvAccountId
        , com.bradenex.ui.views.GhtkTextView tvAccountName, com.bradenex.ui.views.GhtkTextView tvBankName
        , com.bradenex.ui.views.GhtkTextView tvCancelLinked, View viewLineBottom
    ) {
        // The library base class is initialised first, with the component, the root and the
        // observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSetDefaultStatus = ivSetDefaultStatus;
        this.lnSetDefaultBank = lnSetDefaultBank;
        this.tvAccountId = tvAccountId;
        this.tvAccountName = tvAccountName;
        this.tvBankName = tvBankName;
        this.tvCancelLinked = tvCancelLinked;
        this.viewLineBottom = viewLineBottom;
    }
    @NonNull
    public static DialogBankCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true, the inflated view is also added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_bank_cancel with the given component. When attachToRoot is false, the
        // parent, if any, only provides layout parameters.
        return ViewDataBinding.<DialogBankCancelBinding>inflateInternal(inflater, R.layout.dialog_bank_cancel, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBankCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBankCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root view.
        return ViewDataBinding.<DialogBankCancelBinding>inflateInternal(inflater, R.layout.dialog_bank_cancel, null, false, component);
    }
    public static DialogBankCancelBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated, rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBankCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; the view passed in is expected to come from
        // dialog_bank_cancel.
        return (DialogBankCancelBinding)bind(component, view, R.layout.dialog_bank_cancel);
    }
}
