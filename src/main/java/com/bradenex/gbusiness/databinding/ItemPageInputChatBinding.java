/*
 * Gives typed, final handles to the views of the item_page_input_chat layout, plus static
 * factories that create them. The inflate overloads build the layout fresh, with or without a
 * parent, while bind wraps a view already inflated from it. Every path ends in a ViewDataBinding
 * static helper called with R.layout.item_page_input_chat. The overloads without a component
 * argument pass DataBindingUtil's default component. The constructor sets each field once and the
 * fields never change.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public abstract class ItemPageInputChatBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.CircleImageView ivAvatarPage;
    @NonNull
    public final com.bradenex.ui.views.CircleImageView ivSelected;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final RelativeLayout rlFilter;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTintedSpinner;

    /**
     * _localFieldCount is how many observable fields the concrete subclass tracks; the subclass
     * shown passes 0.
     */
    protected ItemPageInputChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.bradenex.ui.views.CircleImageView ivAvatarPage,
        com.bradenex.ui.views.CircleImageView ivSelected, View line, LinearLayout parentLayout,
        RelativeLayout rlFilter, com.bradenex.ui.views.GhtkTextView tvTintedSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarPage = ivAvatarPage;
        this.ivSelected = ivSelected;
        this.line = line;
        this.parentLayout = parentLayout;
        this.rlFilter = rlFilter;
        this.tvTintedSpinner = tvTintedSpinner;
    }

    @NonNull
    public static ItemPageInputChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageInputChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id decides which concrete binding class is created, which is why the result
        // can be typed as this class.
        return ViewDataBinding.<ItemPageInputChatBinding>inflateInternal(inflater, R.layout.item_page_input_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPageInputChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageInputChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must put the returned root
        // view into a hierarchy.
        return ViewDataBinding.<ItemPageInputChatBinding>inflateInternal(inflater, R.layout.item_page_input_chat, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPageInputChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageInputChatBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_page_input_chat, because the layout id
        // chooses the binding class.
        return (ItemPageInputChatBinding)bind(bindingComponent, view, R.layout.item_page_input_chat);
    }
}
