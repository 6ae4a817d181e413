/*
 * Holds typed references to the views of the item_customer_live layout, each found once. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required
 * child by id in a fixed order and builds the instance through the private constructor. If a child
 * is missing, bind throws a NullPointerException naming the first missing id, so an instance
 * exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and assigned once in the constructor, so the references never change after
 * binding.
 */
public final class ItemCustomerLiveBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the view passed to it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowOrderDetail;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final ImageView channelAvatarIv;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTv;

  @NonNull
  public final LinearLayout liReasonNoteReport;

  @NonNull
  public final RelativeLayout liShowDetail;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView lineNameChannel;

  @NonNull
  public final GhtkTextView linePhone;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final GhtkTextView orderNumber;

  @NonNull
  public final RelativeLayout rLArrowOrderDetail;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final DisplayTagView tvDisplayTag;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final GhtkTextView tvPackage;

  @NonNull
  public final GhtkTextView tvPackage2;

  @NonNull
  public final GhtkTextView tvPhone;

  private ItemCustomerLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowOrderDetail,
      @NonNull GhtkTextView avatarTv, @NonNull ImageView channelAvatarIv,
      @NonNull GHTKChannelColor channelColor, @NonNull GhtkTextView channelNameTv,
      @NonNull LinearLayout liReasonNoteReport, @NonNull RelativeLayout liShowDetail,
      @NonNull View lineBottom, @NonNull GhtkTextView lineNameChannel,
      @NonNull GhtkTextView linePhone, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llTag, @NonNull GhtkTextView orderNumber,
      @NonNull RelativeLayout rLArrowOrderDetail, @NonNull LinearLayout rlContent,
      @NonNull GhtkTextView tvAddress, @NonNull DisplayTagView tvDisplayTag,
      @NonNull AppCompatTextView tvFavorite, @NonNull GhtkTextView tvPackage,
      @NonNull GhtkTextView tvPackage2, @NonNull GhtkTextView tvPhone) {
    this.rootView = rootView;
    this.arrowOrderDetail = arrowOrderDetail;
    this.avatarTv = avatarTv;
    this.channelAvatarIv = channelAvatarIv;
    this.channelColor = channelColor;
    this.channelNameTv = channelNameTv;
    this.liReasonNoteReport = liReasonNoteReport;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.lineNameChannel = lineNameChannel;
    this.linePhone = linePhone;
    this.llFavorite = llFavorite;
    this.llTag = llTag;
    this.orderNumber = orderNumber;
    this.rLArrowOrderDetail = rLArrowOrderDetail;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvDisplayTag = tvDisplayTag;
    this.tvFavorite = tvFavorite;
    this.tvPackage = tvPackage;
    this.tvPackage2 = tvPackage2;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from XML are then not turned into
   * LayoutParams, and a parent added to later applies its own defaults.
   */
  @NonNull
  public static ItemCustomerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout root rather than parent.
    // Parent is used here only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.item_customer_live, parent, false);
    // Attaching manually keeps the return value as the root view. Parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-view exception can be thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before it searches. For example, if arrowOrderDetail and avatarTv are
    // found but channel_avatar_iv is not, the break leaves id equal to R.id.channel_avatar_iv, and
    // the remaining 19 views are never searched.
    missingId: {
      id = R.id.arrowOrderDetail;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id. If the view found has another class, the assignment to the typed
      // local throws ClassCastException.
      ImageView arrowOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowOrderDetail == null) {
        break missingId;
      }

      id = R.id.avatarTv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.channel_avatar_iv;
      ImageView channelAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarIv == null) {
        break missingId;
      }

      id = R.id.channel_color;
      GHTKChannelColor channelColor = ViewBindings.findChildViewById(rootView, id);
      if (channelColor == null) {
        break missingId;
      }

      id = R.id.channel_name_tv;
      GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.li_reason_note_report;
      LinearLayout liReasonNoteReport = ViewBindings.findChildViewById(rootView, id);
      if (liReasonNoteReport == null) {
        break missingId;
      }

      id = R.id.li_show_detail;
      RelativeLayout liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // lineBottom is typed as a plain View, so any view class carrying this id is accepted.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_name_channel;
      GhtkTextView lineNameChannel = ViewBindings.findChildViewById(rootView, id);
      if (lineNameChannel == null) {
        break missingId;
      }

      id = R.id.line_phone;
      GhtkTextView linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.order_number;
      GhtkTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.rLArrowOrderDetail;
      RelativeLayout rLArrowOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rLArrowOrderDetail == null) {
        break missingId;
      }

      id = R.id.rlContent;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      GhtkTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDisplayTag;
      DisplayTagView tvDisplayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTag == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_package;
      GhtkTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package2;
      GhtkTextView tvPackage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      GhtkTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemCustomerLiveBinding((LinearLayout) rootView, arrowOrderDetail, avatarTv,
          channelAvatarIv, channelColor, channelNameTv, liReasonNoteReport, liShowDetail,
          lineBottom, lineNameChannel, linePhone, llFavorite, llTag, orderNumber,
          rLArrowOrderDetail, rlContent, tvAddress, tvDisplayTag, tvFavorite, tvPackage,
          tvPackage2, tvPhone);
    }
    // This String is a separate name from the block label. getResourceName turns the numeric id
    // into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
