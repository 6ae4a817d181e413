/*
 * Binds a layout rooted at a FrameLayout that shows a circular avatar, a LinearLayout, two text
 * labels, a ConstraintLayout background and a bottom line view. The two inflate overloads funnel
 * into bind, which looks up each of the six children by id in declaration order. It constructs the
 * binding only when none is missing; a missing child ends the lookups and produces a
 * NullPointerException whose message holds that child's resource name. The constructor is private,
 * so bind is the only way to obtain an instance.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGPageSelectInPreviewPopularQuestionLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields cover only the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarPageIv;

  @NonNull
  public final ConstraintLayout backgroundCtl;

  @NonNull
  public final LinearLayout infoPageLl;

  @NonNull
  public final GhtkTextView itemAccountNameTv;

  @NonNull
  public final GhtkTextView itemPageNameTv;

  @NonNull
  public final View lineBottomPage;

  private ItemGPageSelectInPreviewPopularQuestionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatarPageIv, @NonNull ConstraintLayout backgroundCtl,
      @NonNull LinearLayout infoPageLl, @NonNull GhtkTextView itemAccountNameTv,
      @NonNull GhtkTextView itemPageNameTv, @NonNull View lineBottomPage) {
    this.rootView = rootView;
    this.avatarPageIv = avatarPageIv;
    this.backgroundCtl = backgroundCtl;
    this.infoPageLl = infoPageLl;
    this.itemAccountNameTv = itemAccountNameTv;
    this.itemPageNameTv = itemPageNameTv;
    this.lineBottomPage = lineBottomPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGPageSelectInPreviewPopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGPageSelectInPreviewPopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false keeps inflate from adding the view, so the
    // addView below is the single place attachment happens.
    View root = inflater.inflate(R.layout.item_g_page_select_in_preview_popular_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGPageSelectInPreviewPopularQuestionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // Order matters only for reporting. Lookups run avatar, background, info, account name, page
    // name, then line, and the first absent one is what the exception names.
    missingId: {
      id = R.id.avatar_page_iv;
      CircleImageView avatarPageIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarPageIv == null) {
        break missingId;
      }

      id = R.id.background_ctl;
      ConstraintLayout backgroundCtl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCtl == null) {
        break missingId;
      }

      id = R.id.info_page_ll;
      LinearLayout infoPageLl = ViewBindings.findChildViewById(rootView, id);
      if (infoPageLl == null) {
        break missingId;
      }

      id = R.id.item_account_name_tv;
      GhtkTextView itemAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNameTv == null) {
        break missingId;
      }

      id = R.id.item_page_name_tv;
      GhtkTextView itemPageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPageNameTv == null) {
        break missingId;
      }

      id = R.id.line_bottom_page;
      View lineBottomPage = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomPage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemGPageSelectInPreviewPopularQuestionLayoutBinding((FrameLayout) rootView,
          avatarPageIv, backgroundCtl, infoPageLl, itemAccountNameTv, itemPageNameTv,
          lineBottomPage);
    }
    // This point is reached only through a break, so id is the one that was not found, never one
    // that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
