/*
 * Gives typed, final handles to the views of item_pending_printer: a check image, a divider, a
 * RecyclerView for comments and two text views. Static factories return the binding either by
 * inflating the layout or by wrapping a view built from it. Each factory ends in a ViewDataBinding
 * helper called with R.layout.item_pending_printer. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public abstract class ItemPendingPrinterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComment;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvPhone;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvText;

    /**
     * _localFieldCount counts the observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ItemPendingPrinterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgCheck, View line,
        androidx.recyclerview.widget.RecyclerView rvComment,
        com.bradenex.ui.views.GhtkTextView tvPhone, com.bradenex.ui.views.GhtkTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.line = line;
        this.rvComment = rvComment;
        this.tvPhone = tvPhone;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemPendingPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true inserts the view into root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id makes the helper create this layout's concrete binding, which lets the
        // result be typed as this class.
        return ViewDataBinding.<ItemPendingPrinterBinding>inflateInternal(inflater, R.layout.item_pending_printer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPendingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<ItemPendingPrinterBinding>inflateInternal(inflater, R.layout.item_pending_printer, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPendingPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingPrinterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only for views inflated from item_pending_printer, since the layout id
        // picks the class.
        return (ItemPendingPrinterBinding)bind(bindingComponent, view, R.layout.item_pending_printer);
    }
}
