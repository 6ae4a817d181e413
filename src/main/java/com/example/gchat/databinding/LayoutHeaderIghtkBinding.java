/*
 * Finds and holds the views of the header layout with plain view binding, without data binding's
 * tagging or rebind cycle. inflate creates the view tree and then calls bind. bind looks up a
 * fixed list of child ids in order and fails on the first one that is absent. Only when all
 * twenty-four are found does it build an instance, so every public field is non-null. getRoot
 * returns the outer LinearLayout the lookup started from.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.TagView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Final, and built only through bind, so every instance holds a complete set of views.
 */
public final class LayoutHeaderIghtkBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is never one of the looked-up children,
   * because the lookups search only below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final ImageView actionCancelIv;

  @NonNull
  public final LinearLayout actionMore;

  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final GhtkTextView channelNameTv;

  @NonNull
  public final ImageView checkAddressIv;

  @NonNull
  public final ImageView checkPhoneIv;

  @NonNull
  public final ImageView checkStar;

  @NonNull
  public final LinearLayout hashtagLL;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivDotOnline;

  @NonNull
  public final ImageView ivPhoneRight;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final TagView tagvInternalConversation;

  @NonNull
  public final GhtkTextView tvColor1;

  @NonNull
  public final GhtkTextView tvColor2;

  @NonNull
  public final GhtkTextView tvColorBadReport;

  @NonNull
  public final GhtkTextView tvColorGoodReport;

  @NonNull
  public final GhtkTextView tvLastOnline;

  @NonNull
  public final GhtkTextView txtCountCall;

  /**
   * Private so that only bind can call it, and only after checking each lookup; the argument order
   * matches the field order.
   */
  private LayoutHeaderIghtkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abc,
      @NonNull ImageView actionCancelIv, @NonNull LinearLayout actionMore,
      @NonNull GhtkTextView addPackageTv, @NonNull GhtkTextView channelNameTv,
      @NonNull ImageView checkAddressIv, @NonNull ImageView checkPhoneIv,
      @NonNull ImageView checkStar, @NonNull LinearLayout hashtagLL, @NonNull LinearLayout header,
      @NonNull ImageView ivDotOnline, @NonNull ImageView ivPhoneRight, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llProfile, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlTag1,
      @NonNull TagView tagvInternalConversation, @NonNull GhtkTextView tvColor1,
      @NonNull GhtkTextView tvColor2, @NonNull GhtkTextView tvColorBadReport,
      @NonNull GhtkTextView tvColorGoodReport, @NonNull GhtkTextView tvLastOnline,
      @NonNull GhtkTextView txtCountCall) {
    this.rootView = rootView;
    this.abc = abc;
    this.actionCancelIv = actionCancelIv;
    this.actionMore = actionMore;
    this.addPackageTv = addPackageTv;
    this.channelNameTv = channelNameTv;
    this.checkAddressIv = checkAddressIv;
    this.checkPhoneIv = checkPhoneIv;
    this.checkStar = checkStar;
    this.hashtagLL = hashtagLL;
    this.header = header;
    this.ivDotOnline = ivDotOnline;
    this.ivPhoneRight = ivPhoneRight;
    this.ivPlus = ivPlus;
    this.llProfile = llProfile;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.rlTag1 = rlTag1;
    this.tagvInternalConversation = tagvInternalConversation;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColorBadReport = tvColorBadReport;
    this.tvColorGoodReport = tvColorGoodReport;
    this.tvLastOnline = tvLastOnline;
    this.txtCountCall = txtCountCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderIghtkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root and not the parent;
    // parent still supplies layout parameters, and attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.layout_header_ightk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderIghtkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block gives one shared failure path: any break skips the return and falls
    // through to the exception after the block.
    missingId: {
      id = R.id.abc;
      // findChildViewById searches the children of rootView but not rootView itself. Its generic
      // result is cast to the declared type, so a view that has this id but another class throws
      // ClassCastException here.
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        // Stops at the first absent view, so later ids are not checked and the message names only
        // one.
        break missingId;
      }

      id = R.id.action_cancel_iv;
      ImageView actionCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelIv == null) {
        break missingId;
      }

      id = R.id.action_more;
      LinearLayout actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.add_package_tv;
      GhtkTextView addPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (addPackageTv == null) {
        break missingId;
      }

      id = R.id.channel_name_tv;
      GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.check_address_iv;
      ImageView checkAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressIv == null) {
        break missingId;
      }

      id = R.id.check_phone_iv;
      ImageView checkPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneIv == null) {
        break missingId;
      }

      id = R.id.check_star;
      ImageView checkStar = ViewBindings.findChildViewById(rootView, id);
      if (checkStar == null) {
        break missingId;
      }

      id = R.id.hashtagLL;
      LinearLayout hashtagLL = ViewBindings.findChildViewById(rootView, id);
      if (hashtagLL == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivDotOnline;
      ImageView ivDotOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivDotOnline == null) {
        break missingId;
      }

      id = R.id.ivPhoneRight;
      ImageView ivPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRight == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlTag1;
      RelativeLayout rlTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTag1 == null) {
        break missingId;
      }

      id = R.id.tagv_internal_conversation;
      TagView tagvInternalConversation = ViewBindings.findChildViewById(rootView, id);
      if (tagvInternalConversation == null) {
        break missingId;
      }

      id = R.id.tvColor1;
      GhtkTextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tvColor2;
      GhtkTextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tvColorBadReport;
      GhtkTextView tvColorBadReport = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBadReport == null) {
        break missingId;
      }

      id = R.id.tvColorGoodReport;
      GhtkTextView tvColorGoodReport = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGoodReport == null) {
        break missingId;
      }

      id = R.id.tvLastOnline;
      GhtkTextView tvLastOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOnline == null) {
        break missingId;
      }

      // Last check; the order of this list decides which id is reported when several views are
      // missing.
      id = R.id.txt_count_call;
      GhtkTextView txtCountCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCall == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the root cast throws ClassCastException if the
      // top view of the layout is not a LinearLayout.
      return new LayoutHeaderIghtkBinding((LinearLayout) rootView, abc, actionCancelIv, actionMore,
          addPackageTv, channelNameTv, checkAddressIv, checkPhoneIv, checkStar, hashtagLL, header,
          ivDotOnline, ivPhoneRight, ivPlus, llProfile, rlBack, rlHeader, rlTag1,
          tagvInternalConversation, tvColor1, tvColor2, tvColorBadReport, tvColorGoodReport,
          tvLastOnline, txtCountCall);
    }
    // Turns the numeric id into its resource name in package:id/name form, for example
    // com.example.gchat:id/abc, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here with NullPointerException rather than
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
