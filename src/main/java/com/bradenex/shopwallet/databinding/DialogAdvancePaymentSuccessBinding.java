/*
 * Exposes the views of the dialog_advance_payment_success layout as public final fields and offers
 * static ways to get a binding for that layout. Each inflate overload either takes a component or
 * falls back to the library's default one, and ends in inflateInternal with
 * R.layout.dialog_advance_payment_success. The bind overloads do the same for a view tree that
 * already exists. A subclass supplies the views through the protected constructor, which is the
 * only place the fields are set.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class DialogAdvancePaymentSuccessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvEmoji;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactionInfo;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvChatCskh;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvDetailTransaction;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvMessage;
    /**
     * Views arrive by position, and several arguments share a type, such as the three text views.
     * Swapping two of them still compiles but puts each view in the wrong field, so callers must
     * keep this exact order.
     */
    protected DialogAdvancePaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imvClose, androidx.appcompat.widget.AppCompatImageView imvEmoji
        , android.widget.LinearLayout llContainer, android.widget.RelativeLayout rlHeader
        , androidx.recyclerview.widget.RecyclerView rvTransactionInfo
        , com.bradenex.ui.views.GhtkTextView tvChatCskh, com.bradenex.ui.views.GhtkTextView tvDetailTransaction
        , com.bradenex.ui.views.GhtkTextView tvMessage
    ) {
        // Hands the component, the root view and the count of observed local fields to the library
        // base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imvClose = imvClose;
        this.imvEmoji = imvEmoji;
        this.llContainer = llContainer;
        this.rlHeader = rlHeader;
        this.rvTransactionInfo = rvTransactionInfo;
        this.tvChatCskh = tvChatCskh;
        this.tvDetailTransaction = tvDetailTransaction;
        this.tvMessage = tvMessage;
    }
    @NonNull
    public static DialogAdvancePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. The parent only supplies layout
        // parameters, unless attachToRoot is true, in which case the inflated view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvancePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload is where inflation happens; the other inflate form with a
        // parent reaches it.
        return ViewDataBinding.<DialogAdvancePaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_success, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAdvancePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and continues in the parent-less overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvancePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not attached
        // anywhere and its layout parameters are not resolved against a parent. The caller has to
        // add it to a container.
        return ViewDataBinding.<DialogAdvancePaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_success, null, false, component);
    }
    public static DialogAdvancePaymentSuccessBinding bind(@NonNull View view) {
        // Binds to a view already inflated from dialog_advance_payment_success instead of
        // inflating a new one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdvancePaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base binding type, so the result is cast to this class.
        return (DialogAdvancePaymentSuccessBinding)bind(component, view, R.layout.dialog_advance_payment_success);
    }
}
