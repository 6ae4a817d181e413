/*
 * Declares typed fields for the order_popup_call layout, with a cancel container, two
 * LinearLayouts and a title text view, plus static factories for them. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.order_popup_call, and both bind overloads call
 * ViewDataBinding.bind with that id. The library creates the matching subclass, which supplies
 * these fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class OrderPopupCallBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnCancel;

    @NonNull
    public final LinearLayout popupChatDetails;

    @NonNull
    public final LinearLayout rlCall;

    @NonNull
    public final GhtkTextView titleTv;

    /**
     * The subclass calls this with views already mapped. popupChatDetails receives the layout's
     * root view.
     */
    protected OrderPopupCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout btnCancel, LinearLayout popupChatDetails, LinearLayout rlCall,
            GhtkTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.popupChatDetails = popupChatDetails;
        this.rlCall = rlCall;
        this.titleTv = titleTv;
    }

    @NonNull
    public static OrderPopupCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that only the four-argument overload passes a container to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderPopupCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params and receives the view only when attachToRoot is true.
        return ViewDataBinding.<OrderPopupCallBinding>inflateInternal(inflater, R.layout.order_popup_call, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPopupCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderPopupCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is never attached and gets no container-derived
        // layout params.
        return ViewDataBinding.<OrderPopupCallBinding>inflateInternal(inflater, R.layout.order_popup_call, null, false, component);
    }

    @NonNull
    public static OrderPopupCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPopupCallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library choosing the binding class from the layout id supplied
        // with view.
        return (OrderPopupCallBinding) bind(component, view, R.layout.order_popup_call);
    }
}
