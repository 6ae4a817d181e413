/*
 * Abstract holder for layout_pick_money. It exposes its container, its selection RecyclerView and
 * its label as public final fields. Static factories build a bound instance, either by inflating
 * the layout through ViewDataBinding or by binding a view tree that was inflated elsewhere.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutPickMoneyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final RecyclerView rcvSelectMoney;
    @NonNull
    public final GhtkTextView tvPickMoney;
    /**
     * Each view is assigned once in parameter order, so a subclass must supply the container, then
     * the list, then the label.
     */
    protected LayoutPickMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llContainer, RecyclerView rcvSelectMoney, GhtkTextView tvPickMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.rcvSelectMoney = rcvSelectMoney;
        this.tvPickMoney = tvPickMoney;
    }
    @NonNull
    public static LayoutPickMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component. A non-null root with attachToRoot
        // false only provides layout parameters; true also adds the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPickMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_pick_money and returns the binding created for that layout,
        // typed by the explicit generic argument.
        return ViewDataBinding.<LayoutPickMoneyBinding>inflateInternal(inflater, R.layout.layout_pick_money, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPickMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPickMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the binding's
        // root view into a hierarchy.
        return ViewDataBinding.<LayoutPickMoneyBinding>inflateInternal(inflater, R.layout.layout_pick_money, null, false, component);
    }
    @NonNull
    public static LayoutPickMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPickMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of layout_pick_money and that the binding returned
        // for that layout id is this class.
        return (LayoutPickMoneyBinding)bind(component, view, R.layout.layout_pick_money);
    }
}
