/*
 * Static factories create or attach the bank row binding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the component overloads call ViewDataBinding with the
 * glogin_item_select_bank id and cast the result. The three view fields are final and filled once
 * by the constructor from views that a subclass such as ItemSelectBankBindingImpl resolves.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for glogin_item_select_bank. It exposes the check icon, divider line and title, and declares no
 * variables.
 */
public abstract class ItemSelectBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final View line;
    @NonNull
    public final GhtkTextView tvTitle;

    protected ItemSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCheck
            , View line
            , GhtkTextView tvTitle
    ) {
        // The subclass passes 0 for _localFieldCount, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false returns it detached but with root's layout
        // params applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is created, so it must stay glogin_item_select_bank.
        return (ItemSelectBankBinding) ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.glogin_item_select_bank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout_ attributes on the row's root element have no parent to resolve
        // against.
        return (ItemSelectBankBinding) ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.glogin_item_select_bank, null, false, component);
    }

    public static ItemSelectBankBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; see the component overload for the layout
        // it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a glogin_item_select_bank layout.
        return (ItemSelectBankBinding) bind(component, view, R.layout.glogin_item_select_bank);
    }
}
