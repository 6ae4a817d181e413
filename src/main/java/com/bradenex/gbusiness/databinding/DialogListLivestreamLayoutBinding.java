/*
 * Holds typed references to the 25 views of dialog_list_livestream_layout. They include an
 * AppBarLayout inside a CoordinatorLayout field, a GhtkEditText search box with two ImageViews, a
 * SmartRefreshLayout, two RecyclerViews, a NestedScrollView, an IndicatorView and a Facebook
 * LoginButton. Callers get an instance through inflate, which hands the layout id to
 * ViewDataBinding.inflateInternal, or through bind for a view that is already inflated. The
 * overloads without a component first fetch DataBindingUtil's default component.
 * DialogListLivestreamLayoutBindingImpl resolves the views and passes all 25 to the protected
 * constructor, which stores each one in a final field.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customindicator.indicator.IndicatorView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DialogListLivestreamLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final GhtkEditText edtSearch;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView imageClearTextSearch;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final RelativeLayout introduceLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final CoordinatorLayout layoutMotion;

    @NonNull
    public final View lineView;

    @NonNull
    public final GhtkTextView linkingPagesActionTV;

    /**
     * Filled from slot 16 of the bindings array; it shares the RecyclerView type with
     * listPanelIntroRV, which comes from slot 24.
     */
    @NonNull
    public final RecyclerView listLiveStream;

    @NonNull
    public final RecyclerView listPanelIntroRV;

    @NonNull
    public final GhtkTextView liveStreamDescriptionTV;

    @NonNull
    public final ImageView liveStreamPanelIV;

    @NonNull
    public final GhtkTextView liveStreamTitleIntroTV;

    @NonNull
    public final GhtkTextView liveStreamTitleTV;

    @NonNull
    public final LinearLayout llAddOtherPost;

    @NonNull
    public final LinearLayout llOverviewSettings;

    /**
     * A LoginButton from the Facebook SDK, so inflating this layout needs that library to be
     * present at runtime.
     */
    @NonNull
    public final LoginButton loginFacebookButton;

    @NonNull
    public final NestedScrollView nessIntroduce;

    /**
     * Filled from slot 15, R.id.refreshLayout, and typed as the SmartRefreshLayout from the
     * com.bradenex package.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GhtkTextView requireLinkingPagesTitleTV;

    /**
     * Bound to the view with id search_container_ll, the one view here whose resource id is
     * spelled differently from its field name.
     */
    @NonNull
    public final RelativeLayout searchContainerLl;

    @NonNull
    public final LinearLayout viewSearch;

    /**
     * Parameters arrive in the same order as the fields. Several share a type, for example
     * listLiveStream and listPanelIntroRV are both RecyclerView, and btnClose,
     * imageClearTextSearch, ivSearch and liveStreamPanelIV are all ImageView. A swapped argument
     * in the subclass would compile and bind the wrong view.
     */
    protected DialogListLivestreamLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView btnClose, GhtkEditText edtSearch,
      RelativeLayout headerLayout, ImageView imageClearTextSearch, IndicatorView indicator,
      RelativeLayout introduceLayout, ImageView ivSearch, CoordinatorLayout layoutMotion,
      View lineView, GhtkTextView linkingPagesActionTV, RecyclerView listLiveStream,
      RecyclerView listPanelIntroRV, GhtkTextView liveStreamDescriptionTV,
      ImageView liveStreamPanelIV, GhtkTextView liveStreamTitleIntroTV,
      GhtkTextView liveStreamTitleTV, LinearLayout llAddOtherPost, LinearLayout llOverviewSettings,
      LoginButton loginFacebookButton, NestedScrollView nessIntroduce,
      SmartRefreshLayout refreshLayout, GhtkTextView requireLinkingPagesTitleTV,
      RelativeLayout searchContainerLl, LinearLayout viewSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.edtSearch = edtSearch;
        this.headerLayout = headerLayout;
        this.imageClearTextSearch = imageClearTextSearch;
        this.indicator = indicator;
        this.introduceLayout = introduceLayout;
        this.ivSearch = ivSearch;
        this.layoutMotion = layoutMotion;
        this.lineView = lineView;
        this.linkingPagesActionTV = linkingPagesActionTV;
        this.listLiveStream = listLiveStream;
        this.listPanelIntroRV = listPanelIntroRV;
        this.liveStreamDescriptionTV = liveStreamDescriptionTV;
        this.liveStreamPanelIV = liveStreamPanelIV;
        this.liveStreamTitleIntroTV = liveStreamTitleIntroTV;
        this.liveStreamTitleTV = liveStreamTitleTV;
        this.llAddOtherPost = llAddOtherPost;
        this.llOverviewSettings = llOverviewSettings;
        this.loginFacebookButton = loginFacebookButton;
        this.nessIntroduce = nessIntroduce;
        this.refreshLayout = refreshLayout;
        this.requireLinkingPagesTitleTV = requireLinkingPagesTitleTV;
        this.searchContainerLl = searchContainerLl;
        this.viewSearch = viewSearch;
    }

    @NonNull
    public static DialogListLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component and then defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_list_livestream_layout through inflateInternal into the given
        // parent; attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<DialogListLivestreamLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_livestream_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component for the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the result is a detached tree the caller
        // must place itself.
        return ViewDataBinding.<DialogListLivestreamLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_livestream_layout, null, false, component);
    }

    public static DialogListLivestreamLayoutBinding bind(@NonNull View view) {
        // Fills in the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListLivestreamLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds an existing view through the inherited bind with this layout's id, then casts; the
        // view should be the root of this layout.
        return (DialogListLivestreamLayoutBinding)bind(component, view, R.layout.dialog_list_livestream_layout);
    }
}
