/*
 * Declares the view fields of the item_msg_change_password layout and the static entry points that
 * inflate or bind it. There are eight view fields plus vsMessageTime, which is the binding of an
 * included time layout rather than a view. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, and the bind pair ends in the library bind. A
 * concrete subclass maps the views and hands them to the protected constructor, where every field
 * is set once and stays fixed for the binding's life.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;
import com.example.gchat.R;
import com.example.gchat.widgets.FullNameView;

/**
 * Auto generated binding class representing {@code item_msg_change_password.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMessageSelection;

    @NonNull
    public final AvatarView ivMsgChangePasswordItmAvatar;

    @NonNull
    public final LinearLayout llMessageBodyItm;

    @NonNull
    public final RecyclerView rcMsgChangePasswordItmSeen;

    @NonNull
    public final GhtkTextView tvMsgChangePasswordItm;

    @NonNull
    public final GhtkTextView tvMsgChangePasswordItmContent;

    @NonNull
    public final GhtkTextView tvMsgChangePasswordItmRemove;

    @NonNull
    public final FullNameView tvMsgChangePasswordItmUserName;

    /**
     * This field holds a nested binding, so the included layout's views are reached through it,
     * not through this class.
     */
    @NonNull
    public final LayoutMessageTimeV2Binding vsMessageTime;

    protected ItemMsgChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMessageSelection,
            AvatarView ivMsgChangePasswordItmAvatar,
            LinearLayout llMessageBodyItm,
            RecyclerView rcMsgChangePasswordItmSeen,
            GhtkTextView tvMsgChangePasswordItm,
            GhtkTextView tvMsgChangePasswordItmContent,
            GhtkTextView tvMsgChangePasswordItmRemove,
            FullNameView tvMsgChangePasswordItmUserName,
            LayoutMessageTimeV2Binding vsMessageTime) {
        // The parent stores the root and sizes its observed-field table from _localFieldCount
        // before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageSelection = ivMessageSelection;
        this.ivMsgChangePasswordItmAvatar = ivMsgChangePasswordItmAvatar;
        this.llMessageBodyItm = llMessageBodyItm;
        this.rcMsgChangePasswordItmSeen = rcMsgChangePasswordItmSeen;
        this.tvMsgChangePasswordItm = tvMsgChangePasswordItm;
        this.tvMsgChangePasswordItmContent = tvMsgChangePasswordItmContent;
        this.tvMsgChangePasswordItmRemove = tvMsgChangePasswordItmRemove;
        this.tvMsgChangePasswordItmUserName = tvMsgChangePasswordItmUserName;
        this.vsMessageTime = vsMessageTime;
    }

    /**
     * Delegates with the default component from DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static ItemMsgChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; new callers go through the three-argument overload above.
     */
    @NonNull
    @Deprecated
    public static ItemMsgChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout params for the new view, and the view is added to root
        // only if attachToRoot is true.
        return ViewDataBinding.<ItemMsgChangePasswordBinding>inflateInternal(inflater, R.layout.item_msg_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; it inflates with a null parent, so the view comes back detached.
     */
    @NonNull
    @Deprecated
    public static ItemMsgChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMsgChangePasswordBinding>inflateInternal(inflater, R.layout.item_msg_change_password, null, false, component);
    }

    /**
     * Uses the default component for the bind.
     */
    public static ItemMsgChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast assumes the library lookup maps this layout to the change-password
     * subclass.
     */
    @Deprecated
    public static ItemMsgChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsgChangePasswordBinding)bind(component, view, R.layout.item_msg_change_password);
    }
}
