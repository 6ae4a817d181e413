/*
 * Exposes the six views of the internal_item_selected_group layout as public final fields: three
 * avatar views, an image view, a text view and a plain view. Callers get an instance through the
 * static inflate or bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind through
 * ViewDataBinding using this layout's id and cast the result to this type. The constructor is
 * protected, so instances come from a subclass that has already located the views.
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

public abstract class InternalItemSelectedGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avSelectedMember1;
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avSelectedMember2;
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avSelectedMemberItm;
    @NonNull
    public final android.widget.ImageView ivSelectedMemberItmClose;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvSelectedMemberItmName;
    @NonNull
    public final android.view.View vSelectedMemberItmAvatar;
    /**
     * Parameters follow alphabetical field order, not the order of the views in the layout, so a
     * subclass must match them by position in this list. Several share the AvatarView type, and a
     * swap would not be caught by the compiler.
     */
    protected InternalItemSelectedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.orderprocess.view.AvatarView avSelectedMember1, com.bradenex.orderprocess.view.AvatarView avSelectedMember2
        , com.bradenex.orderprocess.view.AvatarView avSelectedMemberItm, android.widget.ImageView ivSelectedMemberItmClose
        , com.bradenex.ui.views.GhtkTextView tvSelectedMemberItmName, android.view.View vSelectedMemberItmAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avSelectedMember1 = avSelectedMember1;
        this.avSelectedMember2 = avSelectedMember2;
        this.avSelectedMemberItm = avSelectedMemberItm;
        this.ivSelectedMemberItmClose = ivSelectedMemberItmClose;
        this.tvSelectedMemberItmName = tvSelectedMemberItmName;
        this.vSelectedMemberItmAvatar = vSelectedMemberItmAvatar;
    }
    @NonNull
    public static InternalItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument variant, and both pass
        // R.layout.internal_item_selected_group, so changing the layout id means changing both.
        return ViewDataBinding.<InternalItemSelectedGroupBinding>inflateInternal(inflater, R.layout.internal_item_selected_group, root, attachToRoot, component);
    }
    @NonNull
    public static InternalItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InternalItemSelectedGroupBinding>inflateInternal(inflater, R.layout.internal_item_selected_group, null, false, component);
    }
    @NonNull
    public static InternalItemSelectedGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSelectedGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the cast assumes bind returned this binding
        // type.
        return (InternalItemSelectedGroupBinding)bind(component, view, R.layout.internal_item_selected_group);
    }
}
