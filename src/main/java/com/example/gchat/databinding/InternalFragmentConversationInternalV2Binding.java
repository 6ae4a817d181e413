/*
 * Holds typed references to every view of the internal_fragment_conversation_internal_v2 layout,
 * plus static factories that create or attach such a binding. A subclass locates the views and
 * passes them to the constructor, which stores each one in a public final field. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout resource. The bind
 * overloads wrap an existing view through ViewDataBinding.bind. Included layouts appear as their
 * own binding types (bottomSheet, headerLayout), and lazily inflated regions appear as
 * ViewStubProxy fields whose content exists only after the stub is inflated.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBinding;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;

/**
 * Abstract, so callers hold this type while InternalFragmentConversationInternalV2BindingImpl
 * supplies the located views. Every field is final and set once in the constructor.
 */
public abstract class InternalFragmentConversationInternalV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowOrder;

    @NonNull
    public final View backgroundView;

    /**
     * A nested binding rather than a View; its root view is reached through its own getRoot, and
     * its views are reached through its own fields.
     */
    @NonNull
    public final InternalFragmentMediaSelectionBinding bottomSheet;

    @NonNull
    public final com.bradenex.ui.views.GhtkButton btnShareDone;

    /**
     * Written with its full name, but it is the same ConstraintLayout type that is imported above.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conversationContainerView;

    @NonNull
    public final InternalCoordinatorCustomLayout coordinatorLayout;

    @NonNull
    public final FrameLayout detailPostFrame;

    @NonNull
    public final FrameLayout flMinichatContainter;

    @NonNull
    public final LayoutChannelHeaderBinding headerLayout;

    @NonNull
    public final RelativeLayout ivClose;

    @NonNull
    public final android.widget.ImageView ivShareLocationActionShareLocation;

    @NonNull
    public final View line1;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final ViewPager2 minichatViewPager;

    @NonNull
    public final FrameLayout orderFrame;

    @NonNull
    public final RelativeLayout orderLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View sendRequestBgView;

    /**
     * Holds a ViewStubProxy instead of a view: the real content and its binding are available only
     * after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy sendRequestVs;

    @NonNull
    public final View shadow;

    @NonNull
    public final CardView shareLocationLayout;

    @NonNull
    public final ViewStubProxy stbConversationInternalBottom;

    @NonNull
    public final ViewStubProxy stbConversationInternalHelloSticker;

    /**
     * Differs from the next field only in letter case; this one is the Material TabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The LinearLayoutCompat container, not the tab widget; keep the casing exact when referring
     * to either field.
     */
    @NonNull
    public final LinearLayoutCompat tablayout;

    @NonNull
    public final ViewStubProxy tagMemberSv;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvOrderTotal;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvShareLocationActionShareLocation;

    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvShareLocationCurrentLocation;

    @NonNull
    public final View viewAnchor;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes 2, one each for bottomSheet and headerLayout. Arguments are matched by position, so
     * the caller's order must follow this parameter list exactly.
     */
    protected InternalFragmentConversationInternalV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowOrder, View backgroundView, InternalFragmentMediaSelectionBinding bottomSheet, com.bradenex.ui.views.GhtkButton btnShareDone, ConstraintLayout conversationContainerView, InternalCoordinatorCustomLayout coordinatorLayout, FrameLayout detailPostFrame, FrameLayout flMinichatContainter, LayoutChannelHeaderBinding headerLayout, RelativeLayout ivClose, android.widget.ImageView ivShareLocationActionShareLocation, View line1, FrameLayout loadingView, ViewPager2 minichatViewPager, FrameLayout orderFrame, RelativeLayout orderLayout, ProgressBar progressBar, View sendRequestBgView, ViewStubProxy sendRequestVs, View shadow, CardView shareLocationLayout, ViewStubProxy stbConversationInternalBottom, ViewStubProxy stbConversationInternalHelloSticker, TabLayout tabLayout, LinearLayoutCompat tablayout, ViewStubProxy tagMemberSv, com.bradenex.ui.views.GhtkTextView tvOrderTotal, com.bradenex.ui.views.GhtkTextView tvShareLocationActionShareLocation, com.bradenex.ui.views.GhtkTextView tvShareLocationCurrentLocation, View viewAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowOrder = arrowOrder;
        this.backgroundView = backgroundView;
        this.bottomSheet = bottomSheet;
        this.btnShareDone = btnShareDone;
        this.conversationContainerView = conversationContainerView;
        this.coordinatorLayout = coordinatorLayout;
        this.detailPostFrame = detailPostFrame;
        this.flMinichatContainter = flMinichatContainter;
        this.headerLayout = headerLayout;
        this.ivClose = ivClose;
        this.ivShareLocationActionShareLocation = ivShareLocationActionShareLocation;
        this.line1 = line1;
        this.loadingView = loadingView;
        this.minichatViewPager = minichatViewPager;
        this.orderFrame = orderFrame;
        this.orderLayout = orderLayout;
        this.progressBar = progressBar;
        this.sendRequestBgView = sendRequestBgView;
        this.sendRequestVs = sendRequestVs;
        this.shadow = shadow;
        this.shareLocationLayout = shareLocationLayout;
        this.stbConversationInternalBottom = stbConversationInternalBottom;
        this.stbConversationInternalHelloSticker = stbConversationInternalHelloSticker;
        this.tabLayout = tabLayout;
        this.tablayout = tablayout;
        this.tagMemberSv = tagMemberSv;
        this.tvOrderTotal = tvOrderTotal;
        this.tvShareLocationActionShareLocation = tvShareLocationActionShareLocation;
        this.tvShareLocationCurrentLocation = tvShareLocationCurrentLocation;
        this.viewAnchor = viewAnchor;
    }

    @NonNull
    public static InternalFragmentConversationInternalV2Binding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InternalFragmentConversationInternalV2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object unused) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must add the returned root view to a container itself.
        return ViewDataBinding.<InternalFragmentConversationInternalV2Binding>inflateInternal(inflater, com.example.gchat.R.layout.internal_fragment_conversation_internal_v2, null, false, unused);
    }

    @NonNull
    public static InternalFragmentConversationInternalV2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, keeping the caller's root and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InternalFragmentConversationInternalV2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object unused) {
        // With a non-null root, the root supplies layout params; the view is added to that root
        // only when attachToRoot is true.
        return ViewDataBinding.<InternalFragmentConversationInternalV2Binding>inflateInternal(inflater, com.example.gchat.R.layout.internal_fragment_conversation_internal_v2, root, attachToRoot, unused);
    }

    /**
     * For a view that was already inflated from this layout; passes the default component.
     */
    public static InternalFragmentConversationInternalV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternalFragmentConversationInternalV2Binding bind(@NonNull View view,
        @Nullable Object unused) {
        // ViewDataBinding.bind returns the base type for the given layout id, so the result is
        // cast to this class.
        return (InternalFragmentConversationInternalV2Binding)bind(unused, view, com.example.gchat.R.layout.internal_fragment_conversation_internal_v2);
    }
}
