/*
 * Declares the typed view handles for the layout R.layout.card_limit_increase_fragment and the
 * static entry points that create a binding for it. Every inflate and bind overload ends in a
 * base-class call keyed by that layout ID. That call builds the concrete binding, whose
 * constructor fills the six public view fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one, so both routes produce the
 * same kind of object.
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

public abstract class CardLimitIncreaseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icCloseDialog;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icGasNotify;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvAffiliateLinkTittleDialog;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvConfirm;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvHeaderContent;
    @NonNull
    public final android.widget.LinearLayout viewTable;
    /**
     * _localFieldCount tells the base class how many observable slots to track, and the subclass
     * passes 0. Each view argument is stored unchanged, so the order of arguments here must match
     * the order in which the subclass passes its binding-array slots.
     */
    protected CardLimitIncreaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icCloseDialog
        , androidx.appcompat.widget.AppCompatImageView icGasNotify
        , com.bradenex.ui.views.GhtkTextView tvAffiliateLinkTittleDialog
        , com.bradenex.ui.views.GhtkTextView tvConfirm
        , com.bradenex.ui.views.GhtkTextView tvHeaderContent
        , android.widget.LinearLayout viewTable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCloseDialog = icCloseDialog;
        this.icGasNotify = icGasNotify;
        this.tvAffiliateLinkTittleDialog = tvAffiliateLinkTittleDialog;
        this.tvConfirm = tvConfirm;
        this.tvHeaderContent = tvHeaderContent;
        this.viewTable = viewTable;
    }
    @NonNull
    public static CardLimitIncreaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLimitIncreaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardLimitIncreaseFragmentBinding)ViewDataBinding.<CardLimitIncreaseFragmentBinding>inflateInternal(inflater, R.layout.card_limit_increase_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardLimitIncreaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLimitIncreaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardLimitIncreaseFragmentBinding)ViewDataBinding.<CardLimitIncreaseFragmentBinding>inflateInternal(inflater, R.layout.card_limit_increase_fragment, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a tree inflated from R.layout.card_limit_increase_fragment,
     * since bind maps that existing tree instead of inflating a new one.
     */
    public static CardLimitIncreaseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardLimitIncreaseFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardLimitIncreaseFragmentBinding)bind(bindingComponent, view, R.layout.card_limit_increase_fragment);
    }
}
