/*
 * Declares typed view fields for a poll-creation layout. It covers an option list, an add-new row,
 * a type selector and expiry date and time fields. The class also supplies static inflate and bind
 * entry points. Overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated overloads that take it as an Object. Those call
 * ViewDataBinding.inflateInternal or bind with layout_create_poll. The concrete subclass finds the
 * views and passes them to the protected constructor, which stores them.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each view field is final and set once in the constructor, so an instance refers to the views of
 * a single inflated tree.
 */
public abstract class LayoutCreatePollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCreatePollAddNew;

    @NonNull
    public final ImageView ivCreatePollExpire;

    @NonNull
    public final ImageView ivCreatePollTypeSelected;

    @NonNull
    public final RecyclerView rcCreatePoll;

    @NonNull
    public final GhtkTextView tvCreatePollAddNew;

    @NonNull
    public final GhtkTextView tvCreatePollExpireDate;

    @NonNull
    public final GhtkTextView tvCreatePollExpireTime;

    @NonNull
    public final GhtkTextView tvCreatePollExpireTitle;

    @NonNull
    public final GhtkTextView tvCreatePollTypeSelected;

    @NonNull
    public final View vCreatePollAddNew;

    @NonNull
    public final View vCreatePollExpire;

    @NonNull
    public final View vCreatePollExpireDividerVertical;

    @NonNull
    public final View vCreatePollTypeSelected;

    /**
     * The view arguments are positional and many share a type. There are five GhtkTextView
     * arguments and four plain View arguments, so swapping two still compiles but wires the wrong
     * view. The subclass cast order must match this signature.
     */
    protected LayoutCreatePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCreatePollAddNew, ImageView ivCreatePollExpire,
            ImageView ivCreatePollTypeSelected, RecyclerView rcCreatePoll,
            GhtkTextView tvCreatePollAddNew, GhtkTextView tvCreatePollExpireDate,
            GhtkTextView tvCreatePollExpireTime, GhtkTextView tvCreatePollExpireTitle,
            GhtkTextView tvCreatePollTypeSelected, View vCreatePollAddNew, View vCreatePollExpire,
            View vCreatePollExpireDividerVertical, View vCreatePollTypeSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreatePollAddNew = ivCreatePollAddNew;
        this.ivCreatePollExpire = ivCreatePollExpire;
        this.ivCreatePollTypeSelected = ivCreatePollTypeSelected;
        this.rcCreatePoll = rcCreatePoll;
        this.tvCreatePollAddNew = tvCreatePollAddNew;
        this.tvCreatePollExpireDate = tvCreatePollExpireDate;
        this.tvCreatePollExpireTime = tvCreatePollExpireTime;
        this.tvCreatePollExpireTitle = tvCreatePollExpireTitle;
        this.tvCreatePollTypeSelected = tvCreatePollTypeSelected;
        this.vCreatePollAddNew = vCreatePollAddNew;
        this.vCreatePollExpire = vCreatePollExpire;
        this.vCreatePollExpireDividerVertical = vCreatePollExpireDividerVertical;
        this.vCreatePollTypeSelected = vCreatePollTypeSelected;
    }

    @NonNull
    public static LayoutCreatePollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up at call time, not cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutCreatePollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, but the returned binding still
        // covers only this layout.
        return ViewDataBinding.<LayoutCreatePollBinding>inflateInternal(inflater, R.layout.layout_create_poll, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutCreatePollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the tree is standalone and has no parent layout params.
        return ViewDataBinding.<LayoutCreatePollBinding>inflateInternal(inflater, R.layout.layout_create_poll, null, false, component);
    }

    @NonNull
    public static LayoutCreatePollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutCreatePollBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind resolves the binding by the layout id, and the result is cast to
        // this type.
        return (LayoutCreatePollBinding)bind(component, view, R.layout.layout_create_poll);
    }
}
