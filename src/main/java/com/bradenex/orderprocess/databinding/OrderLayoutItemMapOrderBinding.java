/*
 * Declares typed view fields for order_layout_item_map_order and static entry points that produce
 * them through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. The library then picks the concrete subclass for the
 * layout, and that subclass fills these fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.view.recylerview.RecylerviewHF;

public abstract class OrderLayoutItemMapOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView imgLogoGmap;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final RecylerviewHF listLog;

    @NonNull
    public final RelativeLayout reGmap;

    @NonNull
    public final RelativeLayout rlMapNew;

    /**
     * The subclass calls this with the views already located. _localFieldCount sizes the library's
     * tracking of observed fields, and the subclass passes 0 for it.
     */
    protected OrderLayoutItemMapOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container, ImageView imgLoading, ImageView imgLogoGmap, ImageView imgMap,
            RecylerviewHF listLog, RelativeLayout reGmap, RelativeLayout rlMapNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgLoading = imgLoading;
        this.imgLogoGmap = imgLogoGmap;
        this.imgMap = imgMap;
        this.listLog = listLog;
        this.reGmap = reGmap;
        this.rlMapNew = rlMapNew;
    }

    @NonNull
    public static OrderLayoutItemMapOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form so that only one path calls inflateInternal with a
        // container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderLayoutItemMapOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the new view is attached to it only when attachToRoot
        // is true.
        return ViewDataBinding.<OrderLayoutItemMapOrderBinding>inflateInternal(inflater, R.layout.order_layout_item_map_order, root, attachToRoot, component);
    }

    @NonNull
    public static OrderLayoutItemMapOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderLayoutItemMapOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed and nothing is attached, so the root's layout params come only from
        // the layout itself.
        return ViewDataBinding.<OrderLayoutItemMapOrderBinding>inflateInternal(inflater, R.layout.order_layout_item_map_order, null, false, component);
    }

    @NonNull
    public static OrderLayoutItemMapOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderLayoutItemMapOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of this layout, because the library chooses the
        // binding class from the layout id given here.
        return (OrderLayoutItemMapOrderBinding) bind(component, view, R.layout.order_layout_item_map_order);
    }
}
