/*
 * Binds the g_ice_breaker_preview layout, rooted in a RelativeLayout, to sixteen typed child
 * fields. inflate builds the tree and passes it to bind, which checks each required id in
 * declaration order. bind calls the private constructor only once every view has been found. The
 * first absent id ends the lookups and is reported by resource name in a NullPointerException, and
 * nothing is constructed in that case.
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
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once, so a binding always refers to the tree it was bound to; a
 * different tree needs a new instance from bind.
 */
public final class GIceBreakerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GhtkTextView buttonTv;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as CircleImageView, so bind fails with ClassCastException if the view under
   * img_avatar_page is of another class.
   */
  @NonNull
  public final CircleImageView imgAvatarPage;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liDescription;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvPopularQuestion;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final GhtkTextView titleListOrdersTv;

  @NonNull
  public final GhtkTextView txtCatagoryPage;

  @NonNull
  public final GhtkTextView txtIntroduce;

  @NonNull
  public final GhtkTextView txtNamePage;

  @NonNull
  public final GhtkTextView txtNotePage;

  /**
   * Private; instances come from bind, which has already verified that each argument is non-null.
   */
  private GIceBreakerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull AppBarLayout appBar,
      @NonNull GhtkTextView buttonTv, @NonNull RelativeLayout header,
      @NonNull CircleImageView imgAvatarPage, @NonNull ImageView imgCover,
      @NonNull ImageView imvLoading, @NonNull LinearLayout liBottom,
      @NonNull LinearLayout liDescription, @NonNull RecyclerView rcvPopularQuestion,
      @NonNull RelativeLayout rlButtons, @NonNull GhtkTextView titleListOrdersTv,
      @NonNull GhtkTextView txtCatagoryPage, @NonNull GhtkTextView txtIntroduce,
      @NonNull GhtkTextView txtNamePage, @NonNull GhtkTextView txtNotePage) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.appBar = appBar;
    this.buttonTv = buttonTv;
    this.header = header;
    this.imgAvatarPage = imgAvatarPage;
    this.imgCover = imgCover;
    this.imvLoading = imvLoading;
    this.liBottom = liBottom;
    this.liDescription = liDescription;
    this.rcvPopularQuestion = rcvPopularQuestion;
    this.rlButtons = rlButtons;
    this.titleListOrdersTv = titleListOrdersTv;
    this.txtCatagoryPage = txtCatagoryPage;
    this.txtIntroduce = txtIntroduce;
    this.txtNamePage = txtNamePage;
    this.txtNotePage = txtNotePage;
  }

  /**
   * Returns the root as RelativeLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root keeps only the layout params defined in the layout file and is not
   * attached anywhere.
   */
  @NonNull
  public static GIceBreakerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GIceBreakerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflater parent-specific layout params
    // while still returning the new root itself for bind.
    View root = inflater.inflate(R.layout.g_ice_breaker_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GIceBreakerPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first break wins; for example, a tree missing both
    // imvLoading and txt_note_page reports only imvLoading, the seventh lookup.
    missingId: {
      id = R.id.action_close_iv;
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonTv;
      GhtkTextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_avatar_page;
      CircleImageView imgAvatarPage = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarPage == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = ViewBindings.findChildViewById(rootView, id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_description;
      LinearLayout liDescription = ViewBindings.findChildViewById(rootView, id);
      if (liDescription == null) {
        break missingId;
      }

      id = R.id.rcv_popular_question;
      RecyclerView rcvPopularQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopularQuestion == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.title_list_orders_tv;
      GhtkTextView titleListOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (titleListOrdersTv == null) {
        break missingId;
      }

      id = R.id.txt_catagory_page;
      GhtkTextView txtCatagoryPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCatagoryPage == null) {
        break missingId;
      }

      id = R.id.txt_introduce;
      GhtkTextView txtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_name_page;
      GhtkTextView txtNamePage = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePage == null) {
        break missingId;
      }

      id = R.id.txt_note_page;
      GhtkTextView txtNotePage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePage == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast happens last, so a root that
      // is not a RelativeLayout but has every child present throws ClassCastException here.
      return new GIceBreakerPreviewBinding((RelativeLayout) rootView, actionCloseIv, appBar,
          buttonTv, header, imgAvatarPage, imgCover, imvLoading, liBottom, liDescription,
          rcvPopularQuestion, rlButtons, titleListOrdersTv, txtCatagoryPage, txtIntroduce,
          txtNamePage, txtNotePage);
    }
    // getResourceName maps the int id back to its package:type/entry name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
