/*
 * Wraps the item_channel_in_live_stream_layout_shimmer layout in an object whose public fields
 * hold its child views, each looked up once by id so callers need no further searches. Both
 * inflate overloads end in bind. bind looks up each required id under the root and stops at the
 * first one that is absent, reporting it by resource name. Otherwise it hands every found view to
 * the private constructor. Because only bind builds instances, every field of a returned binding
 * is non-null, and the root must be a LinearLayout for the cast at the end of bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Fields are final and set only by the private constructor, so they stay fixed for the life of the
 * binding and all point into the same inflated tree.
 */
public final class ItemChannelInLiveStreamLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionLatchPhone1;

  @NonNull
  public final ImageView actionLatchPhoneIv1;

  @NonNull
  public final GhtkTextView actionLatchPhoneTV1;

  @NonNull
  public final GhtkTextView channelNameTV1;

  @NonNull
  public final ImageView checkAddressIV1;

  @NonNull
  public final ImageView checkPhoneIV2;

  @NonNull
  public final ImageView ivPhone1;

  @NonNull
  public final ImageView ivPrint1;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final View lineBottom1;

  @NonNull
  public final LinearLayout llControl1;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final GhtkTextView productInfoTV1;

  @NonNull
  public final RelativeLayout rlMessage1;

  @NonNull
  public final RelativeLayout rlPhone1;

  @NonNull
  public final RelativeLayout rlPrint1;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final GhtkTextView tvLastMessage1;

  @NonNull
  public final GhtkTextView tvLastMessageTime1;

  @NonNull
  public final View viewPhone1;

  @NonNull
  public final View viewTag1;

  private ItemChannelInLiveStreamLayoutShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionLatchPhone1, @NonNull ImageView actionLatchPhoneIv1,
      @NonNull GhtkTextView actionLatchPhoneTV1, @NonNull GhtkTextView channelNameTV1,
      @NonNull ImageView checkAddressIV1, @NonNull ImageView checkPhoneIV2,
      @NonNull ImageView ivPhone1, @NonNull ImageView ivPrint1, @NonNull ImageView ivTag1,
      @NonNull ConstraintLayout liShowDetail, @NonNull View lineBottom1,
      @NonNull LinearLayout llControl1, @NonNull LinearLayout llIcon1,
      @NonNull GhtkTextView productInfoTV1, @NonNull RelativeLayout rlMessage1,
      @NonNull RelativeLayout rlPhone1, @NonNull RelativeLayout rlPrint1,
      @NonNull RelativeLayout rlTag1, @NonNull GhtkTextView tvLastMessage1,
      @NonNull GhtkTextView tvLastMessageTime1, @NonNull View viewPhone1, @NonNull View viewTag1) {
    this.rootView = rootView;
    this.actionLatchPhone1 = actionLatchPhone1;
    this.actionLatchPhoneIv1 = actionLatchPhoneIv1;
    this.actionLatchPhoneTV1 = actionLatchPhoneTV1;
    this.channelNameTV1 = channelNameTV1;
    this.checkAddressIV1 = checkAddressIV1;
    this.checkPhoneIV2 = checkPhoneIV2;
    this.ivPhone1 = ivPhone1;
    this.ivPrint1 = ivPrint1;
    this.ivTag1 = ivTag1;
    this.liShowDetail = liShowDetail;
    this.lineBottom1 = lineBottom1;
    this.llControl1 = llControl1;
    this.llIcon1 = llIcon1;
    this.productInfoTV1 = productInfoTV1;
    this.rlMessage1 = rlMessage1;
    this.rlPhone1 = rlPhone1;
    this.rlPrint1 = rlPrint1;
    this.rlTag1 = rlTag1;
    this.tvLastMessage1 = tvLastMessage1;
    this.tvLastMessageTime1 = tvLastMessageTime1;
    this.viewPhone1 = viewPhone1;
    this.viewTag1 = viewTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelInLiveStreamLayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached; the caller must add it somewhere for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelInLiveStreamLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build matching layout params, but attach is
    // always false so inflate returns the layout's own root rather than the parent; bind needs
    // that root, since it casts its argument to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.item_channel_in_live_stream_layout_shimmer, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout whose ids no longer match these fields fails
    // here at inflate time rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static ItemChannelInLiveStreamLayoutShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break leaves the labeled block with id still holding the id that failed; the block's last
    // statement returns, so the code after it is reached only through a break.
    missingId: {
      id = R.id.actionLatchPhone1;
      // findChildViewById gives null rather than throwing when nothing under rootView carries the
      // id, which is what lets each step test for null and break.
      RelativeLayout actionLatchPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLatchPhone1 == null) {
        break missingId;
      }

      id = R.id.actionLatchPhoneIv1;
      ImageView actionLatchPhoneIv1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLatchPhoneIv1 == null) {
        break missingId;
      }

      id = R.id.actionLatchPhoneTV1;
      GhtkTextView actionLatchPhoneTV1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLatchPhoneTV1 == null) {
        break missingId;
      }

      id = R.id.channelNameTV1;
      GhtkTextView channelNameTV1 = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTV1 == null) {
        break missingId;
      }

      id = R.id.checkAddressIV1;
      ImageView checkAddressIV1 = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressIV1 == null) {
        break missingId;
      }

      id = R.id.checkPhoneIV2;
      ImageView checkPhoneIV2 = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneIV2 == null) {
        break missingId;
      }

      id = R.id.ivPhone1;
      ImageView ivPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone1 == null) {
        break missingId;
      }

      id = R.id.ivPrint1;
      ImageView ivPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint1 == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.li_show_detail;
      ConstraintLayout liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      id = R.id.line_bottom1;
      View lineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom1 == null) {
        break missingId;
      }

      id = R.id.llControl1;
      LinearLayout llControl1 = ViewBindings.findChildViewById(rootView, id);
      if (llControl1 == null) {
        break missingId;
      }

      id = R.id.llIcon1;
      LinearLayout llIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.productInfoTV1;
      GhtkTextView productInfoTV1 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoTV1 == null) {
        break missingId;
      }

      id = R.id.rlMessage1;
      RelativeLayout rlMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage1 == null) {
        break missingId;
      }

      id = R.id.rlPhone1;
      RelativeLayout rlPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone1 == null) {
        break missingId;
      }

      id = R.id.rlPrint1;
      RelativeLayout rlPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint1 == null) {
        break missingId;
      }

      id = R.id.rlTag1;
      RelativeLayout rlTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTag1 == null) {
        break missingId;
      }

      id = R.id.tvLastMessage1;
      GhtkTextView tvLastMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage1 == null) {
        break missingId;
      }

      id = R.id.tvLastMessageTime1;
      GhtkTextView tvLastMessageTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageTime1 == null) {
        break missingId;
      }

      id = R.id.viewPhone1;
      View viewPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone1 == null) {
        break missingId;
      }

      id = R.id.viewTag1;
      View viewTag1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; another root type would
      // throw ClassCastException here even after every child was found.
      return new ItemChannelInLiveStreamLayoutShimmerBinding((LinearLayout) rootView,
          actionLatchPhone1, actionLatchPhoneIv1, actionLatchPhoneTV1, channelNameTV1,
          checkAddressIV1, checkPhoneIV2, ivPhone1, ivPrint1, ivTag1, liShowDetail, lineBottom1,
          llControl1, llIcon1, productInfoTV1, rlMessage1, rlPhone1, rlPrint1, rlTag1,
          tvLastMessage1, tvLastMessageTime1, viewPhone1, viewTag1);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing viewTag1,
    // for example, yields a message ending in ":id/viewTag1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
