/*
 * Holds typed references to the seventeen views of the block_deliver_popup layout: GhtkTextView
 * labels and buttons, ImageViews, LinearLayouts, a LinearLayoutCompat and RelativeLayouts. The
 * class is abstract. Its static inflate and bind factories hand the layout id to ViewDataBinding,
 * and the object returned is a concrete subclass whose constructor fills these fields. Overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads
 * that take a component explicitly.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BlockDeliverPopupBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, fixed when the binding is constructed.
     */
    @NonNull
    public final GhtkTextView btnClose;

    @NonNull
    public final GhtkTextView btnOk;

    @NonNull
    public final ImageView icCheckAtPost;

    @NonNull
    public final ImageView icCheckAtSite;

    @NonNull
    public final ImageView ivArrowtextBCReceiveAtOffice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final LinearLayout llCheckAtSite;

    /**
     * Filled from slot 0 of the mapped views, which is the layout's root.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayoutCompat llPickHub;

    @NonNull
    public final GhtkTextView textBCReceiveAtOffice;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView tvWarning;

    @NonNull
    public final LinearLayout viewReceiveAtOffice;

    @NonNull
    public final LinearLayout viewReceiveAtSite;

    @NonNull
    public final RelativeLayout viewSelectReceiveAtOffice;

    @NonNull
    public final RelativeLayout viewTitle;

    /**
     * The parameters follow alphabetical field order. A subclass must pass the views in exactly
     * this order, because several share a type: icCheckAtPost and icCheckAtSite are both
     * ImageView, so swapping them would still compile.
     */
    protected BlockDeliverPopupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GhtkTextView btnClose, GhtkTextView btnOk, ImageView icCheckAtPost,
            ImageView icCheckAtSite, ImageView ivArrowtextBCReceiveAtOffice, ImageView ivClose,
            ImageView ivContent, LinearLayout llCheckAtSite, LinearLayout llMain,
            LinearLayoutCompat llPickHub, GhtkTextView textBCReceiveAtOffice,
            GhtkTextView textTitle, GhtkTextView tvWarning, LinearLayout viewReceiveAtOffice,
            LinearLayout viewReceiveAtSite, RelativeLayout viewSelectReceiveAtOffice,
            RelativeLayout viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.icCheckAtPost = icCheckAtPost;
        this.icCheckAtSite = icCheckAtSite;
        this.ivArrowtextBCReceiveAtOffice = ivArrowtextBCReceiveAtOffice;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.llCheckAtSite = llCheckAtSite;
        this.llMain = llMain;
        this.llPickHub = llPickHub;
        this.textBCReceiveAtOffice = textBCReceiveAtOffice;
        this.textTitle = textTitle;
        this.tvWarning = tvWarning;
        this.viewReceiveAtOffice = viewReceiveAtOffice;
        this.viewReceiveAtSite = viewReceiveAtSite;
        this.viewSelectReceiveAtOffice = viewSelectReceiveAtOffice;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static BlockDeliverPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last set through DataBindingUtil.setDefaultComponent, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockDeliverPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.block_deliver_popup and returns the library's binding
        // for it; with attachToRoot true the tree is also added to root.
        return ViewDataBinding.<BlockDeliverPopupBinding>inflateInternal(inflater, R.layout.block_deliver_popup, root, attachToRoot, component);
    }

    @NonNull
    public static BlockDeliverPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches getRoot() wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockDeliverPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BlockDeliverPopupBinding>inflateInternal(inflater, R.layout.block_deliver_popup, null, false, component);
    }

    public static BlockDeliverPopupBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the view must be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockDeliverPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a plain ViewDataBinding, so the result is cast to this type.
        return (BlockDeliverPopupBinding)bind(component, view, R.layout.block_deliver_popup);
    }
}
