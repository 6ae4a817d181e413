/*
 * Gives typed access to the views of the internal_content_main layout: header, search bar,
 * avatars, menu and notification counters, app bar, page list, a filter ViewStub and a content
 * container. inflate always builds the tree detached, adds it to the parent only when asked, and
 * passes its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first absent one, throwing an exception that names it. The LinearLayout root itself fills
 * both the private root field and internalListChannelContainerLl, so every field is non-null once
 * a binding exists.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.view.NestedAppBarLayout;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.CountView;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class InternalContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView appVersionTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarIv;

  @NonNull
  public final LinearLayout avatarLl;

  @NonNull
  public final LinearLayout backInternalAppLl;

  @NonNull
  public final GhtkTextView channelModeHeaderTv;

  /**
   * Declared as plain View, so any view class carrying R.id.clickView in the layout is accepted.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final CollapsingToolbarLayout collapsingMain;

  @NonNull
  public final FrameLayout containerId;

  @NonNull
  public final AvatarView customer1Iv;

  @NonNull
  public final AvatarView customer2Iv;

  /**
   * Once the stub is inflated it is detached from the layout, yet this field keeps pointing at the
   * stub object, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub filterLayoutViewStub;

  @NonNull
  public final ConstraintLayout headerRl;

  @NonNull
  public final ImageView imageClearTextSearch;

  /**
   * Not a child lookup: bind assigns the root LinearLayout here, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout internalListChannelContainerLl;

  @NonNull
  public final ImageView ivGhtkSocial;

  @NonNull
  public final ImageView ivHeaderSearchFilter;

  @NonNull
  public final LinearLayout llLiveStream;

  @NonNull
  public final NestedAppBarLayout mainAppbar;

  @NonNull
  public final CountView menuLayout;

  @NonNull
  public final CountView notificationLl;

  @NonNull
  public final View onlineView;

  @NonNull
  public final RecyclerView pageRv;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final LinearLayout searchHeaderLl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final CoordinatorLayout searchLayout;

  @NonNull
  public final GhtkTextView searchTv;

  @NonNull
  public final LinearLayout selectPageLl;

  @NonNull
  public final View shadow;

  @NonNull
  public final View topDivider;

  /**
   * Receives every view already resolved by bind; the constructor is private, so a binding only
   * comes from bind or the inflate overloads.
   */
  private InternalContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView appVersionTv, @NonNull ImageView arrowIv,
      @NonNull AvatarView avatarIv, @NonNull LinearLayout avatarLl,
      @NonNull LinearLayout backInternalAppLl, @NonNull GhtkTextView channelModeHeaderTv,
      @NonNull View clickView, @NonNull CollapsingToolbarLayout collapsingMain,
      @NonNull FrameLayout containerId, @NonNull AvatarView customer1Iv,
      @NonNull AvatarView customer2Iv, @NonNull ViewStub filterLayoutViewStub,
      @NonNull ConstraintLayout headerRl, @NonNull ImageView imageClearTextSearch,
      @NonNull LinearLayout internalListChannelContainerLl, @NonNull ImageView ivGhtkSocial,
      @NonNull ImageView ivHeaderSearchFilter, @NonNull LinearLayout llLiveStream,
      @NonNull NestedAppBarLayout mainAppbar, @NonNull CountView menuLayout,
      @NonNull CountView notificationLl, @NonNull View onlineView, @NonNull RecyclerView pageRv,
      @NonNull RelativeLayout rlMenu, @NonNull LinearLayout searchContainerLl,
      @NonNull LinearLayout searchHeaderLl, @NonNull ImageView searchIv,
      @NonNull CoordinatorLayout searchLayout, @NonNull GhtkTextView searchTv,
      @NonNull LinearLayout selectPageLl, @NonNull View shadow, @NonNull View topDivider) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.arrowIv = arrowIv;
    this.avatarIv = avatarIv;
    this.avatarLl = avatarLl;
    this.backInternalAppLl = backInternalAppLl;
    this.channelModeHeaderTv = channelModeHeaderTv;
    this.clickView = clickView;
    this.collapsingMain = collapsingMain;
    this.containerId = containerId;
    this.customer1Iv = customer1Iv;
    this.customer2Iv = customer2Iv;
    this.filterLayoutViewStub = filterLayoutViewStub;
    this.headerRl = headerRl;
    this.imageClearTextSearch = imageClearTextSearch;
    this.internalListChannelContainerLl = internalListChannelContainerLl;
    this.ivGhtkSocial = ivGhtkSocial;
    this.ivHeaderSearchFilter = ivHeaderSearchFilter;
    this.llLiveStream = llLiveStream;
    this.mainAppbar = mainAppbar;
    this.menuLayout = menuLayout;
    this.notificationLl = notificationLl;
    this.onlineView = onlineView;
    this.pageRv = pageRv;
    this.rlMenu = rlMenu;
    this.searchContainerLl = searchContainerLl;
    this.searchHeaderLl = searchHeaderLl;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.selectPageLl = selectPageLl;
    this.shadow = shadow;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped, because there is no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and that root is the view bind must search; parent, if given, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.internal_content_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after any break, it still holds the id of the
      // view that was not found. Because the order is fixed, the first absent view is the one
      // reported even if several are missing.
      id = R.id.app_version_tv;
      // findChildViewById is generic, so if a view with this id exists but is not a GhtkTextView,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      GhtkTextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      // The same R.id.arrow_iv is used by another layout's binding; the search is limited to
      // rootView's descendants, so only this layout's arrow is returned.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      AvatarView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_ll;
      LinearLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
        break missingId;
      }

      id = R.id.back_internal_app_ll;
      LinearLayout backInternalAppLl = ViewBindings.findChildViewById(rootView, id);
      if (backInternalAppLl == null) {
        break missingId;
      }

      id = R.id.channel_mode_header_tv;
      GhtkTextView channelModeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (channelModeHeaderTv == null) {
        break missingId;
      }

      // clickView and the other plain View fields accept any view class under their id, so they
      // can only fail by being absent.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.collapsing_main;
      CollapsingToolbarLayout collapsingMain = ViewBindings.findChildViewById(rootView, id);
      if (collapsingMain == null) {
        break missingId;
      }

      id = R.id.container_id;
      FrameLayout containerId = ViewBindings.findChildViewById(rootView, id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.customer1_iv;
      AvatarView customer1Iv = ViewBindings.findChildViewById(rootView, id);
      if (customer1Iv == null) {
        break missingId;
      }

      id = R.id.customer2_iv;
      AvatarView customer2Iv = ViewBindings.findChildViewById(rootView, id);
      if (customer2Iv == null) {
        break missingId;
      }

      id = R.id.filter_layout_view_stub;
      // Found only while the stub is still in the tree; if it was inflated before bind runs, this
      // lookup can come back null and bind throws.
      ViewStub filterLayoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutViewStub == null) {
        break missingId;
      }

      id = R.id.header_rl;
      ConstraintLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or id update happens. The unchecked cast
      // already throws ClassCastException here if the root is not a LinearLayout, before the
      // remaining views are checked.
      LinearLayout internalListChannelContainerLl = (LinearLayout) rootView;

      id = R.id.ivGhtkSocial;
      ImageView ivGhtkSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivGhtkSocial == null) {
        break missingId;
      }

      id = R.id.ivHeaderSearchFilter;
      ImageView ivHeaderSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSearchFilter == null) {
        break missingId;
      }

      id = R.id.llLiveStream;
      LinearLayout llLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStream == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      NestedAppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      CountView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      CountView notificationLl = ViewBindings.findChildViewById(rootView, id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.page_rv;
      RecyclerView pageRv = ViewBindings.findChildViewById(rootView, id);
      if (pageRv == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.search_container_ll;
      LinearLayout searchContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLl == null) {
        break missingId;
      }

      id = R.id.search_header_ll;
      LinearLayout searchHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CoordinatorLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      GhtkTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.select_page_ll;
      LinearLayout selectPageLl = ViewBindings.findChildViewById(rootView, id);
      if (selectPageLl == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Last required view; passing this check means all 31 looked-up children were found.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as internalListChannelContainerLl, in
      // constructor parameter order. A swapped argument of the same type, such as customer1Iv and
      // customer2Iv, would still compile.
      return new InternalContentMainBinding((LinearLayout) rootView, appVersionTv, arrowIv,
          avatarIv, avatarLl, backInternalAppLl, channelModeHeaderTv, clickView, collapsingMain,
          containerId, customer1Iv, customer2Iv, filterLayoutViewStub, headerRl,
          imageClearTextSearch, internalListChannelContainerLl, ivGhtkSocial, ivHeaderSearchFilter,
          llLiveStream, mainAppbar, menuLayout, notificationLl, onlineView, pageRv, rlMenu,
          searchContainerLl, searchHeaderLl, searchIv, searchLayout, searchTv, selectPageLl, shadow,
          topDivider);
    }
    // Only reached through a break. getResourceName turns the failing id into its full
    // package:id/entry name, for example one ending in id/top_divider if that View is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
