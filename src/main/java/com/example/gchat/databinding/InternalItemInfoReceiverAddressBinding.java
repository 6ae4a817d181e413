/*
 * Abstract data-binding base for a receiver address item. It holds the title, subtitle and divider
 * views plus four bindable variables. The setters are left to the generated implementation, which
 * decides which variables trigger a rebind. Every inflate and bind overload ends in the
 * framework's inflateInternal or bind call for the same layout, using the default binding
 * component when none is given.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemInfoReceiverAddressBinding extends ViewDataBinding {

    @NonNull
    public final GhtkTextView tvSubtitle;
    @NonNull
    public final GhtkTextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Read back through getIndex; a boxed Integer, so it is null until set.
     */
    @Bindable
    protected Integer mIndex;

    @Bindable
    protected Boolean mIsBottom;

    @Bindable
    protected Boolean mIsTop;

    /**
     * The LocationDetail whose title and full name fill the two text views; getItem returns null
     * before setItem is called.
     */
    @Bindable
    protected LocationDetail mItem;

    protected InternalItemInfoReceiverAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvSubtitle, GhtkTextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so that the implementation controls the dirty flags and rebind requests for each
     * variable.
     */
    public abstract void setIndex(@Nullable Integer Index);

    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setIsBottom(@Nullable Boolean IsBottom);

    public Boolean getIsBottom() {
        return mIsBottom;
    }

    public abstract void setIsTop(@Nullable Boolean IsTop);

    public Boolean getIsTop() {
        return mIsTop;
    }

    public abstract void setItem(@Nullable LocationDetail Item);

    @Nullable
    public LocationDetail getItem() {
        return mItem;
    }

    @NonNull
    public static InternalItemInfoReceiverAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternalItemInfoReceiverAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it; with attachToRoot
        // true, the view is also added to root.
        return ViewDataBinding.<InternalItemInfoReceiverAddressBinding>inflateInternal(inflater, R.layout.internal_item_info_receiver_address, root, attachToRoot, component);
    }

    @NonNull
    public static InternalItemInfoReceiverAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternalItemInfoReceiverAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InternalItemInfoReceiverAddressBinding>inflateInternal(inflater, R.layout.internal_item_info_receiver_address, null, false, component);
    }

    public static InternalItemInfoReceiverAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternalItemInfoReceiverAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework's bind uses the layout id to create the matching implementation, and the
        // result is cast to this abstract type.
        return (InternalItemInfoReceiverAddressBinding)bind(component, view, R.layout.internal_item_info_receiver_address);
    }
}
