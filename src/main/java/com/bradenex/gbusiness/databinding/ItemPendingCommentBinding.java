/*
 * Gives typed handles to the two text views of item_pending_comment, tvComment and tvTime, plus
 * the static factories that create or attach a binding. The inflate overloads inflate the layout
 * with or without a parent, and bind wraps a view already built from it. All of them reach a
 * ViewDataBinding static helper with R.layout.item_pending_comment. The overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public abstract class ItemPendingCommentBinding extends ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvComment;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTime;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * subclass shown gives 0.
     */
    protected ItemPendingCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvComment,
        com.bradenex.ui.views.GhtkTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemPendingCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the view joins root. If it is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id makes the helper produce the matching concrete binding, which is what lets
        // the result be returned as this type.
        return ViewDataBinding.<ItemPendingCommentBinding>inflateInternal(inflater, R.layout.item_pending_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPendingCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates standalone with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemPendingCommentBinding>inflateInternal(inflater, R.layout.item_pending_comment, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPendingCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPendingCommentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast works only for a view from item_pending_comment, whose layout id picks the
        // binding class.
        return (ItemPendingCommentBinding)bind(bindingComponent, view, R.layout.item_pending_comment);
    }
}
