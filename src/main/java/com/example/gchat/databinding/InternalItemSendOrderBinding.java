/*
 * Exposes eighteen parts of the internal_item_send_order layout as public final fields: text
 * views, image views, two rounded image views, an avatar, layout containers, a RecyclerView, and
 * momentView. momentView is itself a LayoutMomentViewBinding for an included layout, not a view.
 * Because the constructor is protected, instances come only through the static inflate and bind
 * overloads or a subclass. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones, which inflate or bind this layout by id through
 * ViewDataBinding and cast the result to this type.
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

public abstract class InternalItemSendOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowIv;
    @NonNull
    public final com.bradenex.orderprocess.view.AvatarView avatarSenderCi;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView couponDesTv;
    @NonNull
    public final android.widget.RelativeLayout couponDetailsLayout;
    @NonNull
    public final android.widget.ImageView freeshipIv;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView freeshipTv;
    @NonNull
    public final com.bradenex.ui.views.roundimageview.RoundedImageView mapIv;
    /**
     * This is a binding, not a view. The included layout is reached through momentView.getRoot()
     * and momentView's own fields.
     */
    @NonNull
    public final LayoutMomentViewBinding momentView;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView orderAliasTv;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView orderStatusTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout packageContainer;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView productDesTv;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView productImageCountTv;
    @NonNull
    public final com.bradenex.ui.views.roundimageview.RoundedImageView productIv;
    @NonNull
    public final com.example.gchat.widgets.FullNameView shopNameTv;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvContent;
    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView, so whoever uses the row
     * must supply them before it can show items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userReadMsgRv;
    /**
     * Parameters follow alphabetical field order, and a subclass must pass each view in that exact
     * position. Same-typed neighbours such as orderAliasTv and orderStatusTv would otherwise be
     * swapped without any compile error.
     */
    protected InternalItemSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowIv, com.bradenex.orderprocess.view.AvatarView avatarSenderCi
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.bradenex.ui.views.GhtkTextView couponDesTv
        , android.widget.RelativeLayout couponDetailsLayout, android.widget.ImageView freeshipIv
        , com.bradenex.ui.views.GhtkTextView freeshipTv, com.bradenex.ui.views.roundimageview.RoundedImageView mapIv
        , LayoutMomentViewBinding momentView, com.bradenex.ui.views.GhtkTextView orderAliasTv
        , com.bradenex.ui.views.GhtkTextView orderStatusTv, androidx.constraintlayout.widget.ConstraintLayout packageContainer
        , com.bradenex.ui.views.GhtkTextView productDesTv, com.bradenex.ui.views.GhtkTextView productImageCountTv
        , com.bradenex.ui.views.roundimageview.RoundedImageView productIv, com.example.gchat.widgets.FullNameView shopNameTv
        , com.bradenex.ui.views.GhtkTextView tvContent, androidx.recyclerview.widget.RecyclerView userReadMsgRv
    ) {
        // The count goes to ViewDataBinding, which sizes its table of observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.avatarSenderCi = avatarSenderCi;
        this.bottomLayout = bottomLayout;
        this.couponDesTv = couponDesTv;
        this.couponDetailsLayout = couponDetailsLayout;
        this.freeshipIv = freeshipIv;
        this.freeshipTv = freeshipTv;
        this.mapIv = mapIv;
        this.momentView = momentView;
        this.orderAliasTv = orderAliasTv;
        this.orderStatusTv = orderStatusTv;
        this.packageContainer = packageContainer;
        this.productDesTv = productDesTv;
        this.productImageCountTv = productImageCountTv;
        this.productIv = productIv;
        this.shopNameTv = shopNameTv;
        this.tvContent = tvContent;
        this.userReadMsgRv = userReadMsgRv;
    }
    @NonNull
    public static InternalItemSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root
        // only supplies layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InternalItemSendOrderBinding>inflateInternal(inflater, R.layout.internal_item_send_order, root, attachToRoot, component);
    }
    @NonNull
    public static InternalItemSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's layout attributes have no container to build
        // layout parameters until the view is attached.
        return ViewDataBinding.<InternalItemSendOrderBinding>inflateInternal(inflater, R.layout.internal_item_send_order, null, false, component);
    }
    @NonNull
    public static InternalItemSendOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InternalItemSendOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from this layout; the cast assumes bind returned
        // this binding type.
        return (InternalItemSendOrderBinding)bind(component, view, R.layout.internal_item_send_order);
    }
}
