/*
 * Typed holder for the conversation screen layout. inflate() builds
 * R.layout.internal_fragment_conversation_internal, and bind() fills twenty-nine public fields
 * from it. Four of them are nested bindings (LayoutChannelBottomBinding,
 * InternalFragmentMediaSelectionBinding, InternalLayoutQuickAnswerVerticalBinding,
 * LayoutChannelHeaderBinding), each built over an included container view, and the rest are plain
 * views or ViewStubs. The root must be an InternalCoordinatorCustomLayout; it is kept both as
 * rootView for getRoot() and as coordinatorLayout. Lookups run in a fixed order, and the first
 * missing id aborts with a NullPointerException, so every field of a returned instance is
 * non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBinding;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;

public final class InternalFragmentConversationInternalBinding implements ViewBinding {
  /**
   * Typed as InternalCoordinatorCustomLayout so getRoot() hands callers that type directly.
   */
  @NonNull
  private final InternalCoordinatorCustomLayout rootView;

  @NonNull
  public final CardView actionShareLocationEnable;

  @NonNull
  public final ImageView arrowOrder;

  @NonNull
  public final View backgroundView;

  /**
   * Holds a nested binding, not the raw view. bind() finds the bottom_layout view and wraps it
   * with LayoutChannelBottomBinding.bind, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutChannelBottomBinding bottomLayout;

  /**
   * Nested binding of a type imported from outside this package, built over the view with id
   * bottom_sheet.
   */
  @NonNull
  public final InternalFragmentMediaSelectionBinding bottomSheet;

  @NonNull
  public final InternalLayoutQuickAnswerVerticalBinding bottomSheetLayoutQuickAnswerVertical;

  @NonNull
  public final CardView containerCv;

  @NonNull
  public final ConstraintLayout conversationContainerView;

  /**
   * Same object as rootView. It is taken from the root by cast rather than looked up by id.
   */
  @NonNull
  public final InternalCoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContainerHello;

  @NonNull
  public final GhtkTextView gallerySelectedCountTv;

  @NonNull
  public final LayoutChannelHeaderBinding headerLayout;

  @NonNull
  public final ImageView hiStickerIv;

  /**
   * Typed as RelativeLayout, so only ViewGroup and View methods apply to it, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final ImageView ivShowLayoutQuickAnswerVertical;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llMessageHello;

  @NonNull
  public final ViewPager2 minichatViewPager;

  @NonNull
  public final FrameLayout orderFrame;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final RecyclerView rvQuickAnswerHorizontal;

  @NonNull
  public final View shadow;

  @NonNull
  public final GhtkTextView shareLocationTitleEnableTv;

  /**
   * Holds the stub itself. Once the stub is inflated it leaves the hierarchy, and this field still
   * points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub stbConversationInternalBottom;

  /**
   * tabLayout (TabLayout, id tab_layout) and tablayout (LinearLayoutCompat, id tablayout) are
   * separate views whose names differ only in case.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tablayout;

  /**
   * Also a ViewStub, with the same rule as stbConversationInternalBottom: the field stays on the
   * stub after inflation.
   */
  @NonNull
  public final ViewStub tagMemberSv;

  @NonNull
  public final GhtkTextView tvOrderTotal;

  @NonNull
  public final View viewAnchor;

  /**
   * Private; bind() is the only caller and passes the same object for rootView and
   * coordinatorLayout.
   */
  private InternalFragmentConversationInternalBinding(
      @NonNull InternalCoordinatorCustomLayout rootView,
      @NonNull CardView actionShareLocationEnable, @NonNull ImageView arrowOrder,
      @NonNull View backgroundView, @NonNull LayoutChannelBottomBinding bottomLayout,
      @NonNull InternalFragmentMediaSelectionBinding bottomSheet,
      @NonNull InternalLayoutQuickAnswerVerticalBinding bottomSheetLayoutQuickAnswerVertical,
      @NonNull CardView containerCv, @NonNull ConstraintLayout conversationContainerView,
      @NonNull InternalCoordinatorCustomLayout coordinatorLayout,
      @NonNull FrameLayout flContainerHello, @NonNull GhtkTextView gallerySelectedCountTv,
      @NonNull LayoutChannelHeaderBinding headerLayout, @NonNull ImageView hiStickerIv,
      @NonNull RelativeLayout ivClose, @NonNull ImageView ivShowLayoutQuickAnswerVertical,
      @NonNull View line1, @NonNull LinearLayout llMessageHello,
      @NonNull ViewPager2 minichatViewPager, @NonNull FrameLayout orderFrame,
      @NonNull RelativeLayout orderLayout, @NonNull RecyclerView rvQuickAnswerHorizontal,
      @NonNull View shadow, @NonNull GhtkTextView shareLocationTitleEnableTv,
      @NonNull ViewStub stbConversationInternalBottom, @NonNull TabLayout tabLayout,
      @NonNull LinearLayoutCompat tablayout, @NonNull ViewStub tagMemberSv,
      @NonNull GhtkTextView tvOrderTotal, @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.actionShareLocationEnable = actionShareLocationEnable;
    this.arrowOrder = arrowOrder;
    this.backgroundView = backgroundView;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetLayoutQuickAnswerVertical = bottomSheetLayoutQuickAnswerVertical;
    this.containerCv = containerCv;
    this.conversationContainerView = conversationContainerView;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainerHello = flContainerHello;
    this.gallerySelectedCountTv = gallerySelectedCountTv;
    this.headerLayout = headerLayout;
    this.hiStickerIv = hiStickerIv;
    this.ivClose = ivClose;
    this.ivShowLayoutQuickAnswerVertical = ivShowLayoutQuickAnswerVertical;
    this.line1 = line1;
    this.llMessageHello = llMessageHello;
    this.minichatViewPager = minichatViewPager;
    this.orderFrame = orderFrame;
    this.orderLayout = orderLayout;
    this.rvQuickAnswerHorizontal = rvQuickAnswerHorizontal;
    this.shadow = shadow;
    this.shareLocationTitleEnableTv = shareLocationTitleEnableTv;
    this.stbConversationInternalBottom = stbConversationInternalBottom;
    this.tabLayout = tabLayout;
    this.tablayout = tablayout;
    this.tagMemberSv = tagMemberSv;
    this.tvOrderTotal = tvOrderTotal;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public InternalCoordinatorCustomLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root element's layout_* attributes, so whoever
   * attaches the view must set layout params.
   */
  @NonNull
  public static InternalFragmentConversationInternalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentConversationInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. Attachment stays false here
    // so the returned view is the layout root that bind() casts, not the parent.
    View root = inflater.inflate(R.layout.internal_fragment_conversation_internal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentConversationInternalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For each included layout, the container view is checked for null first, so an absent include
    // is reported under its own id before its sub-binding is asked to bind anything. Order follows
    // the fields, except that coordinatorLayout needs no lookup.
    missingId: {
      id = R.id.action_share_location_enable;
      CardView actionShareLocationEnable = ViewBindings.findChildViewById(rootView, id);
      if (actionShareLocationEnable == null) {
        break missingId;
      }

      id = R.id.arrowOrder;
      ImageView arrowOrder = ViewBindings.findChildViewById(rootView, id);
      if (arrowOrder == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The wrap happens straight after the find, before the remaining ids are searched, so
      // anything the sub-binding does runs at this point in the sequence.
      LayoutChannelBottomBinding bindingBottomLayout = LayoutChannelBottomBinding.bind(bottomLayout);

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Same find-then-wrap step, using InternalFragmentMediaSelectionBinding.bind over the
      // bottom_sheet view.
      InternalFragmentMediaSelectionBinding bindingBottomSheet = InternalFragmentMediaSelectionBinding.bind(bottomSheet);

      id = R.id.bottomSheetLayoutQuickAnswerVertical;
      View bottomSheetLayoutQuickAnswerVertical = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutQuickAnswerVertical == null) {
        break missingId;
      }
      // Same pattern for the quick-answer include; the field gets the binding, and the raw view is
      // not stored.
      InternalLayoutQuickAnswerVerticalBinding bindingBottomSheetLayoutQuickAnswerVertical = InternalLayoutQuickAnswerVerticalBinding.bind(bottomSheetLayoutQuickAnswerVertical);

      id = R.id.container_cv;
      CardView containerCv = ViewBindings.findChildViewById(rootView, id);
      if (containerCv == null) {
        break missingId;
      }

      id = R.id.conversation_container_view;
      ConstraintLayout conversationContainerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainerView == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is obtained by
      // cast. A root of any other type fails here with ClassCastException after the first eight
      // lookups have already passed.
      InternalCoordinatorCustomLayout coordinatorLayout = (InternalCoordinatorCustomLayout) rootView;

      id = R.id.flContainerHello;
      FrameLayout flContainerHello = ViewBindings.findChildViewById(rootView, id);
      if (flContainerHello == null) {
        break missingId;
      }

      id = R.id.gallery_selected_count_tv;
      GhtkTextView gallerySelectedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (gallerySelectedCountTv == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Header include wrapped the same way; later code reaches the header's children through
      // headerLayout's fields.
      LayoutChannelHeaderBinding bindingHeaderLayout = LayoutChannelHeaderBinding.bind(headerLayout);

      id = R.id.hi_sticker_iv;
      ImageView hiStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (hiStickerIv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      RelativeLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShowLayoutQuickAnswerVertical;
      ImageView ivShowLayoutQuickAnswerVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLayoutQuickAnswerVertical == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_message_hello;
      LinearLayout llMessageHello = ViewBindings.findChildViewById(rootView, id);
      if (llMessageHello == null) {
        break missingId;
      }

      id = R.id.minichat_view_pager;
      ViewPager2 minichatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (minichatViewPager == null) {
        break missingId;
      }

      id = R.id.order_frame;
      FrameLayout orderFrame = ViewBindings.findChildViewById(rootView, id);
      if (orderFrame == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.rvQuickAnswerHorizontal;
      RecyclerView rvQuickAnswerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAnswerHorizontal == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share_location_title_enable_tv;
      GhtkTextView shareLocationTitleEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationTitleEnableTv == null) {
        break missingId;
      }

      id = R.id.stbConversationInternalBottom;
      // A ViewStub is found only while it is still in the tree, which holds right after inflation
      // and before anything inflates the stub.
      ViewStub stbConversationInternalBottom = ViewBindings.findChildViewById(rootView, id);
      if (stbConversationInternalBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayoutCompat tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tag_member_sv;
      ViewStub tagMemberSv = ViewBindings.findChildViewById(rootView, id);
      if (tagMemberSv == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      GhtkTextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // The four included layouts are passed as their bindings, not as raw views. Several
      // parameters share a type (View, ImageView, GhtkTextView, ViewStub, CardView), so an
      // argument out of constructor order would still compile; keep the order in step with the
      // parameter list.
      return new InternalFragmentConversationInternalBinding((InternalCoordinatorCustomLayout) rootView,
          actionShareLocationEnable, arrowOrder, backgroundView, bindingBottomLayout,
          bindingBottomSheet, bindingBottomSheetLayoutQuickAnswerVertical, containerCv,
          conversationContainerView, coordinatorLayout, flContainerHello, gallerySelectedCountTv,
          bindingHeaderLayout, hiStickerIv, ivClose, ivShowLayoutQuickAnswerVertical, line1,
          llMessageHello, minichatViewPager, orderFrame, orderLayout, rvQuickAnswerHorizontal,
          shadow, shareLocationTitleEnableTv, stbConversationInternalBottom, tabLayout, tablayout,
          tagMemberSv, tvOrderTotal, viewAnchor);
    }
    // Reached only through a break. For example, if the layout lacks tvOrderTotal, every earlier
    // lookup passes, id holds R.id.tvOrderTotal, and getResourceName makes the message end in
    // id/tvOrderTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
