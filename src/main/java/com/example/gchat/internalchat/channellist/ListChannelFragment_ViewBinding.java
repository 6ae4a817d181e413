/*
 * Wires ListChannelFragment's view fields and click handlers to the inflated layout, then undoes
 * that wiring in unbind. The constructor looks up each required view by resource ID and stores it
 * in the fragment's field. For clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener that calls the matching fragment method. unbind nulls the fragment's
 * fields, detaches every listener it attached and clears its own references, and a second call
 * throws. The constructor needs a source holding every ID, and unbind may run at most once.
 */
package com.example.gchat.internalchat.channellist;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.widgets.CountView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public class ListChannelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private ListChannelFragment target;

  /**
   * These ten fields exist so unbind can reach the views whose listeners were set, including
   * header_rl, which has no field on the fragment.
   */
  private View createSosView;

  private View backInternalAppView;

  private View menuLayoutView;

  private View searchTvView;

  private View filterLlView;

  private View filterArrowIvView;

  private View clearIvView;

  private View filterResultTvView;

  private View notificationLlView;

  private View headerRlView;

  /**
   * Butter Knife's findRequiredView throws IllegalStateException, naming the quoted field or
   * method, when the ID is absent. The AsType and castView variants also fail when the view has a
   * different class, so a layout mismatch surfaces here at bind time.
   */
  public ListChannelFragment_ViewBinding(final ListChannelFragment target, View source) {
    this.target = target;

    View view;
    target.mListChannelContainerLl = Utils.findRequiredView(source, R.id.list_channel_container_ll, "field 'mListChannelContainerLl'");
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'mMenuRv'", RecyclerView.class);
    target.mFilterLayoutViewStub = Utils.findRequiredViewAsType(source, R.id.filter_layout_view_stub, "field 'mFilterLayoutViewStub'", ViewStub.class);
    target.mChannelModeHeaderTv = Utils.findRequiredViewAsType(source, R.id.channel_mode_header_tv, "field 'mChannelModeHeaderTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.action_create_sos, "field 'mActionCreateSos' and method 'showCreateSosDialog'");
    target.mActionCreateSos = view;
    createSosView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls showCreateSosDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCreateSosDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_internal_app_ll, "field 'mBackInternalAppLl' and method 'onBackToInternalApp'");
    target.mBackInternalAppLl = view;
    backInternalAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToInternalApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mLayoutMenu' and method 'showDrawerLayout'");
    // Found untyped first so the plain View can go into menuLayoutView, then cast separately to
    // CountView for the fragment's field.
    target.mLayoutMenu = Utils.castView(view, R.id.menu_layout, "field 'mLayoutMenu'", CountView.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDrawerLayout();
      }
    });
    target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mSearchEt'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'showSearchAll'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showSearchAll and showFilter receive the clicked view p0, unlike the other handlers,
        // which take no argument.
        target.showSearchAll(p0);
      }
    });
    target.mSearchIv = Utils.findRequiredView(source, R.id.search_iv, "field 'mSearchIv'");
    // Three views, filter_ll, filter_arrow_iv and filter_result_tv, all route to showFilter. Each
    // gets its own listener and its own stored reference, so each can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'mFilterLl' and method 'showFilter'");
    target.mFilterLl = view;
    filterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    target.mSearchHeaderLl = Utils.findRequiredView(source, R.id.search_header_ll, "field 'mSearchHeaderLl'");
    target.mShadow = Utils.findRequiredView(source, R.id.shadow, "field 'mShadow'");
    view = Utils.findRequiredView(source, R.id.filter_arrow_iv, "field 'mFilterArrowIv' and method 'showFilter'");
    target.mFilterArrowIv = Utils.castView(view, R.id.filter_arrow_iv, "field 'mFilterArrowIv'", ImageView.class);
    filterArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'mClearIv' and method 'clearSearch'");
    target.mClearIv = view;
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
    target.mFilterCountTv = Utils.findRequiredViewAsType(source, R.id.filter_count_tv, "field 'mFilterCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_result_tv, "field 'mFilterResultTv' and method 'showFilter'");
    target.mFilterResultTv = Utils.castView(view, R.id.filter_result_tv, "field 'mFilterResultTv'", GhtkTextView.class);
    filterResultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    target.mUserFullNameTv = Utils.findRequiredViewAsType(source, R.id.user_fullname_tv, "field 'mUserFullNameTv'", TextView.class);
    target.mUserPositionJobTv = Utils.findRequiredViewAsType(source, R.id.user_position_job_tv, "field 'mUserPositionJobTv'", TextView.class);
    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'mUserAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notification_ll, "field 'mNotificationLl' and method 'showMoshopNotification'");
    target.mNotificationLl = Utils.castView(view, R.id.notification_ll, "field 'mNotificationLl'", CountView.class);
    notificationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoshopNotification();
      }
    });
    // header_rl is bound only for its click to onHeaderClicked, and the fragment gets no field for
    // it.
    view = Utils.findRequiredView(source, R.id.header_rl, "method 'onHeaderClicked'");
    headerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
  }

  /**
   * Clears the target reference first, then the fragment's view fields, then the listeners, so a
   * second call hits the null check before touching anything.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fragment fields are cleared
    // through it.
    ListChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no view references, and any fragment code reading these
    // fields gets null.
    target.mListChannelContainerLl = null;
    target.mDrawerLayout = null;
    target.mMenuRv = null;
    target.mFilterLayoutViewStub = null;
    target.mChannelModeHeaderTv = null;
    target.mAppBarLayout = null;
    target.mActionCreateSos = null;
    target.mBackInternalAppLl = null;
    target.mLayoutMenu = null;
    target.mSearchLayout = null;
    target.mTopDivider = null;
    target.mSearchEt = null;
    target.mSearchTv = null;
    target.mSearchIv = null;
    target.mFilterLl = null;
    target.mSearchHeaderLl = null;
    target.mShadow = null;
    target.mFilterArrowIv = null;
    target.mClearIv = null;
    target.mFilterCountTv = null;
    target.mFilterResultTv = null;
    target.mUserFullNameTv = null;
    target.mUserPositionJobTv = null;
    target.mUserAvatarIv = null;
    target.mNotificationLl = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // these views from keeping the fragment reachable.
    createSosView.setOnClickListener(null);
    createSosView = null;
    backInternalAppView.setOnClickListener(null);
    backInternalAppView = null;
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    filterLlView.setOnClickListener(null);
    filterLlView = null;
    filterArrowIvView.setOnClickListener(null);
    filterArrowIvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    filterResultTvView.setOnClickListener(null);
    filterResultTvView = null;
    notificationLlView.setOnClickListener(null);
    notificationLlView = null;
    headerRlView.setOnClickListener(null);
    headerRlView = null;
  }
}
