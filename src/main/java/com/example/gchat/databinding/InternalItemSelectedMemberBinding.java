/*
 * Exposes the avatar view, close image view and name text view of the
 * internal_item_selected_member layout as public final fields. The static inflate overloads
 * inflate that layout through ViewDataBinding, with or without a parent and attach flag, while the
 * bind overloads wrap a view that is already inflated. The forms without a component argument
 * supply DataBindingUtil's default component. Each result is cast to this type, and the protected
 * constructor leaves it to a subclass to locate the three views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class InternalItemSelectedMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avSelectedMemberItm;
    @NonNull
    public final android.widget.ImageView ivSelectedMemberItmClose;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSelectedMemberItmName;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields a
     * subclass can track.
     */
    protected InternalItemSelectedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.orderprocess.view.AvatarView avSelectedMemberItm, android.widget.ImageView ivSelectedMemberItmClose
        , com.bradenex.ui.views.GhtkTextView tvSelectedMemberItmName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avSelectedMemberItm = avSelectedMemberItm;
        this.ivSelectedMemberItmClose = ivSelectedMemberItmClose;
        this.tvSelectedMemberItmName = tvSelectedMemberItmName;
    }
    @NonNull
    public static InternalItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InternalItemSelectedMemberBinding>inflateInternal(inflater, R.layout.internal_item_selected_member, root, attachToRoot, component);
    }
    @NonNull
    public static InternalItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so attaching the view and setting its layout parameters are left to
        // the caller.
        return ViewDataBinding.<InternalItemSelectedMemberBinding>inflateInternal(inflater, R.layout.internal_item_selected_member, null, false, component);
    }
    @NonNull
    public static InternalItemSelectedMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root. bind resolves the binding from the layout id, and
        // the cast assumes that binding is of this type.
        return (InternalItemSelectedMemberBinding)bind(component, view, R.layout.internal_item_selected_member);
    }
}
