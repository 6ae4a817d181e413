/*
 * Abstract data-binding base for the dialog_bluetooth_connect layout. It exposes the layout's
 * eleven views as public final fields and supplies static inflate and bind factories. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * to bind, which build the binding from the inflated or existing views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public abstract class DialogBluetoothConnectBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final android.widget.ImageView ivRefresh;
    public final android.widget.LinearLayout llCSKH;
    @NonNull
    public final android.widget.FrameLayout llEmpty;
    public final android.view.View optionView;
    public final android.widget.ProgressBar pbLoadingDetect;
    public final androidx.recyclerview.widget.RecyclerView rvBluetooth;
    public final com.bradenex.ui.views.GhtkTextView tvEmpty;
    public final com.bradenex.ui.views.GhtkTextView tvLabelPrinter;
    public final com.bradenex.ui.views.GhtkTextView tvOrderPrinter;
    public final com.bradenex.ui.views.GhtkTextView tvRefresh;

    /**
     * Takes the views already located by a subclass and stores them. The local field count goes
     * straight to ViewDataBinding and sets how many observables the binding can watch.
     */
    protected DialogBluetoothConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBack
        , android.widget.ImageView ivRefresh
        , android.widget.LinearLayout llCSKH
        , android.widget.FrameLayout llEmpty
        , android.view.View optionView
        , android.widget.ProgressBar pbLoadingDetect
        , androidx.recyclerview.widget.RecyclerView rvBluetooth
        , com.bradenex.ui.views.GhtkTextView tvEmpty
        , com.bradenex.ui.views.GhtkTextView tvLabelPrinter
        , com.bradenex.ui.views.GhtkTextView tvOrderPrinter
        , com.bradenex.ui.views.GhtkTextView tvRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.llCSKH = llCSKH;
        this.llEmpty = llEmpty;
        this.optionView = optionView;
        this.pbLoadingDetect = pbLoadingDetect;
        this.rvBluetooth = rvBluetooth;
        this.tvEmpty = tvEmpty;
        this.tvLabelPrinter = tvLabelPrinter;
        this.tvOrderPrinter = tvOrderPrinter;
        this.tvRefresh = tvRefresh;
    }

    /**
     * Inflates the layout into root; the view is attached only when attachToRoot is true.
     */
    @NonNull
    public static DialogBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through as is, and null is allowed by the annotation.
     */
    @NonNull
    @Deprecated
    public static DialogBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBluetoothConnectBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_connect, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static DialogBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBluetoothConnectBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_connect, null, false, component);
    }
    /**
     * Binds to a view already inflated from dialog_bluetooth_connect instead of inflating a new
     * one.
     */
    @NonNull
    public static DialogBluetoothConnectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBluetoothConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (DialogBluetoothConnectBinding)bind(component, view, R.layout.dialog_bluetooth_connect);
    }
}
