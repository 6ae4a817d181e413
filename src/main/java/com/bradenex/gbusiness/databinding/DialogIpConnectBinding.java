/*
 * Holds typed references to the views of the dialog_ip_connect layout, and offers static ways to
 * create or attach this holder through the AndroidX data binding library. The inflate and bind
 * overloads that take no component first fetch DataBindingUtil's default component. They then pass
 * it to the overloads that do take one, which hand R.layout.dialog_ip_connect to ViewDataBinding.
 * DialogIpConnectBindingImpl resolves the views and passes them to the protected constructor,
 * which fills the final fields once, so every caller of the binding sees the same view instances.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogIpConnectBinding extends ViewDataBinding {

    @NonNull
    public final GhtkEditText etIP;

    @NonNull
    public final GhtkEditText etPort;

    @NonNull
    public final ImageView imvLoading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llCSKH;

    @NonNull
    public final View optionView;

    @NonNull
    public final RelativeLayout rlInThu;

    @NonNull
    public final GhtkTextView tvInThu;

    @NonNull
    public final GhtkTextView tvLabelPrinter;

    @NonNull
    public final GhtkTextView tvOrderPrinter;

    @NonNull
    public final GhtkTextView tvPort;

    /**
     * Stores each view already looked up and cast by the subclass. The view parameters follow the
     * field order, while _localFieldCount goes to ViewDataBinding and is 0 when
     * DialogIpConnectBindingImpl calls it.
     */
    protected DialogIpConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText etIP, GhtkEditText etPort, ImageView imvLoading, AppCompatImageView ivBack,
      LinearLayout llCSKH, View optionView, RelativeLayout rlInThu, GhtkTextView tvInThu,
      GhtkTextView tvLabelPrinter, GhtkTextView tvOrderPrinter, GhtkTextView tvPort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIP = etIP;
        this.etPort = etPort;
        this.imvLoading = imvLoading;
        this.ivBack = ivBack;
        this.llCSKH = llCSKH;
        this.optionView = optionView;
        this.rlInThu = rlInThu;
        this.tvInThu = tvInThu;
        this.tvLabelPrinter = tvLabelPrinter;
        this.tvOrderPrinter = tvOrderPrinter;
        this.tvPort = tvPort;
    }

    @NonNull
    public static DialogIpConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the root and attach choice and only fills in the default component, so both
        // overloads end up in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIpConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_ip_connect through ViewDataBinding.inflateInternal and types
        // the result as this class, so that layout must be the one tied to this binding.
        return ViewDataBinding.<DialogIpConnectBinding>inflateInternal(inflater, R.layout.dialog_ip_connect, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIpConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIpConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view tree is not attached
        // anywhere and the caller must add getRoot() itself.
        return ViewDataBinding.<DialogIpConnectBinding>inflateInternal(inflater, R.layout.dialog_ip_connect, null, false, component);
    }

    public static DialogIpConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIpConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Runs the inherited bind with this layout's id and casts the result, so the view passed
        // in should be the root of an inflated dialog_ip_connect layout.
        return (DialogIpConnectBinding)bind(component, view, R.layout.dialog_ip_connect);
    }
}
