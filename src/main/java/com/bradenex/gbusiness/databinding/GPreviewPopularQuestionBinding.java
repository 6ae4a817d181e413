/*
 * Gives typed access to the g_preview_popular_question layout, whose root is a
 * CoordinatorCustomLayout with an AppBarLayout, two RecyclerViews, an edit field, image views and
 * several containers beneath it. inflate turns the layout into a view tree and hands its root to
 * bind; bind searches for twenty-three children by id and fills the twenty-fourth public field,
 * coordinatorLayout, with the root itself. The first id not found ends the search with a
 * NullPointerException that names it. Every field is final and assigned once by the private
 * constructor, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

public final class GPreviewPopularQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorCustomLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final RelativeLayout actionMorePreview;

  @NonNull
  public final RelativeLayout actionPreview;

  @NonNull
  public final RelativeLayout actionShowSelectionsPagesRl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final CoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final GhtkEditText edtSendPreviewMessenger;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgMicro;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout imgMoreContainerRl;

  @NonNull
  public final CircleImageView imgSelectPage;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final LinearLayout liListMessPreview;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final CircleImageView platformNetworkSocialIv;

  @NonNull
  public final RecyclerView rcvMessengerPreviewPopularQuestion;

  @NonNull
  public final RecyclerView rcvMoreQuestion;

  @NonNull
  public final RelativeLayout rlActionBottom;

  @NonNull
  public final View shadowView;

  @NonNull
  public final GhtkTextView titleListOrdersTv;

  @NonNull
  public final View view1;

  @NonNull
  public final RelativeLayout viewBottomRcv;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private GPreviewPopularQuestionBinding(@NonNull CoordinatorCustomLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull RelativeLayout actionMorePreview,
      @NonNull RelativeLayout actionPreview, @NonNull RelativeLayout actionShowSelectionsPagesRl,
      @NonNull AppBarLayout appBar, @NonNull View backgroundView,
      @NonNull CoordinatorCustomLayout coordinatorLayout,
      @NonNull GhtkEditText edtSendPreviewMessenger, @NonNull RelativeLayout header,
      @NonNull ImageView imgMicro, @NonNull ImageView imgMore,
      @NonNull RelativeLayout imgMoreContainerRl, @NonNull CircleImageView imgSelectPage,
      @NonNull ImageView imvLoading, @NonNull LinearLayout liListMessPreview,
      @NonNull LinearLayout llAction, @NonNull CircleImageView platformNetworkSocialIv,
      @NonNull RecyclerView rcvMessengerPreviewPopularQuestion,
      @NonNull RecyclerView rcvMoreQuestion, @NonNull RelativeLayout rlActionBottom,
      @NonNull View shadowView, @NonNull GhtkTextView titleListOrdersTv, @NonNull View view1,
      @NonNull RelativeLayout viewBottomRcv) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.actionMorePreview = actionMorePreview;
    this.actionPreview = actionPreview;
    this.actionShowSelectionsPagesRl = actionShowSelectionsPagesRl;
    this.appBar = appBar;
    this.backgroundView = backgroundView;
    this.coordinatorLayout = coordinatorLayout;
    this.edtSendPreviewMessenger = edtSendPreviewMessenger;
    this.header = header;
    this.imgMicro = imgMicro;
    this.imgMore = imgMore;
    this.imgMoreContainerRl = imgMoreContainerRl;
    this.imgSelectPage = imgSelectPage;
    this.imvLoading = imvLoading;
    this.liListMessPreview = liListMessPreview;
    this.llAction = llAction;
    this.platformNetworkSocialIv = platformNetworkSocialIv;
    this.rcvMessengerPreviewPopularQuestion = rcvMessengerPreviewPopularQuestion;
    this.rcvMoreQuestion = rcvMoreQuestion;
    this.rlActionBottom = rlActionBottom;
    this.shadowView = shadowView;
    this.titleListOrdersTv = titleListOrdersTv;
    this.view1 = view1;
    this.viewBottomRcv = viewBottomRcv;
  }

  @Override
  @NonNull
  public CoordinatorCustomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPreviewPopularQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are derived for the root, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPreviewPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets parent-specific layout params be
    // created but leaves attaching to the check below; with attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.g_preview_popular_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPreviewPopularQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_close_iv;
      // findChildViewById returns a generic type, so the cast to ImageView happens at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.action_more_preview;
      RelativeLayout actionMorePreview = ViewBindings.findChildViewById(rootView, id);
      if (actionMorePreview == null) {
        break missingId;
      }

      id = R.id.action_preview;
      RelativeLayout actionPreview = ViewBindings.findChildViewById(rootView, id);
      if (actionPreview == null) {
        break missingId;
      }

      id = R.id.action_show_selections_pages_rl;
      RelativeLayout actionShowSelectionsPagesRl = ViewBindings.findChildViewById(rootView, id);
      if (actionShowSelectionsPagesRl == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, between the background_view and
      // edt_send_preview_messenger checks, so a root of the wrong type throws ClassCastException
      // only once the six lookups before it have passed, and a missing action_close_iv is reported
      // first.
      CoordinatorCustomLayout coordinatorLayout = (CoordinatorCustomLayout) rootView;

      id = R.id.edt_send_preview_messenger;
      GhtkEditText edtSendPreviewMessenger = ViewBindings.findChildViewById(rootView, id);
      if (edtSendPreviewMessenger == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_micro;
      ImageView imgMicro = ViewBindings.findChildViewById(rootView, id);
      if (imgMicro == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more_container_rl;
      RelativeLayout imgMoreContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreContainerRl == null) {
        break missingId;
      }

      id = R.id.img_select_page;
      CircleImageView imgSelectPage = ViewBindings.findChildViewById(rootView, id);
      // Requested as CircleImageView, so a plain ImageView under img_select_page would fail the
      // implicit cast.
      if (imgSelectPage == null) {
        break missingId;
      }

      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.li_list_mess_preview;
      LinearLayout liListMessPreview = ViewBindings.findChildViewById(rootView, id);
      if (liListMessPreview == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.platform_network_social_iv;
      CircleImageView platformNetworkSocialIv = ViewBindings.findChildViewById(rootView, id);
      if (platformNetworkSocialIv == null) {
        break missingId;
      }

      // bind only locates both RecyclerViews and sets neither an adapter nor a layout manager on
      // them.
      id = R.id.rcv_messenger_preview_popular_question;
      RecyclerView rcvMessengerPreviewPopularQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessengerPreviewPopularQuestion == null) {
        break missingId;
      }

      id = R.id.rcv_more_question;
      RecyclerView rcvMoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreQuestion == null) {
        break missingId;
      }

      id = R.id.rl_action_bottom;
      RelativeLayout rlActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBottom == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.title_list_orders_tv;
      GhtkTextView titleListOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (titleListOrdersTv == null) {
        break missingId;
      }

      // view1, like the other plain View fields, is checked only for presence, since the declared
      // type View matches any class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_rcv;
      RelativeLayout viewBottomRcv = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRcv == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object already held by
      // coordinatorLayout, so rootView and coordinatorLayout refer to one view.
      return new GPreviewPopularQuestionBinding((CoordinatorCustomLayout) rootView, actionCloseIv,
          actionMorePreview, actionPreview, actionShowSelectionsPagesRl, appBar, backgroundView,
          coordinatorLayout, edtSendPreviewMessenger, header, imgMicro, imgMore,
          imgMoreContainerRl, imgSelectPage, imvLoading, liListMessPreview, llAction,
          platformNetworkSocialIv, rcvMessengerPreviewPopularQuestion, rcvMoreQuestion,
          rlActionBottom, shadowView, titleListOrdersTv, view1, viewBottomRcv);
    }
    // id holds the last value assigned before the break: if everything up to img_micro resolves
    // but img_more does not, the message ends in id/img_more and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
